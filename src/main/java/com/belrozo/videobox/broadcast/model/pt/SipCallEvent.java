/*
 * Holds a SIP call status code and an optional call id and passes them through an Android Parcel.
 * The int status is written before the id string, and both are read back in the same order.
 */
package com.belrozo.videobox.broadcast.model.pt;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SipCallEvent implements Parcelable {
    public static final Creator<SipCallEvent> CREATOR = new Creator<SipCallEvent>() {
        @Override
        @NonNull
        public SipCallEvent createFromParcel(Parcel parcel) {
            return new SipCallEvent(parcel);
        }

        @Override
        public SipCallEvent[] newArray(int size) {
            return new SipCallEvent[size];
        }
    };
    @Nullable
    String callId;
    int status;

    public SipCallEvent(int status, @Nullable String callId) {
        this.status = status;
        this.callId = callId;
    }

    /**
     * Reads the fields in the order writeToParcel writes them, and a null call id written there
     * comes back as null.
     */
    public SipCallEvent(@NonNull Parcel parcel) {
        this.status = parcel.readInt();
        this.callId = parcel.readString();
    }

    @Nullable
    public String getCallId() {
        return this.callId;
    }

    public int getStatus() {
        return this.status;
    }

    public int describeContents() {
        return 0;
    }

    @NonNull
    public String toString() {
        // The id is printed in quotes, so a null id shows as callId='null'.
        StringBuilder sb = new StringBuilder();
        sb.append("ZmSipCallEvent{status=");
        sb.append(this.status);
        sb.append(", callId='");
        sb.append(this.callId);
        sb.append("'}");
        return sb.toString();
    }

    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        parcel.writeInt(this.status);
        parcel.writeString(this.callId);
    }
}
