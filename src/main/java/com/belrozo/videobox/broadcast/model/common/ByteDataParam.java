/*
 * Wraps an optional byte array so it can travel in a Parcel; writeToParcel and the Parcel
 * constructor, reached through CREATOR, are the two ends of that trip.
 */
package com.belrozo.videobox.broadcast.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ByteDataParam implements Parcelable {
  @Nullable
  byte[] data;

  public ByteDataParam(@Nullable byte[] data) {
    this.data = data;
  }

  public ByteDataParam(@NonNull final Parcel in) {
    // createByteArray reads the length-prefixed block that writeByteArray wrote, so a null array
    // comes back as null rather than as an empty one.
    data = in.createByteArray();
  }

  @Nullable
  public byte[] getData() {
    // Returns the held array itself, so changes the caller makes to it show through this object.
    return data;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(@NonNull Parcel parcel, int i) {
    parcel.writeByteArray(data);
  }

  public static final Creator<ByteDataParam> CREATOR = new Creator<ByteDataParam>() {
    @NonNull
    @Override
    public ByteDataParam createFromParcel(Parcel parcel) {
      return new ByteDataParam(parcel);
    }

    @Override
    public ByteDataParam[] newArray(int i) {
      return new ByteDataParam[i];
    }
  };
}
