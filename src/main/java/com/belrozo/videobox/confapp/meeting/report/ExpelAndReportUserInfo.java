/*
 * Parcelable value holding a name, jid, node id and type code. The parcel layout is fixed by
 * order: writeToParcel writes string, string, long, int, and CREATOR reads them back in that same
 * order, so the two must change together. Equality compares all four fields, with name and jid
 * compared through StringUtils.isSameString.
 */
package com.belrozo.videobox.confapp.meeting.report;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Objects;

import us.zoom.libtools.utils.StringUtils;

public class ExpelAndReportUserInfo implements Parcelable {
    public String name;
    public String jid;
    public long nodeId;
    public int type;// 1 -- participant 2-- attendee

    public static final int TYPE_PARTICIPANT = 1;
    public static final int TYPE_ATTENDEE = 2;

    public ExpelAndReportUserInfo(String name, String jid, long nodeId, int type) {
        this.name = name;
        this.jid = jid;
        this.nodeId = nodeId;
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ExpelAndReportUserInfo> CREATOR = new Creator<ExpelAndReportUserInfo>() {
        @NonNull
        @Override
        public ExpelAndReportUserInfo createFromParcel(Parcel in) {
            // The read order matches the constructor's argument order and the write order in
            // writeToParcel.
            return new ExpelAndReportUserInfo(in.readString(), in.readString(), in.readLong(), in.readInt());
        }

        @Override
        public ExpelAndReportUserInfo[] newArray(int size) {
            return new ExpelAndReportUserInfo[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        // Any other type, including null, is never equal.
        if (obj instanceof ExpelAndReportUserInfo) {
            ExpelAndReportUserInfo userInfo = ((ExpelAndReportUserInfo) obj);
            return StringUtils.isSameString(name, userInfo.name)
                    && StringUtils.isSameString(jid, userInfo.jid)
                    && nodeId == userInfo.nodeId
                    && type == userInfo.type;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares.
        return Objects.hash(name, jid, nodeId, type);
    }


    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(jid);
        dest.writeLong(nodeId);
        dest.writeInt(type);
    }
}
