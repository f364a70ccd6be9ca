/*
 * Carries two nullable strings through an Android Parcel. writeToParcel and the Parcel constructor
 * must use the same order, first then second, or the values swap. CREATOR is the factory Android
 * uses to rebuild instances.
 */
package com.belrozo.videobox.zr.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ParcelableStringPair implements Parcelable {

    public static final Creator<ParcelableStringPair> CREATOR = new Creator<ParcelableStringPair>() {
        @Override
        @NonNull
        public ParcelableStringPair createFromParcel(Parcel in) {
            return new ParcelableStringPair(in);
        }

        @Override
        public ParcelableStringPair[] newArray(int size) {
            return new ParcelableStringPair[size];
        }
    };
    /**
     * The "" defaults are always overwritten by either constructor, so first and second can end up
     * null.
     */
    @Nullable
    public String first = "";

    @Nullable
    public String second = "";

    public ParcelableStringPair(@Nullable String first, @Nullable String second) {
        this.first = first;
        this.second = second;
    }

    @NonNull
    public ParcelableStringPair copy() {
        // The new pair holds the same string references, which is enough because strings are
        // immutable.
        return new ParcelableStringPair(this.first, this.second);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Parcel.writeString accepts null, and readString gives null back in the same position.
        dest.writeString(this.first);
        dest.writeString(this.second);
    }

    public ParcelableStringPair(@NonNull Parcel in) {
        this.first = in.readString();
        this.second = in.readString();
    }
}
