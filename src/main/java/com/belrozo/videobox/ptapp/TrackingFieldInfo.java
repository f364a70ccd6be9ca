/*
 * Carries one tracking field of a meeting between screens as a Parcelable value. After
 * construction, only the value set for this meeting (trackingMtValue) can change. The Parcel
 * constructor must read the four values in the order writeToParcel writes them.
 */
package com.belrozo.videobox.ptapp;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One tracking field of a scheduled meeting: its name, the predefined values offered (separated
 * by "^^^"), the value set for this meeting, and whether a value is required.
 */
public class TrackingFieldInfo implements Parcelable {

    @Nullable
    private String trackingField;
    @Nullable
    private String trackingValue;
    /**
     * The value chosen for this meeting, replaced by setTrackingMtValue. Null stays null, also
     * across a Parcel round trip.
     */
    @Nullable
    private String trackingMtValue;
    /**
     * Whether a value is required. It is fixed at construction; no setter changes it.
     */
    private boolean required;

    public TrackingFieldInfo(@Nullable String trackingField, @Nullable String trackingValue,
            @Nullable String trackingMtValue, boolean required) {
        this.trackingField = trackingField;
        this.trackingValue = trackingValue;
        this.trackingMtValue = trackingMtValue;
        this.required = required;
    }

    /**
     * Reads field, offered values, chosen value, then required as one byte. This is the order
     * writeToParcel writes; reading in any other order would mix the three strings up.
     */
    protected TrackingFieldInfo(@NonNull Parcel in) {
        trackingField = in.readString();
        trackingValue = in.readString();
        trackingMtValue = in.readString();
        required = in.readByte() != 0;
    }

    /**
     * Parcelable needs this public static CREATOR to rebuild items from a Parcel. newArray only
     * allocates an array of nulls.
     */
    public static final Creator<TrackingFieldInfo> CREATOR = new Creator<TrackingFieldInfo>() {
        @Override
        public TrackingFieldInfo createFromParcel(Parcel in) {
            return new TrackingFieldInfo(in);
        }

        @Override
        public TrackingFieldInfo[] newArray(int size) {
            return new TrackingFieldInfo[size];
        }
    };

    @Nullable
    public String getTrackingField() {
        return trackingField;
    }

    @Nullable
    public String getTrackingValue() {
        return trackingValue;
    }

    @Nullable
    public String getTrackingMtValue() {
        return trackingMtValue;
    }

    /**
     * The only setter. The field name, the offered values and the required flag keep the values
     * they were built with.
     */
    public void setTrackingMtValue(@Nullable String trackingMtValue) {
        this.trackingMtValue = trackingMtValue;
    }

    public boolean isRequired() {
        return required;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(trackingField);
        dest.writeString(trackingValue);
        dest.writeString(trackingMtValue);
        // Stored as 1 or 0. The Parcel constructor treats any non-zero byte as true.
        dest.writeByte((byte) (required ? 1 : 0));
    }
}
