/*
 * Pairs an optional address string with an int device type and round-trips both through a Parcel,
 * string first and int second, using writeToParcel and the Parcel constructor that CREATOR calls.
 */
package com.belrozo.videobox.broadcast.model.conf;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CallOutRoomParam implements Parcelable {
  @Nullable
  private String address;
  private int deviceType;

  public CallOutRoomParam(@Nullable String address, int deviceType) {
    this.address = address;
    this.deviceType = deviceType;
  }

  public CallOutRoomParam(@NonNull final Parcel in) {
    // Reads in the order writeToParcel writes; a null address comes back as null.
    address = in.readString();
    deviceType = in.readInt();
  }

  @Nullable
  public String getAddress() {
    return address;
  }

  public int getDeviceType() {
    return deviceType;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @NonNull
  @Override
  public String toString() {
    return "ZmCallOutRoomParam{" +
        "address='" + address + '\'' +
        ", deviceType=" + deviceType +
        '}';
  }

  @Override
  public void writeToParcel(@NonNull Parcel parcel, int i) {
    // Changing this order without changing the Parcel constructor would misalign the reads on the
    // receiving side.
    parcel.writeString(address);
    parcel.writeInt(deviceType);
  }

  public static final Creator<CallOutRoomParam> CREATOR = new Creator<CallOutRoomParam>() {
    @NonNull
    @Override
    public CallOutRoomParam createFromParcel(@NonNull Parcel parcel) {
      return new CallOutRoomParam(parcel);
    }

    @Override
    public CallOutRoomParam[] newArray(int i) {
      return new CallOutRoomParam[i];
    }
  };
}
