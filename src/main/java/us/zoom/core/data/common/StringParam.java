/*
 * Carries one nullable string through a Parcel. writeToParcel writes exactly one string and the
 * Parcel constructor reads exactly one back, so the two must keep the same order if fields are
 * added.
 */
package us.zoom.core.data.common;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Parcelable wrapper around a string that may be null.
 */
public class StringParam implements Parcelable {
    @Nullable
    private final String data;

    public StringParam(@Nullable String data) {
        this.data = data;
    }

    /**
     * Used by CREATOR; readString gives back null for a null written by writeString.
     */
    protected StringParam(@NonNull Parcel in) {
        data = in.readString();
    }

    @Nullable
    public String getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        parcel.writeString(data);
    }

    public static final Creator<StringParam> CREATOR = new Creator<StringParam>() {
        @NonNull
        @Override
        public StringParam createFromParcel(Parcel parcel) {
            return new StringParam(parcel);
        }

        @Override
        public StringParam[] newArray(int size) {
            return new StringParam[size];
        }
    };
}
