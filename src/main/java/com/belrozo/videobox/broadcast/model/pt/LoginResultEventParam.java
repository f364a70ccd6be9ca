/*
 * Reports the outcome of a login as a success flag plus an optional URL action and screen name,
 * and carries them through an Android Parcel. The flag goes first as a single byte, then the two
 * strings, and the parcel constructor must keep exactly that order. Either string may be null and
 * comes back as null after the round trip.
 */
package com.belrozo.videobox.broadcast.model.pt;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LoginResultEventParam implements Parcelable {
    public static final Creator<LoginResultEventParam> CREATOR = new Creator<LoginResultEventParam>() {
        @Override
        @NonNull
        public LoginResultEventParam createFromParcel(Parcel parcel) {
            return new LoginResultEventParam(parcel);
        }

        @Override
        public LoginResultEventParam[] newArray(int size) {
            return new LoginResultEventParam[size];
        }
    };
    @Nullable
    String screenName;
    @Nullable
    String urlAction;
    boolean loginSuccess;

    public LoginResultEventParam(boolean loginSuccess, @Nullable String urlAction, @Nullable String screenName) {
        this.loginSuccess = loginSuccess;
        this.urlAction = urlAction;
        this.screenName = screenName;
    }

    public LoginResultEventParam(@NonNull Parcel parcel) {
        // Any nonzero byte reads as success, and writeToParcel only ever writes 1 or 0.
        this.loginSuccess = parcel.readByte() != 0;
        this.urlAction = parcel.readString();
        this.screenName = parcel.readString();
    }

    @Nullable
    public String getScreenName() {
        return this.screenName;
    }

    @Nullable
    public String getUrlAction() {
        return this.urlAction;
    }

    public boolean isLoginSuccess() {
        return this.loginSuccess;
    }

    public int describeContents() {
        return 0;
    }

    @NonNull
    public String toString() {
        // Both strings are wrapped in quotes, so a missing value prints as, for example,
        // urlAction='null'.
        StringBuilder sb = new StringBuilder();
        sb.append("ZmPtLoginResultEventParam{isLoginSuccess=");
        sb.append(this.loginSuccess);
        sb.append(", urlAction='");
        sb.append(this.urlAction);
        sb.append("', screenName='");
        sb.append(this.screenName);
        sb.append("'}");
        return sb.toString();
    }

    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        parcel.writeByte(this.loginSuccess ? (byte) 1 : 0);
        // urlAction must stay before screenName here and in the parcel constructor. Both are
        // strings, so swapping them would raise no error and would silently exchange the two
        // values.
        parcel.writeString(this.urlAction);
        parcel.writeString(this.screenName);
    }
}
