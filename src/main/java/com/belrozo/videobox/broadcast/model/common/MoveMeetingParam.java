/*
 * Carries the values for a meeting move: a start flag, the meeting number, and an optional
 * password and extra text. writeToParcel packs them into a Parcel and the Parcel constructor,
 * called from CREATOR, unpacks them. The reader must consume fields in the exact order the writer
 * emits them: byte, long, string, string.
 */
package com.belrozo.videobox.broadcast.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MoveMeetingParam implements Parcelable {
  private final boolean start;

  private final long meetingNumber;

  @Nullable
  private final String psw;

  @Nullable
  private final String extraInfo;

  public MoveMeetingParam(boolean start,
                          long meetingNumber,
                          @Nullable String psw,
                          @Nullable String extraInfo) {
    this.start = start;
    this.meetingNumber = meetingNumber;
    this.psw = psw;
    this.extraInfo = extraInfo;
  }

  public MoveMeetingParam(@NonNull final Parcel in) {
    // The boolean travels as one byte, 1 or 0; any nonzero byte reads back as true.
    start = in.readByte() != 0;
    meetingNumber = in.readLong();
    psw = in.readString();
    extraInfo = in.readString();
  }

  public long getMeetingNumber() {
    return meetingNumber;
  }

  public String getExtraInfo() {
    return extraInfo;
  }

  @Nullable
  public String getPsw() {
    return psw;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public boolean isStart() {
    return start;
  }

  @NonNull
  @Override
  public String toString() {
    // extraInfo is not part of this text.
    return "ZmMoveMeetingParam{" +
        "mStart=" + start +
        ", mMeetingNumber=" + meetingNumber +
        ", mPsw='" + psw + '\'' +
        '}';
  }

  public static final Creator<MoveMeetingParam> CREATOR = new Creator<MoveMeetingParam>() {
    @NonNull
    @Override
    public MoveMeetingParam createFromParcel(Parcel parcel) {
      return new MoveMeetingParam(parcel);
    }

    @Override
    public MoveMeetingParam[] newArray(int i) {
      return new MoveMeetingParam[i];
    }
  };

  @Override
  public void writeToParcel(@NonNull Parcel parcel, int i) {
    // Keep this order in step with the Parcel constructor; swapping the two strings here would
    // swap psw and extraInfo on the receiving side without any error.
    parcel.writeByte((byte) (start ? 1 : 0));
    parcel.writeLong(meetingNumber);
    parcel.writeString(psw);
    parcel.writeString(extraInfo);
  }
}
