/*
 * Stand-in for the printing service, the other program that drives printers and answers the
 * IPrintingSdk contract. It keeps everything in memory: the printers and drivers it is given stand
 * for the ones out there, "printing" a page writes one line to standard output, and its licence
 * check always refuses. Callbacks are made within the call.
 */
package com.torrofen.printingservice;

import android.graphics.Bitmap;
import android.os.RemoteException;

import com.torrofen.printingsdk.DriverHandle;
import com.torrofen.printingsdk.IDiscoverCloudListener;
import com.torrofen.printingsdk.IDiscoverListener;
import com.torrofen.printingsdk.IDiscoverSmb;
import com.torrofen.printingsdk.IDiscoverSmbListener;
import com.torrofen.printingsdk.IDiscoverSmbV2;
import com.torrofen.printingsdk.IDiscoverSmbV2Listener;
import com.torrofen.printingsdk.IFindDriversListener;
import com.torrofen.printingsdk.IGetDriversListener;
import com.torrofen.printingsdk.IPrintListener;
import com.torrofen.printingsdk.IPrintPage;
import com.torrofen.printingsdk.IPrintingSdk;
import com.torrofen.printingsdk.ISetLicenseCallback;
import com.torrofen.printingsdk.ISetupPrinterListener;
import com.torrofen.printingsdk.Printer;
import com.torrofen.printingsdk.PrinterOption;
import com.torrofen.printingsdk.PrinterOptionValue;
import com.torrofen.printingsdk.TransportType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrintingService extends IPrintingSdk.Stub {
  private interface Found {
    void onPrinterFound(Printer printer) throws RemoteException;
  }
  
  private final List<Printer> printers;
  
  private final List<DriverHandle> drivers;
  
  private final List<String> installedDrivers = new ArrayList<>();
  
  private final List<Printer> recentPrinters = new ArrayList<>();
  
  private Printer currentPrinter;
  
  /** The WiFi and Bluetooth discoveries that run until stopped, by transport. */
  private final Map<String, IDiscoverListener> runningDiscoveries = new HashMap<>();
  
  public PrintingService(List<Printer> printers, List<DriverHandle> drivers) {
    this.printers = printers;
    this.drivers = drivers;
  }
  
  private void report(String transport, Found found) throws RemoteException {
    for (Printer printer : this.printers) {
      for (TransportType type : printer.getTransportTypes()) {
        if (type.getName().equals(transport)) {
          found.onPrinterFound(printer);
          break;
        }
      }
    }
  }
  
  private boolean startRunning(String transport, IDiscoverListener discoverListener) throws RemoteException {
    if (this.runningDiscoveries.putIfAbsent(transport, discoverListener) != null)
      return false;
    report(transport, discoverListener::onPrinterFound);
    return true;
  }
  
  private void stopRunning(String transport) throws RemoteException {
    IDiscoverListener running = this.runningDiscoveries.remove(transport);
    if (running != null)
      running.onFinished();
  }
  
  private void makeCurrent(Printer printer) {
    this.recentPrinters.removeIf(recent -> recent.getName().equals(printer.getName()));
    this.recentPrinters.add(0, printer);
    this.currentPrinter = printer;
  }
  
  public boolean startDiscoverWiFi(IDiscoverListener discoverListener) throws RemoteException {
    return startRunning("WiFi", discoverListener);
  }
  
  public void stopDiscoverWiFi() throws RemoteException {
    stopRunning("WiFi");
  }
  
  public boolean startQuickDiscoverWiFi(IDiscoverListener discoverListener) throws RemoteException {
    report("WiFi", discoverListener::onPrinterFound);
    discoverListener.onFinished();
    return true;
  }
  
  public boolean startDiscoverBluetooth(IDiscoverListener discoverListener) throws RemoteException {
    return startRunning("Bluetooth", discoverListener);
  }
  
  public void stopDiscoverBluetooth() throws RemoteException {
    stopRunning("Bluetooth");
  }
  
  public void startDiscoverUSB(IDiscoverListener discoverListener) throws RemoteException {
    report("USB", discoverListener::onPrinterFound);
    discoverListener.onFinished();
  }
  
  public void startDiscoverCloud(String account, IDiscoverCloudListener discoverCloudListener) throws RemoteException {
    if (account != null && !account.isEmpty())
      report("Cloud", discoverCloudListener::onPrinterFound);
    discoverCloudListener.onFinished();
  }
  
  public IDiscoverSmb startDiscoverSmb(IDiscoverSmbListener discoverSmbListener) throws RemoteException {
    report("SMB", discoverSmbListener::onPrinterFound);
    return new IDiscoverSmb.Stub() {
      public void stop() throws RemoteException {
        discoverSmbListener.onFinished();
      }
    };
  }
  
  public IDiscoverSmbV2 startDiscoverSmbV2(IDiscoverSmbV2Listener discoverSmbV2Listener) throws RemoteException {
    report("SMB", discoverSmbV2Listener::onPrinterFound);
    return new IDiscoverSmbV2.Stub() {
      public void stop() throws RemoteException {
        discoverSmbV2Listener.onFinished();
      }
    };
  }
  
  public void findDrivers(Printer printer, IFindDriversListener findDriversListener) throws RemoteException {
    List<DriverHandle> found = new ArrayList<>();
    for (DriverHandle driver : this.drivers) {
      String name = driver.getName();
      if (printer != null && printer.getName().regionMatches(true, 0, name, 0, name.length()))
        found.add(driver);
    }
    findDriversListener.onDriversFound(found);
  }
  
  public void getDriversList(Printer printer, TransportType transportType, IGetDriversListener getDriversListener) throws RemoteException {
    getDriversListener.onDriversFound(this.drivers);
  }
  
  public void setup(Printer printer, DriverHandle driverHandle, TransportType transportType, boolean forceInstall, ISetupPrinterListener setupListener) throws RemoteException {
    if (printer == null || driverHandle == null || transportType == null
        || (!forceInstall && !this.installedDrivers.contains(driverHandle.getName()))) {
      setupListener.onSetupFinished(false);
      return;
    }
    if (!this.installedDrivers.contains(driverHandle.getName()))
      this.installedDrivers.add(driverHandle.getName());
    makeCurrent(printer);
    setupListener.onSetupFinished(true);
  }
  
  public void setupRecent(Printer printer, boolean forceInstall, ISetupPrinterListener setupListener) throws RemoteException {
    for (Printer recent : this.recentPrinters) {
      if (recent.getName().equals(printer.getName())) {
        makeCurrent(recent);
        setupListener.onSetupFinished(true);
        return;
      }
    }
    setupListener.onSetupFinished(false);
  }
  
  public void initRecentPrinters(ISetupPrinterListener setupPrinterListener) throws RemoteException {
    if (this.recentPrinters.isEmpty()) {
      setupPrinterListener.onSetupFinished(false);
      return;
    }
    this.currentPrinter = this.recentPrinters.get(0);
    setupPrinterListener.onSetupFinished(true);
  }
  
  public Printer getCurrentPrinter() {
    return this.currentPrinter;
  }
  
  public List<Printer> getRecentPrintersList() {
    return new ArrayList<>(this.recentPrinters);
  }
  
  public boolean setCurrentPrinterOption(PrinterOption option, PrinterOptionValue value) {
    if (this.currentPrinter == null || option == null || value == null)
      return false;
    for (PrinterOption own : this.currentPrinter.getOptions()) {
      if (!own.getName().equals(option.getName()))
        continue;
      for (PrinterOptionValue allowed : own.getValues()) {
        if (allowed.getName().equals(value.getName())) {
          own.setValue(allowed);
          return true;
        }
      }
    }
    return false;
  }
  
  public void print(int pagesNum, int copies, IPrintPage printPage, IPrintListener printListener) throws RemoteException {
    if (this.currentPrinter == null) {
      printListener.onPrintFinished(false);
      return;
    }
    for (int copy = 1; copy <= copies; copy++) {
      for (int page = 0; page < pagesNum; page++) {
        Bitmap bitmap = printPage.getPage(page);
        if (bitmap == null) {
          printListener.onPrintFinished(false);
          return;
        }
        System.out.println(this.currentPrinter.getName() + ": page " + (page + 1) + "/" + pagesNum
            + ", copy " + copy + ", " + bitmap.getWidth() + " x " + bitmap.getHeight());
      }
    }
    printListener.onPrintFinished(true);
  }
  
  public void setLicense(String id, ISetLicenseCallback licenseCallback) throws RemoteException {
    licenseCallback.onLicenseChecked(false);
  }
}
