/*
 * Describes a join state, a join reason code and an optional meeting name, and carries them
 * through a Parcel as a byte, an int and a string, in that order on both the write and the read
 * side.
 */
package com.belrozo.videobox.broadcast.model.conf;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BoStatusParam implements Parcelable {
  private boolean isJoin;

  private int mJoinReason;

  @Nullable
  private String mBoMeetingName;

  public BoStatusParam(boolean isJoin, int mJoinReason, @Nullable String mBoMeetingName) {
    this.isJoin = isJoin;
    this.mJoinReason = mJoinReason;
    this.mBoMeetingName = mBoMeetingName;
  }

  public BoStatusParam(@NonNull final Parcel in) {
    // The flag is stored as 1 or 0; any nonzero byte reads back as true.
    isJoin = in.readByte() != 0;
    mJoinReason = in.readInt();
    // readString returns null when null was written, so a missing name survives the round trip.
    mBoMeetingName = in.readString();
  }

  @Nullable
  public String getBoMeetingName() {
    return mBoMeetingName;
  }

  public int getJoinReason() {
    return mJoinReason;
  }

  public boolean isJoin() {
    return isJoin;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @NonNull
  @Override
  public String toString() {
    return "ZmBoStatusParam{" +
        "isJoin=" + isJoin +
        ", mJoinReason=" + mJoinReason +
        ", mBoMeetingName='" + mBoMeetingName + '\'' +
        '}';
  }

  @Override
  public void writeToParcel(@NonNull Parcel parcel, int i) {
    // Must keep step with the Parcel constructor; a new field has to be appended here and read at
    // the same position there.
    parcel.writeByte((byte) (isJoin ? 1 : 0));
    parcel.writeInt(mJoinReason);
    parcel.writeString(mBoMeetingName);
  }

  public static final Creator<BoStatusParam> CREATOR = new Creator<BoStatusParam>() {
    @NonNull
    @Override
    public BoStatusParam createFromParcel(Parcel parcel) {
      return new BoStatusParam(parcel);
    }

    @Override
    public BoStatusParam[] newArray(int i) {
      return new BoStatusParam[i];
    }
  };
}
