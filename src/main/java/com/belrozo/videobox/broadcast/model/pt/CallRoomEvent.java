/*
 * Carries one call-room event, made of an int code, a long result and an active-meeting flag,
 * through an Android Parcel. The parcel constructor must read the three fields in the order
 * writeToParcel writes them: int, then long, then byte. If the two orders differ, every field
 * after the mismatch is read from the wrong offset.
 */
package com.belrozo.videobox.broadcast.model.pt;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class CallRoomEvent implements Parcelable {
    public static final Creator<CallRoomEvent> CREATOR = new Creator<CallRoomEvent>() {
        @Override
        @NonNull
        public CallRoomEvent createFromParcel(Parcel parcel) {
            return new CallRoomEvent(parcel);
        }

        @Override
        public CallRoomEvent[] newArray(int size) {
            return new CallRoomEvent[size];
        }
    };
    private int event;
    private boolean isActiveMeeting;
    private long result;

    public CallRoomEvent(int event, long result, boolean isActiveMeeting) {
        this.event = event;
        this.result = result;
        this.isActiveMeeting = isActiveMeeting;
    }

    /**
     * Rebuilds an event written by writeToParcel. Any nonzero third byte counts as an active
     * meeting, which matches the 1 or 0 written there.
     */
    public CallRoomEvent(@NonNull Parcel parcel) {
        boolean activeMeeting = false;
        this.event = parcel.readInt();
        this.result = parcel.readLong();
        if (parcel.readByte() != 0) {
            activeMeeting = true;
        }
        this.isActiveMeeting = activeMeeting;
    }

    public int getEvent() {
        return this.event;
    }

    public long getResult() {
        return this.result;
    }

    public boolean isActiveMeeting() {
        return this.isActiveMeeting;
    }

    public int describeContents() {
        return 0;
    }

    @NonNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ZmCallRoomEvent{event=");
        sb.append(this.event);
        sb.append(", result=");
        sb.append(this.result);
        sb.append(", isActiveMeeting=");
        sb.append(this.isActiveMeeting);
        sb.append('}');
        return sb.toString();
    }

    /**
     * The flag goes last, as byte 1 for true and 0 for false, after the int event and the long
     * result, so the parcel constructor reads it back as the third field.
     */
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        parcel.writeInt(this.event);
        parcel.writeLong(this.result);
        parcel.writeByte(this.isActiveMeeting ? (byte) 1 : 0);
    }
}
