/*
 * Defines a cross-process contract for a printing service: discovering printers over Wi-Fi,
 * Bluetooth, USB, a cloud account and SMB, looking up drivers, setting a printer up, changing its
 * options, printing pages and setting a license. A client gets an IPrintingSdk through
 * Stub.asInterface. That returns the service object itself when it lives in the same process, and
 * otherwise a Proxy that writes arguments into a Parcel, sends them with IBinder.transact and
 * reads the reply. On the service side, Stub.onTransact reads the same values in the same order
 * and calls the abstract methods that a subclass supplies. Listener and page-source arguments
 * travel as binders, so the service can call back into the client's process. A process-wide
 * fallback set through Stub.setDefaultImpl receives a call when the remote side reports that it
 * does not handle the transaction code.
 */
package com.torrofen.printingsdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.List;

/**
 * Every method declares RemoteException because a Proxy call can fail in the binder transport; a
 * same-process Stub subclass returned by asInterface is called directly, in the caller's thread,
 * with no parceling.
 */
public interface IPrintingSdk extends IInterface {
  /**
   * The listener is the only argument and nothing is returned, so anything the implementation
   * reports about recent printers reaches the caller only through that listener.
   */
  void initRecentPrinters(ISetupPrinterListener setupPrinterListener) throws RemoteException;
  
  /**
   * Travels back as a 1/0 presence marker followed by the Printer's parcel data, so a null result
   * survives the round trip as null.
   */
  Printer getCurrentPrinter() throws RemoteException;
  
  /**
   * Sent as a typed list; a null list from the implementation arrives at the Proxy as null, not as
   * an empty list.
   */
  List<Printer> getRecentPrintersList() throws RemoteException;
  
  /**
   * Either argument may be null, since each is preceded on the wire by a 1/0 marker; the boolean
   * result is carried as an int.
   */
  boolean setCurrentPrinterOption(PrinterOption option, PrinterOptionValue value) throws RemoteException;
  
  boolean startDiscoverWiFi(IDiscoverListener discoverListener) throws RemoteException;
  
  boolean startQuickDiscoverWiFi(IDiscoverListener discoverListener) throws RemoteException;
  
  void stopDiscoverWiFi() throws RemoteException;
  
  void startDiscoverCloud(String account, IDiscoverCloudListener discoverCloudListener) throws RemoteException;
  
  boolean startDiscoverBluetooth(IDiscoverListener discoverListener) throws RemoteException;
  
  void stopDiscoverBluetooth() throws RemoteException;
  
  /**
   * The returned IDiscoverSmb is an object in the implementation's process; across processes the
   * caller receives a wrapper around its binder.
   */
  IDiscoverSmb startDiscoverSmb(IDiscoverSmbListener discoverSmbListener) throws RemoteException;
  
  void startDiscoverUSB(IDiscoverListener discoverListener) throws RemoteException;
  
  void findDrivers(Printer printer, IFindDriversListener findDriversListener) throws RemoteException;
  
  void getDriversList(Printer printer, TransportType transportType, IGetDriversListener getDriversListener) throws RemoteException;
  
  void setupRecent(Printer printer, boolean forceInstall, ISetupPrinterListener setupListener) throws RemoteException;
  
  void setup(Printer printer, DriverHandle driverHandle, TransportType transportType, boolean forceInstall, ISetupPrinterListener setupListener) throws RemoteException;
  
  /**
   * pagesNum and copies are sent as plain ints with no range check in this code; the page source
   * is passed as a binder so the implementation can request pages from the caller's process.
   */
  void print(int pagesNum, int copies, IPrintPage printPage, IPrintListener printListener) throws RemoteException;
  
  void setLicense(String id, ISetLicenseCallback licenseCallback) throws RemoteException;
  
  IDiscoverSmbV2 startDiscoverSmbV2(IDiscoverSmbV2Listener discoverSmbV2Listener) throws RemoteException;
  
  /**
   * No-op implementation: void methods do nothing, boolean methods return false and
   * object-returning methods return null. It fits Stub.setDefaultImpl, which routes Proxy calls
   * here when the remote side does not handle a transaction code.
   */
  public static class Default implements IPrintingSdk {
    public void initRecentPrinters(ISetupPrinterListener setupPrinterListener) throws RemoteException {}
    
    public Printer getCurrentPrinter() throws RemoteException {
      return null;
    }
    
    public List<Printer> getRecentPrintersList() throws RemoteException {
      return null;
    }
    
    public boolean setCurrentPrinterOption(PrinterOption option, PrinterOptionValue value) throws RemoteException {
      return false;
    }
    
    public boolean startDiscoverWiFi(IDiscoverListener discoverListener) throws RemoteException {
      return false;
    }
    
    public boolean startQuickDiscoverWiFi(IDiscoverListener discoverListener) throws RemoteException {
      return false;
    }
    
    public void stopDiscoverWiFi() throws RemoteException {}
    
    public void startDiscoverCloud(String account, IDiscoverCloudListener discoverCloudListener) throws RemoteException {}
    
    public boolean startDiscoverBluetooth(IDiscoverListener discoverListener) throws RemoteException {
      return false;
    }
    
    public void stopDiscoverBluetooth() throws RemoteException {}
    
    public IDiscoverSmb startDiscoverSmb(IDiscoverSmbListener discoverSmbListener) throws RemoteException {
      return null;
    }
    
    public void startDiscoverUSB(IDiscoverListener discoverListener) throws RemoteException {}
    
    public void findDrivers(Printer printer, IFindDriversListener findDriversListener) throws RemoteException {}
    
    public void getDriversList(Printer printer, TransportType transportType, IGetDriversListener getDriversListener) throws RemoteException {}
    
    public void setupRecent(Printer printer, boolean forceInstall, ISetupPrinterListener setupListener) throws RemoteException {}
    
    public void setup(Printer printer, DriverHandle driverHandle, TransportType transportType, boolean forceInstall, ISetupPrinterListener setupListener) throws RemoteException {}
    
    public void print(int pagesNum, int copies, IPrintPage printPage, IPrintListener printListener) throws RemoteException {}
    
    public void setLicense(String id, ISetLicenseCallback licenseCallback) throws RemoteException {}
    
    public IDiscoverSmbV2 startDiscoverSmbV2(IDiscoverSmbV2Listener discoverSmbV2Listener) throws RemoteException {
      return null;
    }
    
    /**
     * No binder stands behind this object, so it cannot be written into a Parcel as a callback or
     * service handle.
     */
    public IBinder asBinder() {
      return null;
    }
  }
  
  /**
   * Base class for the service side: a subclass implements the interface methods and this class
   * turns incoming binder transactions into calls on them. It also hosts asInterface, which picks
   * between the local object and a Proxy, and the shared default-implementation slot.
   */
  public static abstract class Stub extends Binder implements IPrintingSdk {
    /**
     * Written by every Proxy call as the interface token and checked by enforceInterface before a
     * transaction is decoded; both processes must use this exact string or calls are rejected.
     */
    private static final String DESCRIPTOR = "com.torrofen.printingsdk.IPrintingSdk";
    
    /**
     * Transaction codes are part of the wire contract with the other process. Renumbering or
     * reusing one sends calls from an older peer to the wrong method. Proxy and onTransact use
     * these constants, so both sides always agree on each code.
     */
    static final int TRANSACTION_findDrivers = 13;
    
    static final int TRANSACTION_getCurrentPrinter = 2;
    
    static final int TRANSACTION_getDriversList = 14;
    
    static final int TRANSACTION_getRecentPrintersList = 3;
    
    /**
     * Code 1 is the first user transaction code Binder allows; codes 1 to 19 follow the order in
     * which the methods are declared in the interface, so a new method would take 20.
     */
    static final int TRANSACTION_initRecentPrinters = 1;
    
    static final int TRANSACTION_print = 17;
    
    static final int TRANSACTION_setCurrentPrinterOption = 4;
    
    static final int TRANSACTION_setLicense = 18;
    
    static final int TRANSACTION_setup = 16;
    
    static final int TRANSACTION_setupRecent = 15;
    
    static final int TRANSACTION_startDiscoverBluetooth = 9;
    
    static final int TRANSACTION_startDiscoverCloud = 8;
    
    static final int TRANSACTION_startDiscoverSmb = 11;
    
    static final int TRANSACTION_startDiscoverSmbV2 = 19;
    
    static final int TRANSACTION_startDiscoverUSB = 12;
    
    static final int TRANSACTION_startDiscoverWiFi = 5;
    
    static final int TRANSACTION_startQuickDiscoverWiFi = 6;
    
    static final int TRANSACTION_stopDiscoverBluetooth = 10;
    
    static final int TRANSACTION_stopDiscoverWiFi = 7;
    
    /**
     * attachInterface records this object under DESCRIPTOR so that queryLocalInterface on this
     * binder returns it, which lets asInterface skip parceling for callers in the same process.
     */
    public Stub() {
      attachInterface(this, DESCRIPTOR);
    }
    
    /**
     * Returns null for a null binder, the object itself when the binder belongs to this process
     * and implements IPrintingSdk, and otherwise a new Proxy on every call, so callers must not
     * rely on getting the same Proxy instance twice.
     */
    public static IPrintingSdk asInterface(IBinder obj) {
      if (obj == null)
        return null; 
      IInterface iInterface = obj.queryLocalInterface(DESCRIPTOR);
      // The instanceof check covers a local object registered under this descriptor that does not
      // implement this interface; such a binder falls through to a Proxy.
      if (iInterface != null && iInterface instanceof IPrintingSdk)
        return (IPrintingSdk)iInterface; 
      return new Proxy(obj);
    }
    
    /**
     * A Stub is its own binder, so passing it to another process hands over a reference to this
     * object, not a copy.
     */
    public IBinder asBinder() {
      return this;
    }
    
    /**
     * Runs on a binder thread in the service process. Each handled case checks the interface
     * token, reads the arguments in the exact order the matching Proxy method wrote them, calls
     * the implementation, writes the no-exception marker and then any result, and returns true.
     */
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      String descriptor = DESCRIPTOR;
      switch (code) {
        // Codes this interface does not know, including ones from a newer peer, go to
        // Binder.onTransact, which returns false for them; the Proxy on the other side sees that
        // false and may fall back to the default implementation.
        default:
          return super.onTransact(code, data, reply, flags);
        // Answers the framework's descriptor query without checking a token; this is how a remote
        // caller can learn which interface the binder serves.
        case INTERFACE_TRANSACTION:
          reply.writeString(descriptor);
          return true;
        case TRANSACTION_startDiscoverSmbV2: {
          // Throws if the caller did not start the parcel with DESCRIPTOR, so a transaction meant
          // for another interface is not read as this one's arguments.
          data.enforceInterface(descriptor);
          IDiscoverSmbV2Listener _arg0 = IDiscoverSmbV2Listener.Stub.asInterface(data.readStrongBinder());
          IDiscoverSmbV2 _result = startDiscoverSmbV2(_arg0);
          reply.writeNoException();
          // The returned discovery object is sent as its binder; a null result is written as a
          // null binder.
          reply.writeStrongBinder((_result != null) ? _result.asBinder() : null);
          return true;
        }
        case TRANSACTION_setLicense: {
          data.enforceInterface(descriptor);
          String _arg0 = data.readString();
          ISetLicenseCallback _arg1 = ISetLicenseCallback.Stub.asInterface(data.readStrongBinder());
          setLicense(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_print: {
          data.enforceInterface(descriptor);
          // The two ints come first and the two binders after, matching the write order in
          // Proxy.print; for print(3, 2, page, listener) the reads yield 3, then 2, then the page
          // binder, then the listener binder.
          int _arg0 = data.readInt();
          int _arg1 = data.readInt();
          IPrintPage _arg2 = IPrintPage.Stub.asInterface(data.readStrongBinder());
          IPrintListener _arg3 = IPrintListener.Stub.asInterface(data.readStrongBinder());
          print(_arg0, _arg1, _arg2, _arg3);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_setup: {
          data.enforceInterface(descriptor);
          Printer _arg0;
          // Each parcelable argument is preceded by an int marker: nonzero means the object's data
          // follows, 0 means null and nothing follows. For setup(printer, null, transport, true,
          // listener) the ints read are 1 (then the Printer's data), 0, 1 (then the
          // TransportType's data) and 1 for forceInstall, before the listener binder.
          if (0 != data.readInt()) {
            _arg0 = Printer.CREATOR.createFromParcel(data);
          } else {
            _arg0 = null;
          } 
          DriverHandle _arg1;
          if (0 != data.readInt()) {
            _arg1 = DriverHandle.CREATOR.createFromParcel(data);
          } else {
            _arg1 = null;
          } 
          TransportType _arg2;
          if (0 != data.readInt()) {
            _arg2 = TransportType.CREATOR.createFromParcel(data);
          } else {
            _arg2 = null;
          } 
          // Booleans travel as ints; any nonzero value reads as true.
          boolean _arg3 = (0 != data.readInt());
          ISetupPrinterListener _arg4 = ISetupPrinterListener.Stub.asInterface(data.readStrongBinder());
          setup(_arg0, _arg1, _arg2, _arg3, _arg4);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_setupRecent: {
          data.enforceInterface(descriptor);
          Printer _arg0;
          if (0 != data.readInt()) {
            _arg0 = Printer.CREATOR.createFromParcel(data);
          } else {
            _arg0 = null;
          } 
          // forceInstall sits between the Printer and the listener binder, the same slot
          // Proxy.setupRecent writes it to.
          boolean _arg1 = (0 != data.readInt());
          ISetupPrinterListener _arg2 = ISetupPrinterListener.Stub.asInterface(data.readStrongBinder());
          setupRecent(_arg0, _arg1, _arg2);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_getDriversList: {
          data.enforceInterface(descriptor);
          Printer _arg0;
          if (0 != data.readInt()) {
            _arg0 = Printer.CREATOR.createFromParcel(data);
          } else {
            _arg0 = null;
          } 
          TransportType _arg1;
          if (0 != data.readInt()) {
            _arg1 = TransportType.CREATOR.createFromParcel(data);
          } else {
            _arg1 = null;
          } 
          IGetDriversListener _arg2 = IGetDriversListener.Stub.asInterface(data.readStrongBinder());
          getDriversList(_arg0, _arg1, _arg2);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_findDrivers: {
          data.enforceInterface(descriptor);
          Printer _arg0;
          if (0 != data.readInt()) {
            _arg0 = Printer.CREATOR.createFromParcel(data);
          } else {
            _arg0 = null;
          } 
          IFindDriversListener _arg1 = IFindDriversListener.Stub.asInterface(data.readStrongBinder());
          findDrivers(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_startDiscoverUSB: {
          data.enforceInterface(descriptor);
          IDiscoverListener _arg0 = IDiscoverListener.Stub.asInterface(data.readStrongBinder());
          startDiscoverUSB(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_startDiscoverSmb: {
          data.enforceInterface(descriptor);
          IDiscoverSmbListener _arg0 = IDiscoverSmbListener.Stub.asInterface(data.readStrongBinder());
          IDiscoverSmb _result = startDiscoverSmb(_arg0);
          reply.writeNoException();
          reply.writeStrongBinder((_result != null) ? _result.asBinder() : null);
          return true;
        }
        // Takes no arguments, so only the interface token is checked before the call.
        case TRANSACTION_stopDiscoverBluetooth:
          data.enforceInterface(descriptor);
          stopDiscoverBluetooth();
          reply.writeNoException();
          return true;
        case TRANSACTION_startDiscoverBluetooth: {
          data.enforceInterface(descriptor);
          IDiscoverListener _arg0 = IDiscoverListener.Stub.asInterface(data.readStrongBinder());
          boolean _result = startDiscoverBluetooth(_arg0);
          reply.writeNoException();
          // The Proxy reads this int back and treats any nonzero value as true.
          reply.writeInt(_result ? 1 : 0);
          return true;
        }
        case TRANSACTION_startDiscoverCloud: {
          data.enforceInterface(descriptor);
          String _arg0 = data.readString();
          IDiscoverCloudListener _arg1 = IDiscoverCloudListener.Stub.asInterface(data.readStrongBinder());
          startDiscoverCloud(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_stopDiscoverWiFi:
          data.enforceInterface(descriptor);
          stopDiscoverWiFi();
          reply.writeNoException();
          return true;
        case TRANSACTION_startQuickDiscoverWiFi: {
          data.enforceInterface(descriptor);
          IDiscoverListener _arg0 = IDiscoverListener.Stub.asInterface(data.readStrongBinder());
          boolean _result = startQuickDiscoverWiFi(_arg0);
          reply.writeNoException();
          reply.writeInt(_result ? 1 : 0);
          return true;
        }
        case TRANSACTION_startDiscoverWiFi: {
          data.enforceInterface(descriptor);
          IDiscoverListener _arg0 = IDiscoverListener.Stub.asInterface(data.readStrongBinder());
          boolean _result = startDiscoverWiFi(_arg0);
          reply.writeNoException();
          reply.writeInt(_result ? 1 : 0);
          return true;
        }
        case TRANSACTION_setCurrentPrinterOption: {
          data.enforceInterface(descriptor);
          PrinterOption _arg0;
          if (0 != data.readInt()) {
            _arg0 = PrinterOption.CREATOR.createFromParcel(data);
          } else {
            _arg0 = null;
          } 
          PrinterOptionValue _arg1;
          if (0 != data.readInt()) {
            _arg1 = PrinterOptionValue.CREATOR.createFromParcel(data);
          } else {
            _arg1 = null;
          } 
          boolean _result = setCurrentPrinterOption(_arg0, _arg1);
          reply.writeNoException();
          reply.writeInt(_result ? 1 : 0);
          return true;
        }
        case TRANSACTION_getRecentPrintersList: {
          data.enforceInterface(descriptor);
          List<Printer> list = getRecentPrintersList();
          reply.writeNoException();
          // writeTypedList writes the element count and then each Printer; a null list is written
          // with count -1, which createTypedArrayList in the Proxy reads back as null.
          reply.writeTypedList(list);
          return true;
        }
        case TRANSACTION_getCurrentPrinter: {
          data.enforceInterface(descriptor);
          Printer _result = getCurrentPrinter();
          reply.writeNoException();
          // The 1/0 marker lets a null current printer be returned without writing any Printer
          // data.
          if (_result != null) {
            reply.writeInt(1);
            // This flag marks the Printer as a return value when it is written to the reply.
            // Proxy methods pass 0 when they write arguments.
            _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
          } else {
            reply.writeInt(0);
          } 
          return true;
        }
        // This is the only case that breaks out of the switch; every other case returns inside it,
        // so the code after the switch handles initRecentPrinters alone.
        case TRANSACTION_initRecentPrinters:
          break;
      } 
      // Same decoding as the other cases: check the token, read the single listener binder, call
      // the implementation and write the no-exception marker.
      data.enforceInterface(descriptor);
      ISetupPrinterListener _arg0 = ISetupPrinterListener.Stub.asInterface(data.readStrongBinder());
      initRecentPrinters(_arg0);
      reply.writeNoException();
      return true;
    }
    
    private static class Proxy implements IPrintingSdk {
      /**
       * Shared by all Proxy instances in the process; Stub.setDefaultImpl sets it and
       * Stub.getDefaultImpl reads it.
       */
      public static IPrintingSdk sDefaultImpl;
      
      /**
       * The remote service's binder; every call goes through it, and asBinder hands it back, so
       * passing this Proxy to another process passes the service binder itself.
       */
      private IBinder mRemote;
      
      Proxy(IBinder remote) {
        this.mRemote = remote;
      }
      
      public IBinder asBinder() {
        return this.mRemote;
      }
      
      /**
       * Returns the same DESCRIPTOR the Stub registers, without contacting the remote side.
       */
      public String getInterfaceDescriptor() {
        return DESCRIPTOR;
      }
      
      /**
       * The listener is sent as a binder reference; a null listener is written as a null binder.
       */
      public void initRecentPrinters(ISetupPrinterListener setupPrinterListener) throws RemoteException {
        IBinder iBinder;
        // Both parcels come from Parcel's pool and are handed back in the finally block, so they
        // are recycled whether transact, the fallback or readException throws.
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          // The token must be written first, since onTransact calls enforceInterface before
          // reading any argument.
          _data.writeInterfaceToken(DESCRIPTOR);
          if (setupPrinterListener != null) {
            iBinder = setupPrinterListener.asBinder();
          } else {
            iBinder = null;
          } 
          _data.writeStrongBinder(iBinder);
          // Flag 0 makes this a two-way call: the thread blocks until the service has run the
          // method and filled the reply.
          boolean _status = this.mRemote.transact(Stub.TRANSACTION_initRecentPrinters, _data, _reply, 0);
          // transact returns false when the service did not handle the code, for instance a
          // service without this method; if a default implementation is set the call goes to it
          // and the reply is never read. With no default set, the code goes on to read the reply.
          if (!_status && IPrintingSdk.Stub.getDefaultImpl() != null) {
            IPrintingSdk.Stub.getDefaultImpl().initRecentPrinters(setupPrinterListener);
            return;
          } 
          // Throws the exception the service side recorded in the reply, if any; otherwise it
          // consumes the no-exception marker so that a result can be read next.
          _reply.readException();
          return;
        } finally {
          _reply.recycle();
          _data.recycle();
        } 
      }
      
      public Printer getCurrentPrinter() throws RemoteException {
        Printer _result;
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = this.mRemote.transact(Stub.TRANSACTION_getCurrentPrinter, _data, _reply, 0);
          if (!_status && IPrintingSdk.Stub.getDefaultImpl() != null)
            return IPrintingSdk.Stub.getDefaultImpl().getCurrentPrinter(); 
          _reply.readException();
          // Reads the presence marker written by onTransact: nonzero means a Printer follows and
          // is rebuilt with Printer.CREATOR, 0 means null.
          if (0 != _reply.readInt()) {
            _result = Printer.CREATOR.createFromParcel(_reply);
          } else {
            _result = null;
          } 
          return _result;
        } finally {
          _reply.recycle();
          _data.recycle();
        } 
      }
      
      public List<Printer> getRecentPrintersList() throws RemoteException {
        List<Printer> _result;
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = this.mRemote.transact(Stub.TRANSACTION_getRecentPrintersList, _data, _reply, 0);
          if (!_status && IPrintingSdk.Stub.getDefaultImpl() != null)
            return IPrintingSdk.Stub.getDefaultImpl().getRecentPrintersList(); 
          _reply.readException();
          // Returns null when the service wrote a null list, and otherwise a new ArrayList with
          // one entry per written element.
          _result = _reply.createTypedArrayList(Printer.CREATOR);
          return _result;
        } finally {
          _reply.recycle();
          _data.recycle();
        } 
      }
      
      public boolean setCurrentPrinterOption(PrinterOption option, PrinterOptionValue value) throws RemoteException {
        boolean _result;
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Marker 1 then the object's data, or 0 alone for null; onTransact reads the same
          // markers to rebuild option and then value.
          if (option != null) {
            _data.writeInt(1);
            option.writeToParcel(_data, 0);
          } else {
            _data.writeInt(0);
          } 
          if (value != null) {
            _data.writeInt(1);
            value.writeToParcel(_data, 0);
          } else {
            _data.writeInt(0);
          } 
          boolean _status = this.mRemote.transact(Stub.TRANSACTION_setCurrentPrinterOption, _data, _reply, 0);
          if (!_status && IPrintingSdk.Stub.getDefaultImpl() != null)
            return IPrintingSdk.Stub.getDefaultImpl().setCurrentPrinterOption(option, value); 
          _reply.readException();
          if (0 != _reply.readInt()) {
            _result = true;
          } else {
            _result = false;
          } 
          return _result;
        } finally {
          _reply.recycle();
          _data.recycle();
        } 
      }
      
      public boolean startDiscoverWiFi(IDiscoverListener discoverListener) throws RemoteException {
        boolean _result;
        IBinder iBinder;
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if (discoverListener != null) {
            iBinder = discoverListener.asBinder();
          } else {
            iBinder = null;
          } 
          _data.writeStrongBinder(iBinder);
          boolean _status = this.mRemote.transact(Stub.TRANSACTION_startDiscoverWiFi, _data, _reply, 0);
          if (!_status && IPrintingSdk.Stub.getDefaultImpl() != null)
            return IPrintingSdk.Stub.getDefaultImpl().startDiscoverWiFi(discoverListener); 
          _reply.readException();
          if (0 != _reply.readInt()) {
            _result = true;
          } else {
            _result = false;
          } 
          return _result;
        } finally {
          _reply.recycle();
          _data.recycle();
        } 
      }
      
      /**
       * Same wire layout as startDiscoverWiFi; only the transaction code differs, so how the two
       * scans differ is decided entirely by the service.
       */
      public boolean startQuickDiscoverWiFi(IDiscoverListener discoverListener) throws RemoteException {
        boolean _result;
        IBinder iBinder;
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if (discoverListener != null) {
            iBinder = discoverListener.asBinder();
          } else {
            iBinder = null;
          } 
          _data.writeStrongBinder(iBinder);
          boolean _status = this.mRemote.transact(Stub.TRANSACTION_startQuickDiscoverWiFi, _data, _reply, 0);
          if (!_status && IPrintingSdk.Stub.getDefaultImpl() != null)
            return IPrintingSdk.Stub.getDefaultImpl().startQuickDiscoverWiFi(discoverListener); 
          _reply.readException();
          if (0 != _reply.readInt()) {
            _result = true;
          } else {
            _result = false;
          } 
          return _result;
        } finally {
          _reply.recycle();
          _data.recycle();
        } 
      }
      
      /**
       * Sends only the interface token; there are no arguments and no result.
       */
      public void stopDiscoverWiFi() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = this.mRemote.transact(Stub.TRANSACTION_stopDiscoverWiFi, _data, _reply, 0);
          if (!_status && IPrintingSdk.Stub.getDefaultImpl() != null) {
            IPrintingSdk.Stub.getDefaultImpl().stopDiscoverWiFi();
            return;
          } 
          _reply.readException();
          return;
        } finally {
          _reply.recycle();
          _data.recycle();
        } 
      }
      
      public void startDiscoverCloud(String account, IDiscoverCloudListener discoverCloudListener) throws RemoteException {
        IBinder iBinder;
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // writeString accepts null, which readString in onTransact returns as null, so a missing
          // account reaches the implementation as null.
          _data.writeString(account);
          if (discoverCloudListener != null) {
            iBinder = discoverCloudListener.asBinder();
          } else {
            iBinder = null;
          } 
          _data.writeStrongBinder(iBinder);
          boolean _status = this.mRemote.transact(Stub.TRANSACTION_startDiscoverCloud, _data, _reply, 0);
          if (!_status && IPrintingSdk.Stub.getDefaultImpl() != null) {
            IPrintingSdk.Stub.getDefaultImpl().startDiscoverCloud(account, discoverCloudListener);
            return;
          } 
          _reply.readException();
          return;
        } finally {
          _reply.recycle();
          _data.recycle();
        } 
      }
      
      public boolean startDiscoverBluetooth(IDiscoverListener discoverListener) throws RemoteException {
        boolean _result;
        IBinder iBinder;
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if (discoverListener != null) {
            iBinder = discoverListener.asBinder();
          } else {
            iBinder = null;
          } 
          _data.writeStrongBinder(iBinder);
          boolean _status = this.mRemote.transact(Stub.TRANSACTION_startDiscoverBluetooth, _data, _reply, 0);
          if (!_status && IPrintingSdk.Stub.getDefaultImpl() != null)
            return IPrintingSdk.Stub.getDefaultImpl().startDiscoverBluetooth(discoverListener); 
          _reply.readException();
          if (0 != _reply.readInt()) {
            _result = true;
          } else {
            _result = false;
          } 
          return _result;
        } finally {
          _reply.recycle();
          _data.recycle();
        } 
      }
      
      public void stopDiscoverBluetooth() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = this.mRemote.transact(Stub.TRANSACTION_stopDiscoverBluetooth, _data, _reply, 0);
          if (!_status && IPrintingSdk.Stub.getDefaultImpl() != null) {
            IPrintingSdk.Stub.getDefaultImpl().stopDiscoverBluetooth();
            return;
          } 
          _reply.readException();
          return;
        } finally {
          _reply.recycle();
          _data.recycle();
        } 
      }
      
      public IDiscoverSmb startDiscoverSmb(IDiscoverSmbListener discoverSmbListener) throws RemoteException {
        IDiscoverSmb _result;
        IBinder iBinder;
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if (discoverSmbListener != null) {
            iBinder = discoverSmbListener.asBinder();
          } else {
            iBinder = null;
          } 
          _data.writeStrongBinder(iBinder);
          boolean _status = this.mRemote.transact(Stub.TRANSACTION_startDiscoverSmb, _data, _reply, 0);
          if (!_status && IPrintingSdk.Stub.getDefaultImpl() != null)
            return IPrintingSdk.Stub.getDefaultImpl().startDiscoverSmb(discoverSmbListener); 
          _reply.readException();
          // The service writes a binder for the returned discovery object;
          // IDiscoverSmb.Stub.asInterface wraps it so later calls on it go back to the service's
          // process.
          _result = IDiscoverSmb.Stub.asInterface(_reply.readStrongBinder());
          return _result;
        } finally {
          _reply.recycle();
          _data.recycle();
        } 
      }
      
      public void startDiscoverUSB(IDiscoverListener discoverListener) throws RemoteException {
        IBinder iBinder;
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if (discoverListener != null) {
            iBinder = discoverListener.asBinder();
          } else {
            iBinder = null;
          } 
          _data.writeStrongBinder(iBinder);
          boolean _status = this.mRemote.transact(Stub.TRANSACTION_startDiscoverUSB, _data, _reply, 0);
          if (!_status && IPrintingSdk.Stub.getDefaultImpl() != null) {
            IPrintingSdk.Stub.getDefaultImpl().startDiscoverUSB(discoverListener);
            return;
          } 
          _reply.readException();
          return;
        } finally {
          _reply.recycle();
          _data.recycle();
        } 
      }
      
      public void findDrivers(Printer printer, IFindDriversListener findDriversListener) throws RemoteException {
        IBinder iBinder;
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if (printer != null) {
            _data.writeInt(1);
            printer.writeToParcel(_data, 0);
          } else {
            _data.writeInt(0);
          } 
          if (findDriversListener != null) {
            iBinder = findDriversListener.asBinder();
          } else {
            iBinder = null;
          } 
          _data.writeStrongBinder(iBinder);
          boolean _status = this.mRemote.transact(Stub.TRANSACTION_findDrivers, _data, _reply, 0);
          if (!_status && IPrintingSdk.Stub.getDefaultImpl() != null) {
            IPrintingSdk.Stub.getDefaultImpl().findDrivers(printer, findDriversListener);
            return;
          } 
          _reply.readException();
          return;
        } finally {
          _reply.recycle();
          _data.recycle();
        } 
      }
      
      /**
       * Writes the Printer and then the TransportType, each with its own presence marker, so
       * onTransact can tell which of the two is null.
       */
      public void getDriversList(Printer printer, TransportType transportType, IGetDriversListener getDriversListener) throws RemoteException {
        IBinder iBinder;
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if (printer != null) {
            _data.writeInt(1);
            printer.writeToParcel(_data, 0);
          } else {
            _data.writeInt(0);
          } 
          if (transportType != null) {
            _data.writeInt(1);
            transportType.writeToParcel(_data, 0);
          } else {
            _data.writeInt(0);
          } 
          if (getDriversListener != null) {
            iBinder = getDriversListener.asBinder();
          } else {
            iBinder = null;
          } 
          _data.writeStrongBinder(iBinder);
          boolean _status = this.mRemote.transact(Stub.TRANSACTION_getDriversList, _data, _reply, 0);
          if (!_status && IPrintingSdk.Stub.getDefaultImpl() != null) {
            IPrintingSdk.Stub.getDefaultImpl().getDriversList(printer, transportType, getDriversListener);
            return;
          } 
          _reply.readException();
          return;
        } finally {
          _reply.recycle();
          _data.recycle();
        } 
      }
      
      public void setupRecent(Printer printer, boolean forceInstall, ISetupPrinterListener setupListener) throws RemoteException {
        IBinder iBinder;
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if (printer != null) {
            _data.writeInt(1);
            printer.writeToParcel(_data, 0);
          } else {
            _data.writeInt(0);
          } 
          // forceInstall goes between the Printer and the listener, the slot onTransact reads it
          // from; true is written as 1.
          _data.writeInt(forceInstall ? 1 : 0);
          if (setupListener != null) {
            iBinder = setupListener.asBinder();
          } else {
            iBinder = null;
          } 
          _data.writeStrongBinder(iBinder);
          boolean _status = this.mRemote.transact(Stub.TRANSACTION_setupRecent, _data, _reply, 0);
          if (!_status && IPrintingSdk.Stub.getDefaultImpl() != null) {
            IPrintingSdk.Stub.getDefaultImpl().setupRecent(printer, forceInstall, setupListener);
            return;
          } 
          _reply.readException();
          return;
        } finally {
          _reply.recycle();
          _data.recycle();
        } 
      }
      
      /**
       * Writes three marked parcelables, then forceInstall, then the listener, in the order
       * onTransact reads them; changing the order on one side only would make the service read one
       * argument's bytes as another's.
       */
      public void setup(Printer printer, DriverHandle driverHandle, TransportType transportType, boolean forceInstall, ISetupPrinterListener setupListener) throws RemoteException {
        IBinder iBinder;
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if (printer != null) {
            _data.writeInt(1);
            printer.writeToParcel(_data, 0);
          } else {
            _data.writeInt(0);
          } 
          if (driverHandle != null) {
            _data.writeInt(1);
            driverHandle.writeToParcel(_data, 0);
          } else {
            _data.writeInt(0);
          } 
          if (transportType != null) {
            _data.writeInt(1);
            transportType.writeToParcel(_data, 0);
          } else {
            _data.writeInt(0);
          } 
          _data.writeInt(forceInstall ? 1 : 0);
          if (setupListener != null) {
            iBinder = setupListener.asBinder();
          } else {
            iBinder = null;
          } 
          _data.writeStrongBinder(iBinder);
          boolean _status = this.mRemote.transact(Stub.TRANSACTION_setup, _data, _reply, 0);
          if (!_status && IPrintingSdk.Stub.getDefaultImpl() != null) {
            IPrintingSdk.Stub.getDefaultImpl().setup(printer, driverHandle, transportType, forceInstall, setupListener);
            return;
          } 
          _reply.readException();
          return;
        } finally {
          _reply.recycle();
          _data.recycle();
        } 
      }
      
      public void print(int pagesNum, int copies, IPrintPage printPage, IPrintListener printListener) throws RemoteException {
        IBinder printPageBinder, printListenerBinder;
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // pagesNum and copies are written before the two binders; onTransact reads them back in
          // this order.
          _data.writeInt(pagesNum);
          _data.writeInt(copies);
          if (printPage != null) {
            printPageBinder = printPage.asBinder();
          } else {
            printPageBinder = null;
          } 
          // The page source goes as a binder reference to the caller's object, so the service can
          // call it while printing; a null source is written as a null binder.
          _data.writeStrongBinder(printPageBinder);
          if (printListener != null) {
            printListenerBinder = printListener.asBinder();
          } else {
            printListenerBinder = null;
          } 
          _data.writeStrongBinder(printListenerBinder);
          boolean _status = this.mRemote.transact(Stub.TRANSACTION_print, _data, _reply, 0);
          if (!_status && IPrintingSdk.Stub.getDefaultImpl() != null) {
            IPrintingSdk.Stub.getDefaultImpl().print(pagesNum, copies, printPage, printListener);
            return;
          } 
          _reply.readException();
          return;
        } finally {
          _reply.recycle();
          _data.recycle();
        } 
      }
      
      public void setLicense(String id, ISetLicenseCallback licenseCallback) throws RemoteException {
        IBinder iBinder;
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // The id is written as a string before the callback binder; a null id arrives at the
          // implementation as null.
          _data.writeString(id);
          if (licenseCallback != null) {
            iBinder = licenseCallback.asBinder();
          } else {
            iBinder = null;
          } 
          _data.writeStrongBinder(iBinder);
          boolean _status = this.mRemote.transact(Stub.TRANSACTION_setLicense, _data, _reply, 0);
          if (!_status && IPrintingSdk.Stub.getDefaultImpl() != null) {
            IPrintingSdk.Stub.getDefaultImpl().setLicense(id, licenseCallback);
            return;
          } 
          _reply.readException();
          return;
        } finally {
          _reply.recycle();
          _data.recycle();
        } 
      }
      
      /**
       * Same layout as startDiscoverSmb but with its own code, 19; it returns an IDiscoverSmbV2
       * wrapped around the binder the service writes.
       */
      public IDiscoverSmbV2 startDiscoverSmbV2(IDiscoverSmbV2Listener discoverSmbV2Listener) throws RemoteException {
        IDiscoverSmbV2 _result;
        IBinder iBinder;
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if (discoverSmbV2Listener != null) {
            iBinder = discoverSmbV2Listener.asBinder();
          } else {
            iBinder = null;
          } 
          _data.writeStrongBinder(iBinder);
          boolean _status = this.mRemote.transact(Stub.TRANSACTION_startDiscoverSmbV2, _data, _reply, 0);
          if (!_status && IPrintingSdk.Stub.getDefaultImpl() != null)
            return IPrintingSdk.Stub.getDefaultImpl().startDiscoverSmbV2(discoverSmbV2Listener); 
          _reply.readException();
          _result = IDiscoverSmbV2.Stub.asInterface(_reply.readStrongBinder());
          return _result;
        } finally {
          _reply.recycle();
          _data.recycle();
        } 
      }
    }
    
    /**
     * Installs the process-wide fallback used by Proxy calls the remote side does not handle. A
     * null impl returns false and leaves the slot empty; the first non-null impl is stored and
     * true is returned; any call after one is stored throws. For example, setDefaultImpl(null)
     * gives false, setDefaultImpl(a) gives true, and setDefaultImpl(b) then throws
     * IllegalStateException.
     */
    public static boolean setDefaultImpl(IPrintingSdk impl) {
      if (Proxy.sDefaultImpl != null)
        throw new IllegalStateException("setDefaultImpl() called twice"); 
      if (impl != null) {
        Proxy.sDefaultImpl = impl;
        return true;
      } 
      return false;
    }
    
    /**
     * Returns the stored fallback, or null when none has been set; Proxy methods consult it after
     * a transact that returns false.
     */
    public static IPrintingSdk getDefaultImpl() {
      return Proxy.sDefaultImpl;
    }
  }
}
