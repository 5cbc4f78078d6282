/*
 * Carries a printer's name, its transports and its options across the Binder as one Parcelable.
 * writeToParcel writes the name, then the transport list, then the option list. CREATOR reads them
 * back in exactly that order through each element type's own CREATOR, so any new field must go in
 * the same place in both.
 */
package com.torrofen.printingsdk;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A printer: its name, the transports it is reached by, and its options.
 */
public class Printer implements Parcelable {
  public static final Parcelable.Creator<Printer> CREATOR = new Parcelable.Creator<Printer>() {
    public Printer createFromParcel(Parcel in) {
      return new Printer(in.readString(), in.createTypedArrayList(TransportType.CREATOR),
          in.createTypedArrayList(PrinterOption.CREATOR));
    }
    
    public Printer[] newArray(int size) {
      return new Printer[size];
    }
  };
  
  private final String name;
  
  private final List<TransportType> transportTypes;
  
  private final List<PrinterOption> options;
  
  public Printer(String name, List<TransportType> transportTypes, List<PrinterOption> options) {
    this.name = name;
    // The lists are stored as passed, not copied, so a caller that changes them afterwards changes
    // this printer too.
    this.transportTypes = transportTypes;
    this.options = options;
  }
  
  public String getName() {
    return this.name;
  }
  
  public List<TransportType> getTransportTypes() {
    return this.transportTypes;
  }
  
  public List<PrinterOption> getOptions() {
    return this.options;
  }
  
  public int describeContents() {
    return 0;
  }
  
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.name);
    dest.writeTypedList(this.transportTypes);
    dest.writeTypedList(this.options);
  }
}
