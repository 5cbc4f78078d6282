/*
 * Stand-in for the Binder driver between two processes, for the example and the tests: it hands
 * each transaction on to the service's Binder and holds no local interface, so that
 * IPrintingSdk.Stub.asInterface gives the caller a Proxy, as an app bound to the printing service
 * from another process gets.
 */
package com.torrofen.printingservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteBinder extends Binder {
  private final IBinder remote;
  
  public RemoteBinder(IBinder remote) {
    this.remote = remote;
  }
  
  protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // Same Parcels go on; real Binder copies them.
    return this.remote.transact(code, data, reply, flags);
  }
}
