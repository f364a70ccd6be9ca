/*
 * Holds a set of flags, an error code and optional strings, and carries them through a Parcel as
 * eight fields in a fixed order. The fields are package-private, so subclasses in this package
 * read and write them directly. Subclass Parcel layouts begin with this one because they call
 * super(in) and super.writeToParcel first. The constructors set the core values, while govMeeting,
 * hostZak and, in the four-argument form, the webinar pair stay at their defaults unless setters
 * or a Parcel fill them.
 */
package com.belrozo.videobox.broadcast.model.conf;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NormalJmfParam implements Parcelable {
  boolean needReportProblem;
  int errorCode;
  @Nullable
  String leaveReasonErrorDesc;

  /**
   * False unless the six-argument constructor or a Parcel sets it.
   */
  boolean webinar = false;

  @Nullable
  String webinarRegUrl;

  /**
   * Set only by setGovMeeting or from a Parcel; false otherwise.
   */
  boolean govMeeting = false;

  @Nullable
  String localMeetingNumber;

  @Nullable
  String hostZak;

  public void setHostZak(@Nullable String hostZak) {
    this.hostZak = hostZak;
  }

  @Nullable
  public String getHostZak() {
    return hostZak;
  }

  public int getErrorCode() {
    return errorCode;
  }

  public void setGovMeeting(boolean govMeeting) {
    this.govMeeting = govMeeting;
  }

  public void setLocalMeetingNumber(@Nullable String localMeetingNumber) {
    this.localMeetingNumber = localMeetingNumber;
  }

  /**
   * Leaves webinar false and webinarRegUrl, govMeeting and hostZak at their defaults.
   */
  public NormalJmfParam(boolean needReportProblem, int errorCode,
      @Nullable String leaveReasonErrorDesc, @NonNull String localMeetingNumber) {
    this.needReportProblem = needReportProblem;
    this.errorCode = errorCode;
    this.leaveReasonErrorDesc = leaveReasonErrorDesc;
    this.localMeetingNumber = localMeetingNumber;
  }

  public NormalJmfParam(boolean needReportProblem, int errorCode,
      @Nullable String leaveReasonErrorDesc, boolean webinar,
      @Nullable String webinarRegUrl,
      @NonNull String localMeetingNumber) {
    this.needReportProblem = needReportProblem;
    this.errorCode = errorCode;
    this.leaveReasonErrorDesc = leaveReasonErrorDesc;
    this.webinar = webinar;
    this.webinarRegUrl = webinarRegUrl;
    this.localMeetingNumber = localMeetingNumber;
  }

  /**
   * Reads the eight fields in the order writeToParcel writes them. Subclasses read their own
   * fields right after this, so adding a field here shifts their layout too, and both sides must
   * change together.
   */
  public NormalJmfParam(@NonNull final Parcel in) {
    needReportProblem = in.readByte() != 0;
    errorCode = in.readInt();
    leaveReasonErrorDesc = in.readString();
    webinar = in.readByte() != 0;
    webinarRegUrl = in.readString();
    govMeeting = in.readByte() != 0;
    localMeetingNumber = in.readString();
    hostZak = in.readString();
  }

  public boolean isWebinar() {
    return webinar;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Nullable
  public String getLeaveReasonErrorDesc() {
    return leaveReasonErrorDesc;
  }

  /**
   * Declared nullable although the constructors take a non-null value, because
   * setLocalMeetingNumber and the Parcel can both supply null.
   */
  @Nullable
  public String getLocalMeetingNumber() {
    return localMeetingNumber;
  }

  @Nullable
  public String getWebinarRegUrl() {
    return webinarRegUrl;
  }

  public boolean isGovMeeting() {
    return govMeeting;
  }

  @NonNull
  @Override
  public String toString() {
    return "ZmNormalJmfParam{" +
        "needReportProblem=" + needReportProblem +
        ", errorCode=" + errorCode +
        ", leaveReasonErrorDesc='" + leaveReasonErrorDesc + '\'' +
        ", isWebinar=" + webinar +
        ", webinarRegUrl='" + webinarRegUrl + '\'' +
        ", isGovMeeting=" + govMeeting +
        ", localMeetingNumber='" + localMeetingNumber + '\'' +
        ", hostZak='" + hostZak + '\'' +
        '}';
  }

  public boolean isNeedReportProblem() {
    return needReportProblem;
  }

  public static final Creator<NormalJmfParam> CREATOR = new Creator<NormalJmfParam>() {
    @NonNull
    @Override
    public NormalJmfParam createFromParcel(Parcel parcel) {
      return new NormalJmfParam(parcel);
    }

    @Override
    public NormalJmfParam[] newArray(int i) {
      return new NormalJmfParam[i];
    }
  };

  @Override
  public void writeToParcel(@NonNull Parcel parcel, int i) {
    // Each boolean goes out as one byte, 1 or 0, and any nonzero byte reads back as true.
    parcel.writeByte((byte) (needReportProblem ? 1 : 0));
    parcel.writeInt(errorCode);
    parcel.writeString(leaveReasonErrorDesc);
    parcel.writeByte((byte) (webinar ? 1 : 0));
    parcel.writeString(webinarRegUrl);
    parcel.writeByte((byte) (govMeeting ? 1 : 0));
    parcel.writeString(localMeetingNumber);
    parcel.writeString(hostZak);
  }
}
