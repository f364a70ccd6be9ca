/*
 * Holds an int event code and a long result and moves them through a Parcel; writeToParcel writes
 * the int then the long, and the Parcel constructor, called from CREATOR, reads them back in that
 * order.
 */
package com.belrozo.videobox.broadcast.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class PTAppEventParam implements Parcelable {
  int ptEvent;

  long result;

  public PTAppEventParam(int ptEvent, long result) {
    this.ptEvent = ptEvent;
    this.result = result;
  }

  public PTAppEventParam(@NonNull final Parcel in) {
    // This order must match writeToParcel; reading the long first would misalign the reads and
    // give wrong values for both fields.
    ptEvent = in.readInt();
    result = in.readLong();
  }

  public int getPtEvent() {
    return ptEvent;
  }

  public long getResult() {
    return result;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @NonNull
  @Override
  public String toString() {
    return "ZmPTAppEventParam{" +
        "ptEvent=" + ptEvent +
        ", result=" + result +
        '}';
  }

  @Override
  public void writeToParcel(@NonNull Parcel parcel, int i) {
    parcel.writeInt(ptEvent);
    parcel.writeLong(result);
  }

  public static final Creator<PTAppEventParam> CREATOR = new Creator<PTAppEventParam>() {
    @NonNull
    @Override
    public PTAppEventParam createFromParcel(@NonNull Parcel parcel) {
      return new PTAppEventParam(parcel);
    }

    @Override
    public PTAppEventParam[] newArray(int i) {
      return new PTAppEventParam[i];
    }
  };
}
