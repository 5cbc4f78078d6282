/*
 * Exercises the IPrintingSdk contract from the caller's side. connect builds a service over four
 * printers and two drivers, wraps it in a RemoteBinder and gets its interface through
 * Stub.asInterface, so calls are marshalled through Parcels and onTransact. Every listener appends
 * to the shared events list, and take drains that list, so each test asserts the exact callback
 * order since the last take. Discovery and driver listeners are wrapped in their own RemoteBinder
 * so their Parcelable arguments are marshalled as well. The setup and print listeners are passed
 * as plain Stubs.
 */
package com.torrofen.printingsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import com.torrofen.printingservice.PrintingService;
import com.torrofen.printingservice.RemoteBinder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Each call goes as an app's does: Proxy, Binder, Stub.onTransact, the stand-in service, and back.
 * Callbacks that carry data come back through a RemoteBinder too.
 */
@RunWith(RobolectricTestRunner.class)
public class IPrintingSdkTest {
  /**
   * Callbacks in the order they arrived; take returns and clears it, so each assertion sees only
   * what happened since the previous take.
   */
  private final List<String> events = new ArrayList<>();
  
  /**
   * One A4 object shared by every printer's paper-size option, both as the current value and as
   * the first allowed value.
   */
  private final PrinterOptionValue a4 = new PrinterOptionValue("A4");
  
  /**
   * Field initializers run in textual order, so a4 must stay declared above this line or printer()
   * would read it as null.
   */
  private final Printer laser = printer("Laser 1", "WiFi", "USB");
  
  private final TransportType wifi = new TransportType("WiFi");
  
  private RemoteBinder binder;
  
  private IPrintingSdk sdk;
  
  /**
   * Builds a printer with one transport per name, kept in the given order, and a single "Paper
   * size" option that is currently A4 and allows A4 then Letter. Tests rely on this order; for
   * example, index 1 of the allowed values is Letter.
   */
  private Printer printer(String name, String... transports) {
    List<TransportType> types = new ArrayList<>();
    for (String transport : transports)
      types.add(new TransportType(transport));
    List<PrinterOptionValue> sizes = Arrays.asList(this.a4, new PrinterOptionValue("Letter"));
    return new Printer(name, types, Arrays.asList(new PrinterOption("Paper size", this.a4, sizes)));
  }
  
  @Before
  public void connect() {
    List<Printer> printers = Arrays.asList(this.laser, printer("Photo 2", "Bluetooth"), printer("Cloud 3", "Cloud"), printer("Share 4", "SMB"));
    List<DriverHandle> drivers = Arrays.asList(new DriverHandle("Laser"), new DriverHandle("Photo"));
    // Anonymous subclass that records each getDriversList call before handing it to the real
    // method.
    PrintingService service = new PrintingService(printers, drivers) {
      public void getDriversList(Printer printer, TransportType transportType, IGetDriversListener listener) throws android.os.RemoteException {
        // String concatenation turns a null printer into "null", which gives the "null USB" entry
        // that the drivers test expects.
        IPrintingSdkTest.this.events.add(printer + " " + transportType.getName());
        super.getDriversList(printer, transportType, listener);
      }
    };
    this.binder = new RemoteBinder(service);
    // connecting asserts that this is not the service object itself, so every call below goes
    // through the Proxy and onTransact.
    this.sdk = IPrintingSdk.Stub.asInterface(this.binder);
  }
  
  private List<String> take() {
    List<String> taken = new ArrayList<>(this.events);
    this.events.clear();
    return taken;
  }
  
  private IDiscoverListener discoverListener() {
    // The Stub is wrapped in its own RemoteBinder, so each callback and its Printer are marshalled
    // the way a callback from another process would be.
    return IDiscoverListener.Stub.asInterface(new RemoteBinder(new IDiscoverListener.Stub() {
      public void onPrinterFound(Printer printer) {
        // This logs the printer's first transport, not the one searched for. A USB discovery of
        // Laser 1 therefore still logs "Laser 1 WiFi".
        IPrintingSdkTest.this.events.add(printer.getName() + " " + printer.getTransportTypes().get(0).getName());
      }
      
      public void onFinished() {
        IPrintingSdkTest.this.events.add("finished");
      }
    }));
  }
  
  private IFindDriversListener findDriversListener() {
    return IFindDriversListener.Stub.asInterface(new RemoteBinder(new IFindDriversListener.Stub() {
      public void onDriversFound(List<DriverHandle> drivers) {
        for (DriverHandle driver : drivers)
          IPrintingSdkTest.this.events.add(driver.getName());
      }
    }));
  }
  
  private ISetupPrinterListener setupListener() {
    // Unlike the discovery and driver listeners, this one and printListener are not wrapped in a
    // RemoteBinder, since they carry only a boolean.
    return new ISetupPrinterListener.Stub() {
      public void onSetupFinished(boolean success) {
        IPrintingSdkTest.this.events.add("setup " + success);
      }
    };
  }
  
  private IPrintListener printListener() {
    return new IPrintListener.Stub() {
      public void onPrintFinished(boolean success) {
        IPrintingSdkTest.this.events.add("printed " + success);
      }
    };
  }
  
  @Test
  public void connecting() throws Exception {
    // asInterface is expected to give null for a null binder, the object itself for a local Stub,
    // and a Proxy for the remote binder.
    assertNull(IPrintingSdk.Stub.asInterface(null));
    PrintingService local = new PrintingService(new ArrayList<>(), new ArrayList<>());
    assertSame(local, IPrintingSdk.Stub.asInterface(local));
    assertFalse(this.sdk instanceof PrintingService);
    assertSame(this.binder, this.sdk.asBinder());
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    // INTERFACE_TRANSACTION asks the Stub for its descriptor, which it writes to the reply as a
    // string. This pins the contract name that the Proxy and the Stub must share.
    assertTrue(this.binder.transact(IBinder.INTERFACE_TRANSACTION, data, reply, 0));
    assertEquals("com.torrofen.printingsdk.IPrintingSdk", reply.readString());
    data.recycle();
    reply.recycle();
  }
  
  @Test
  public void discovery() throws Exception {
    IDiscoverListener listener = discoverListener();
    assertTrue(this.sdk.startDiscoverWiFi(listener));
    // The second start is expected to be refused while the first discovery still runs. The later
    // stop then gives one "finished", and Laser 1 appears only once.
    assertFalse(this.sdk.startDiscoverWiFi(listener));
    this.sdk.stopDiscoverWiFi();
    assertEquals(Arrays.asList("Laser 1 WiFi", "finished"), take());
    // The quick variant is expected to report and finish within the one call, with no stop.
    assertTrue(this.sdk.startQuickDiscoverWiFi(listener));
    assertEquals(Arrays.asList("Laser 1 WiFi", "finished"), take());
    assertTrue(this.sdk.startDiscoverBluetooth(listener));
    this.sdk.stopDiscoverBluetooth();
    assertEquals(Arrays.asList("Photo 2 Bluetooth", "finished"), take());
    // USB discovery also finishes without a stop. Laser 1 is the only USB printer, and it is
    // logged by its first transport, WiFi.
    this.sdk.startDiscoverUSB(listener);
    assertEquals(Arrays.asList("Laser 1 WiFi", "finished"), take());
    
    // The cloud and SMB listeners are plain Stubs that log only printer names, plus a distinct
    // finish label for each search.
    this.sdk.startDiscoverCloud("someone@example.org", new IDiscoverCloudListener.Stub() {
      public void onPrinterFound(Printer printer) {
        IPrintingSdkTest.this.events.add(printer.getName());
      }
      
      public void onFinished() {
        IPrintingSdkTest.this.events.add("cloud finished");
      }
    });
    IDiscoverSmb smb = this.sdk.startDiscoverSmb(new IDiscoverSmbListener.Stub() {
      public void onPrinterFound(Printer printer) {
        IPrintingSdkTest.this.events.add(printer.getName());
      }
      
      public void onFinished() {
        IPrintingSdkTest.this.events.add("smb finished");
      }
    });
    // Each SMB search is ended through the handle it returned. The expected log puts each finish
    // right after its printer, before the V2 search starts.
    smb.stop();
    IDiscoverSmbV2 smbV2 = this.sdk.startDiscoverSmbV2(new IDiscoverSmbV2Listener.Stub() {
      public void onPrinterFound(Printer printer) {
        IPrintingSdkTest.this.events.add(printer.getName());
      }
      
      public void onFinished() {
        IPrintingSdkTest.this.events.add("smbV2 finished");
      }
    });
    smbV2.stop();
    assertEquals(Arrays.asList("Cloud 3", "cloud finished", "Share 4", "smb finished", "Share 4", "smbV2 finished"), take());
  }
  
  @Test
  public void drivers() throws Exception {
    // Only the "Laser" driver is expected for Laser 1. The getDriversList call below is expected
    // to give both drivers, even for a null printer.
    this.sdk.findDrivers(this.laser, findDriversListener());
    assertEquals(Arrays.asList("Laser"), take());
    this.sdk.getDriversList(null, new TransportType("USB"), IGetDriversListener.Stub.asInterface(new RemoteBinder(new IGetDriversListener.Stub() {
      public void onDriversFound(List<DriverHandle> drivers) {
        for (DriverHandle driver : drivers)
          IPrintingSdkTest.this.events.add(driver.getName());
      }
    })));
    // The first entry comes from the override in connect, which runs before the listener logs the
    // driver names.
    assertEquals(Arrays.asList("null USB", "Laser", "Photo"), take());
  }
  
  @Test
  public void setupCurrentAndRecentPrinters() throws Exception {
    // No printer is current before any setup.
    assertNull(this.sdk.getCurrentPrinter());
    // With no recent printers, this is expected to report false. The first setup, without
    // forceInstall, is expected to fail and the forced one to succeed, giving the three entries
    // asserted below.
    this.sdk.initRecentPrinters(setupListener());
    this.sdk.setup(this.laser, new DriverHandle("Laser"), this.wifi, false, setupListener());
    this.sdk.setup(this.laser, new DriverHandle("Laser"), this.wifi, true, setupListener());
    assertEquals(Arrays.asList("setup false", "setup false", "setup true"), take());
    
    // The printer comes back through the reply Parcel, so it is checked by names, down to the
    // second allowed paper size.
    Printer current = this.sdk.getCurrentPrinter();
    assertEquals("Laser 1", current.getName());
    assertEquals("USB", current.getTransportTypes().get(1).getName());
    PrinterOption paper = current.getOptions().get(0);
    assertEquals("Paper size", paper.getName());
    assertEquals("A4", paper.getValue().getName());
    assertEquals("Letter", paper.getValues().get(1).getName());
    
    // After Photo 2 is set up it heads the recent list. setupRecent then makes Laser 1 current
    // again and puts it in front, which leaves Photo 2 at index 1. initRecentPrinters, now that
    // recent printers exist, reports true.
    this.sdk.setup(printer("Photo 2", "Bluetooth"), new DriverHandle("Photo"), new TransportType("Bluetooth"), true, setupListener());
    assertEquals("Photo 2", this.sdk.getRecentPrintersList().get(0).getName());
    this.sdk.setupRecent(this.laser, false, setupListener());
    this.sdk.initRecentPrinters(setupListener());
    assertEquals(Arrays.asList("setup true", "setup true", "setup true"), take());
    assertEquals("Laser 1", this.sdk.getCurrentPrinter().getName());
    assertEquals("Photo 2", this.sdk.getRecentPrintersList().get(1).getName());
  }
  
  @Test
  public void options() throws Exception {
    this.sdk.setup(this.laser, new DriverHandle("Laser"), this.wifi, true, setupListener());
    PrinterOption paper = this.sdk.getCurrentPrinter().getOptions().get(0);
    // paper was read over the Binder, yet setting Letter through it changes what the next
    // getCurrentPrinter returns.
    assertTrue(this.sdk.setCurrentPrinterOption(paper, new PrinterOptionValue("Letter")));
    assertEquals("Letter", this.sdk.getCurrentPrinter().getOptions().get(0).getValue().getName());
    // A3 is not one of the allowed values, A4 and Letter, so it is refused.
    assertFalse(this.sdk.setCurrentPrinterOption(paper, new PrinterOptionValue("A3")));
  }
  
  @Test
  public void print() throws Exception {
    IPrintPage pages = IPrintPage.Stub.asInterface(new RemoteBinder(new IPrintPage.Stub() {
      public Bitmap getPage(int pageNum) {
        IPrintingSdkTest.this.events.add("page " + pageNum);
        return Bitmap.createBitmap(20, 30, Bitmap.Config.ARGB_8888);
      }
    }));
    // Before any setup, printing is expected to fail at once without asking for a single page.
    this.sdk.print(3, 2, pages, printListener());
    assertEquals(Arrays.asList("printed false"), take());
    this.sdk.setup(this.laser, new DriverHandle("Laser"), this.wifi, true, setupListener());
    // Drops the "setup true" entry so that the print log is compared on its own.
    take();
    this.sdk.print(3, 2, pages, printListener());
    // With 3 pages and 2 copies, pages are fetched from 0 to 2 once per copy, six getPage calls in
    // all, and then success is reported once.
    assertEquals(Arrays.asList("page 0", "page 1", "page 2", "page 0", "page 1", "page 2", "printed true"), take());
  }
  
  @Test
  public void licenceIsRefused() throws Exception {
    this.sdk.setLicense("licence-id", new ISetLicenseCallback.Stub() {
      public void onLicenseChecked(boolean valid) {
        IPrintingSdkTest.this.events.add("licence " + valid);
      }
    });
    // The service under test is expected to refuse this licence id.
    assertEquals(Arrays.asList("licence false"), take());
  }
  
  @Test
  public void defaultImplementationTakesUnhandledCalls() throws Exception {
    // A plain Binder does not handle this contract's calls, so the Proxy's calls fall through to
    // whatever default implementation is set.
    IPrintingSdk unhandled = IPrintingSdk.Stub.asInterface(new Binder());
    // Setting null is expected to return false and install nothing, so the next call can still
    // install a default.
    assertFalse(IPrintingSdk.Stub.setDefaultImpl(null));
    assertTrue(IPrintingSdk.Stub.setDefaultImpl(new IPrintingSdk.Default() {
      public Printer getCurrentPrinter() {
        return IPrintingSdkTest.this.laser;
      }
    }));
    assertSame(this.laser, unhandled.getCurrentPrinter());
    try {
      // Once a default is set, setting a second one is expected to throw IllegalStateException.
      IPrintingSdk.Stub.setDefaultImpl(new IPrintingSdk.Default());
      fail("a second default implementation was taken");
    } catch (IllegalStateException expected) {
    }
  }
}
