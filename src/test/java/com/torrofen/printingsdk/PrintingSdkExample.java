/*
 * Walks through one app session against a service with three printers and two drivers, printing
 * each result. WiFi discovery keeps the first printer found, findDrivers takes that printer's
 * first driver, and setup makes it current. The paper size is then changed, with the printer shown
 * before and after, and two pages are printed twice. Finally the recent printers are listed and a
 * licence check is reported. The service is reached through a RemoteBinder, so calls go through
 * the Proxy. Each step reads the one-element arrays filled by the previous step's callback, so it
 * relies on that callback having run before the call returned.
 */
package com.torrofen.printingsdk;

import android.graphics.Bitmap;

import com.torrofen.printingservice.PrintingService;
import com.torrofen.printingservice.RemoteBinder;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Example: an app's calls through the contract to the stand-in printing service, from WiFi
 * discovery to printing. Run it with `mvn -B test -Dtest=PrintingSdkExample`.
 */
@RunWith(RobolectricTestRunner.class)
public class PrintingSdkExample {
  private static List<TransportType> transports(String... names) {
    // One TransportType per name, kept in the given order.
    TransportType[] types = new TransportType[names.length];
    for (int i = 0; i < names.length; i++)
      types[i] = new TransportType(names[i]);
    return Arrays.asList(types);
  }
  
  /**
   * Gives the name followed by ", option = value" for each option, for example "Office Laser 2350,
   * Paper size = A4". Every option must have a current value.
   */
  private static String describe(Printer printer) {
    StringBuilder text = new StringBuilder(printer.getName());
    for (PrinterOption option : printer.getOptions())
      text.append(", ").append(option.getName()).append(" = ").append(option.getValue().getName());
    return text.toString();
  }
  
  @Test
  public void run() throws Exception {
    PrinterOptionValue a4 = new PrinterOptionValue("A4");
    PrinterOptionValue letter = new PrinterOptionValue("Letter");
    // The same list, and so the same PrinterOption objects, is given to all three printers.
    List<PrinterOption> options = Arrays.asList(new PrinterOption("Paper size", a4, Arrays.asList(a4, letter)));
    List<Printer> printers = Arrays.asList(
        new Printer("Office Laser 2350", transports("WiFi", "USB"), options),
        new Printer("Photo Printer P15", transports("WiFi", "Bluetooth"), options),
        new Printer("Office SMB queue", transports("SMB"), options));
    List<DriverHandle> drivers = Arrays.asList(new DriverHandle("Office Laser"), new DriverHandle("Photo Printer"));
    IPrintingSdk sdk = IPrintingSdk.Stub.asInterface(new RemoteBinder(new PrintingService(printers, drivers)));
    
    // One-element arrays let the anonymous listeners pass results back, because captured locals
    // must be effectively final.
    Printer[] found = new Printer[1];
    boolean started = sdk.startDiscoverWiFi(new IDiscoverListener.Stub() {
      public void onPrinterFound(Printer printer) {
        System.out.println("WiFi discovery found: " + printer.getName());
        // Keeps only the first printer reported and ignores any later ones.
        if (found[0] == null)
          found[0] = printer;
      }
      
      public void onFinished() {
        System.out.println("WiFi discovery finished");
      }
    });
    System.out.println("startDiscoverWiFi: " + started);
    sdk.stopDiscoverWiFi();
    
    DriverHandle[] driver = new DriverHandle[1];
    sdk.findDrivers(found[0], new IFindDriversListener.Stub() {
      public void onDriversFound(List<DriverHandle> drivers) {
        System.out.println("findDrivers: " + drivers.size() + " driver(s), first " + drivers.get(0).getName());
        // Takes the first driver, so the list handed to the listener must not be empty.
        driver[0] = drivers.get(0);
      }
    });
    sdk.setup(found[0], driver[0], new TransportType("WiFi"), true, new ISetupPrinterListener.Stub() {
      public void onSetupFinished(boolean success) {
        System.out.println("setup with forceInstall: " + success);
      }
    });
    
    Printer current = sdk.getCurrentPrinter();
    System.out.println("getCurrentPrinter: " + describe(current));
    // The option passed comes from the current printer as read over the Binder. The second
    // describe shows whether the change took effect.
    System.out.println("setCurrentPrinterOption to Letter: " + sdk.setCurrentPrinterOption(current.getOptions().get(0), letter));
    System.out.println("getCurrentPrinter: " + describe(sdk.getCurrentPrinter()));
    
    // One blank 595 x 842 bitmap serves as every page. With pagesNum 2 and copies 2, the service
    // asks for it four times.
    Bitmap page = Bitmap.createBitmap(595, 842, Bitmap.Config.ARGB_8888);
    sdk.print(2, 2, new IPrintPage.Stub() {
      public Bitmap getPage(int pageNum) {
        return page;
      }
    }, new IPrintListener.Stub() {
      public void onPrintFinished(boolean success) {
        System.out.println("print finished: " + success);
      }
    });
    
    for (Printer recent : sdk.getRecentPrintersList())
      System.out.println("recent printer: " + recent.getName());
    sdk.setLicense("my-license-id", new ISetLicenseCallback.Stub() {
      public void onLicenseChecked(boolean valid) {
        System.out.println("setLicense: " + (valid ? "accepted" : "refused"));
      }
    });
  }
}
