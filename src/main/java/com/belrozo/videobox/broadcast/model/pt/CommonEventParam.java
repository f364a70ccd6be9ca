/*
 * Wraps an int event code and an optional raw byte payload and moves both through an Android
 * Parcel. writeToParcel writes the code and then the array, and the parcel constructor reads them
 * back in that order. A null payload is written as null and comes back as null, not as an empty
 * array.
 */
package com.belrozo.videobox.broadcast.model.pt;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

public class CommonEventParam implements Parcelable {
    public static final Creator<CommonEventParam> CREATOR = new Creator<CommonEventParam>() {
        @Override
        @NonNull
        public CommonEventParam createFromParcel(Parcel parcel) {
            return new CommonEventParam(parcel);
        }

        @Override
        public CommonEventParam[] newArray(int size) {
            return new CommonEventParam[size];
        }
    };
    @Nullable
    byte[] content;
    int event;

    /**
     * Keeps the caller's array reference as it is, so later changes to that array show through
     * getContent and in what gets parcelled.
     */
    public CommonEventParam(int event, @Nullable byte[] content) {
        this.event = event;
        this.content = content;
    }

    public CommonEventParam(@NonNull Parcel parcel) {
        this.event = parcel.readInt();
        this.content = parcel.createByteArray();
    }

    @Nullable
    public byte[] getContent() {
        return this.content;
    }

    public int getEvent() {
        return this.event;
    }

    public int describeContents() {
        return 0;
    }

    @NonNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ZmPtCommonEventParam{event=");
        sb.append(this.event);
        sb.append(", content=");
        // Arrays.toString prints each byte as a signed number, or prints null when there is no
        // payload.
        sb.append(Arrays.toString(this.content));
        sb.append("}");
        return sb.toString();
    }

    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        parcel.writeInt(this.event);
        parcel.writeByteArray(this.content);
    }
}
