package com.torrofen.printingsdk;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * An option of a printer (a paper size, say): its current value and the values allowed.
 */
public class PrinterOption implements Parcelable {
  public static final Parcelable.Creator<PrinterOption> CREATOR = new Parcelable.Creator<PrinterOption>() {
    public PrinterOption createFromParcel(Parcel in) {
      // Reads in writeToParcel's order: name, current value, allowed values. The current value
      // goes through writeTypedObject, so a null value survives the round trip.
      return new PrinterOption(in.readString(), in.readTypedObject(PrinterOptionValue.CREATOR),
          in.createTypedArrayList(PrinterOptionValue.CREATOR));
    }
    
    public PrinterOption[] newArray(int size) {
      return new PrinterOption[size];
    }
  };
  
  private final String name;
  
  /**
   * Not final so setValue can replace it; this class accepts any value, listed in values or not.
   */
  private PrinterOptionValue value;
  
  private final List<PrinterOptionValue> values;
  
  public PrinterOption(String name, PrinterOptionValue value, List<PrinterOptionValue> values) {
    this.name = name;
    this.value = value;
    this.values = values;
  }
  
  public String getName() {
    return this.name;
  }
  
  public PrinterOptionValue getValue() {
    return this.value;
  }
  
  /** Used by the service when the caller chooses another of the allowed values. */
  public void setValue(PrinterOptionValue value) {
    this.value = value;
  }
  
  public List<PrinterOptionValue> getValues() {
    return this.values;
  }
  
  public int describeContents() {
    return 0;
  }
  
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.name);
    dest.writeTypedObject(this.value, flags);
    dest.writeTypedList(this.values);
  }
}
