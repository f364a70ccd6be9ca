/*
 * Extends NormalJmfParam with the last network error code, which is set after construction and is
 * 0 until then. The base constructor used here leaves the webinar flag false and its URL null. In
 * a Parcel the base block comes first, then the error code, then four base fields again. The
 * Parcel constructor reads in the same order, and the repeated fields overwrite what super(in)
 * read.
 */
package com.belrozo.videobox.broadcast.model.conf;

import android.os.Parcel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NetWorkErrorJmfParam extends NormalJmfParam {

  int lastNetworkErrorCode;

  public NetWorkErrorJmfParam(boolean needReportProblem, int errorCode,
      @Nullable String leaveReasonErrorDesc, @NonNull String localMeetingNumber) {
    super(needReportProblem, errorCode, leaveReasonErrorDesc, localMeetingNumber);
  }

  public void setLastNetworkErrorCode(int lastNetworkErrorCode) {
    this.lastNetworkErrorCode = lastNetworkErrorCode;
  }

  public NetWorkErrorJmfParam(@NonNull final Parcel in) {
    super(in);
    lastNetworkErrorCode = in.readInt();
    // Overwrites values already read by super(in) with the repeated copies written after
    // lastNetworkErrorCode.
    needReportProblem = in.readByte() != 0;
    errorCode = in.readInt();
    leaveReasonErrorDesc = in.readString();
    localMeetingNumber = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @NonNull
  @Override
  public String toString() {
    return "ZmNetWorkErrorJmfParamParam{" +
        "lastNetworkErrorCode=" + lastNetworkErrorCode +
        ", needReportProblem=" + needReportProblem +
        ", errorCode=" + errorCode +
        ", leaveReasonErrorDesc='" + leaveReasonErrorDesc + '\'' +
        '}';
  }

  public int getLastNetworkErrorCode() {
    return lastNetworkErrorCode;
  }

  public static final Creator<NetWorkErrorJmfParam> CREATOR = new Creator<NetWorkErrorJmfParam>() {
    @NonNull
    @Override
    public NetWorkErrorJmfParam createFromParcel(Parcel parcel) {
      return new NetWorkErrorJmfParam(parcel);
    }

    @Override
    public NetWorkErrorJmfParam[] newArray(int i) {
      return new NetWorkErrorJmfParam[i];
    }
  };

  @Override
  public void writeToParcel(@NonNull Parcel parcel, int i) {
    // The base block must come first because the Parcel constructor calls super(in) before reading
    // anything of its own.
    super.writeToParcel(parcel, i);
    parcel.writeInt(lastNetworkErrorCode);
    parcel.writeByte((byte) (needReportProblem ? 1 : 0));
    parcel.writeInt(errorCode);
    parcel.writeString(leaveReasonErrorDesc);
    parcel.writeString(localMeetingNumber);
  }
}
