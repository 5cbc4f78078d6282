/*
 * Holds the name of one choice of a printer option as a Parcelable written and read back as a
 * single string. A value received over the Binder is therefore a new object that matches the sent
 * one only by name.
 */
package com.torrofen.printingsdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One choice of a printer option.
 */
public class PrinterOptionValue implements Parcelable {
  public static final Parcelable.Creator<PrinterOptionValue> CREATOR = new Parcelable.Creator<PrinterOptionValue>() {
    public PrinterOptionValue createFromParcel(Parcel in) {
      return new PrinterOptionValue(in.readString());
    }
    
    public PrinterOptionValue[] newArray(int size) {
      return new PrinterOptionValue[size];
    }
  };
  
  private final String name;
  
  public PrinterOptionValue(String name) {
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
