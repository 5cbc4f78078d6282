/*
 * Names a way of reaching a printer and crosses the Binder as one string. writeToParcel and
 * CREATOR handle only that string, so a new field must be added to both, in the same order.
 */
package com.torrofen.printingsdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How a printer is reached: "WiFi", "Bluetooth", "USB", "SMB" or "Cloud".
 */
public class TransportType implements Parcelable {
  public static final Parcelable.Creator<TransportType> CREATOR = new Parcelable.Creator<TransportType>() {
    public TransportType createFromParcel(Parcel in) {
      return new TransportType(in.readString());
    }
    
    public TransportType[] newArray(int size) {
      return new TransportType[size];
    }
  };
  
  private final String name;
  
  public TransportType(String name) {
    this.name = name;
  }
  
  public String getName() {
    return this.name;
  }
  
  public int describeContents() {
    return 0;
  }
  
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.name);
  }
}
