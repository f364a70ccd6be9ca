/*
 * Extends NormalJmfParam with a participant limit and an optional wlsUrl string, both set after
 * construction. Its Parcel layout is the full base block written by super.writeToParcel, then the
 * two new fields, then six base fields written a second time. The Parcel constructor mirrors that
 * layout: super(in) fills the base fields, and the trailing reads overwrite six of them with the
 * repeated copies.
 */
package com.belrozo.videobox.broadcast.model.conf;

import android.os.Parcel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FullJmfParam extends NormalJmfParam {

  int participantLimits;

  @Nullable
  String wlsUrl;

  public FullJmfParam(boolean needReportProblem, int errorCode,
      @Nullable String leaveReasonErrorDesc, String localMeetingNumber,
      @Nullable String webinarRegUrl, boolean isWebinar) {
    // The arguments are reordered for the base constructor, which takes the webinar flag and its
    // URL before the meeting number.
    super(needReportProblem, errorCode, leaveReasonErrorDesc, isWebinar, webinarRegUrl,
        localMeetingNumber);
    // The limit stays -1 until setParticipantLimits is called.
    this.participantLimits = -1;
  }

  public void setParticipantLimits(int participantLimits) {
    this.participantLimits = participantLimits;
  }

  public void setWlsUrl(@Nullable String wlsUrl) {
    this.wlsUrl = wlsUrl;
  }

  public FullJmfParam(@NonNull final Parcel in) {
    super(in);
    participantLimits = in.readInt();
    wlsUrl = in.readString();

    // These reads replace the values super(in) just read for the same fields, so the final values
    // come from the repeated tail; the order matches the writer below.
    needReportProblem = in.readByte() != 0;
    errorCode = in.readInt();
    leaveReasonErrorDesc = in.readString();

    localMeetingNumber = in.readString();
    webinar = in.readByte() != 0;
    webinarRegUrl = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @NonNull
  @Override
  public String toString() {
    return "ZmFullJmfParamParam{" +
        "mParticipantLimits=" + participantLimits +
        ", mWlsUrl='" + wlsUrl + '\'' +
        ", needReportProblem=" + needReportProblem +
        ", errorCode=" + errorCode +
        ", leaveReasonErrorDesc='" + leaveReasonErrorDesc + '\'' +
        ", isWebinar=" + webinar +
        ", webinarRegUrl='" + webinarRegUrl + '\'' +
        '}';
  }

  public int getParticipantLimits() {
    return participantLimits;
  }

  @Nullable
  public String getWlsUrl() {
    return wlsUrl;
  }

  public static final Creator<FullJmfParam> CREATOR = new Creator<FullJmfParam>() {
    @NonNull
    @Override
    public FullJmfParam createFromParcel(Parcel parcel) {
      return new FullJmfParam(parcel);
    }

    @Override
    public FullJmfParam[] newArray(int i) {
      return new FullJmfParam[i];
    }
  };

  @Override
  public void writeToParcel(@NonNull Parcel parcel, int i) {
    // Writes the base layout first; the Parcel constructor relies on super(in) consuming exactly
    // those fields before it reads participantLimits.
    super.writeToParcel(parcel, i);
    parcel.writeInt(participantLimits);
    parcel.writeString(wlsUrl);

    parcel.writeByte((byte) (needReportProblem ? 1 : 0));
    parcel.writeInt(errorCode);
    parcel.writeString(leaveReasonErrorDesc);

    parcel.writeString(localMeetingNumber);
    parcel.writeByte((byte) (webinar ? 1 : 0));
    parcel.writeString(webinarRegUrl);
  }
}
