/*
 * Wraps a driver's name so it can cross the Binder as a Parcelable. writeToParcel writes the one
 * string and CREATOR reads it back, so both must change together if a field is added.
 */
package com.torrofen.printingsdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A driver that the service can install and use.
 */
public class DriverHandle implements Parcelable {
  public static final Parcelable.Creator<DriverHandle> CREATOR = new Parcelable.Creator<DriverHandle>() {
    public DriverHandle createFromParcel(Parcel in) {
      return new DriverHandle(in.readString());
    }
    
    public DriverHandle[] newArray(int size) {
      return new DriverHandle[size];
    }
  };
  
  private final String name;
  
  public DriverHandle(String name) {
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
