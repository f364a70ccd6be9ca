/*
 * Holds a nullable display name and three boolean flags: whether to show the name, whether the
 * password was marked incorrect, and whether to show the password. It moves them across Android
 * Parcel boundaries. writeToParcel lays out one string followed by three bytes, and both the
 * Parcel constructor and readFromParcel read them back in that same order. CREATOR rebuilds
 * instances through that constructor. A freshly built instance starts with a null name, both show
 * flags true and the incorrect-password flag false.
 */
package com.belrozo.videobox.conference.model.parceable;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.libtools.utils.StringUtils;

public class ConfJoinParams implements Parcelable {
    @Nullable
    private String screenName;
    private boolean showScreenName = true;
    private boolean incorrectPassword = false;
    private boolean showPassword = true;

    public ConfJoinParams() {
    }

    @NonNull
    public String getScreenName() {
        return StringUtils.safeString(screenName);
    }

    public boolean getShowPassword() {
        return showPassword;
    }

    public boolean getIncorrectPassword() {
        return incorrectPassword;
    }

    public void setScreenName(@Nullable String screenName) {
        this.screenName = screenName;
    }

    public void setShowPassword(boolean showPassword) {
        this.showPassword = showPassword;
    }

    public void setIncorrectPassword(boolean incorrectPassword) {
        this.incorrectPassword = incorrectPassword;
    }

    /**
     * Refills an existing instance from a parcel using the same field order as writeToParcel; any
     * nonzero byte reads as true, so a mismatched order would silently swap flags.
     */
    public void readFromParcel(@NonNull Parcel parcel) {
        screenName = parcel.readString();
        showScreenName = parcel.readByte() != 0;
        incorrectPassword = parcel.readByte() != 0;
        showPassword = parcel.readByte() != 0;
    }

    /**
     * Unmarshalling constructor used by CREATOR; it reads the string and then the three flag
     * bytes, mirroring writeToParcel exactly.
     */
    public ConfJoinParams(@NonNull Parcel in) {
        screenName = in.readString();
        showScreenName = in.readByte() != 0;
        incorrectPassword = in.readByte() != 0;
        showPassword = in.readByte() != 0;
    }

    /**
     * Static factory the Parcelable contract requires for rebuilding objects from a parcel;
     * newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<ConfJoinParams> CREATOR = new Creator<ConfJoinParams>() {
        @Override
        @NonNull
        public ConfJoinParams createFromParcel(@NonNull Parcel parcel) {
            return new ConfJoinParams(parcel);
        }

        @Override
        public ConfJoinParams[] newArray(int i) {
            return new ConfJoinParams[i];
        }
    };

    public void setShowScreenName(boolean showScreenName) {
        this.showScreenName = showScreenName;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel content carries no file descriptors.
        return 0;
    }

    public boolean getShowScreenName() {
        return showScreenName;
    }

    @NonNull
    @Override
    public String toString() {
        // The output labels use prefixed names such as mScreenName rather than the Java field
        // names, so log searches must match these labels.
        return "ZmNamePassCode{" +
                "mScreenName='" + screenName + '\'' +
                ", mShowScreenName=" + showScreenName +
                ", bIncorrectPassword=" + incorrectPassword +
                ", mbShowPassword=" + showPassword +
                '}';
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        // Each boolean becomes one byte, 1 or 0, after the string. For example, showScreenName
        // true, incorrectPassword false and showPassword true write the bytes 1, 0, 1, and the
        // readers must consume them in this order.
        parcel.writeString(screenName);
        parcel.writeByte((byte) (showScreenName ? 1 : 0));
        parcel.writeByte((byte) (incorrectPassword ? 1 : 0));
        parcel.writeByte((byte) (showPassword ? 1 : 0));
    }
}
