package com.belrozo.videobox.ptapp.dataitem;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One way attendees of a scheduled meeting may have to sign in (the meeting authentication
 * picker's rows): its id and name, and whether it is the one picked. Passed between the schedule
 * screens in bundles.
 */
public class LoginMeetingAuthItem implements Parcelable {

    @Nullable
    private String authId;
    @Nullable
    private String authName;
    private boolean selected;

    public LoginMeetingAuthItem(@Nullable String authId, @Nullable String authName) {
        this.authId = authId;
        this.authName = authName;
    }

    protected LoginMeetingAuthItem(@NonNull Parcel in) {
        authId = in.readString();
        authName = in.readString();
        selected = in.readByte() != 0;
    }

    @Nullable
    public String getAuthId() {
        return authId;
    }

    @Nullable
    public String getAuthName() {
        return authName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(authId);
        dest.writeString(authName);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LoginMeetingAuthItem> CREATOR = new Creator<LoginMeetingAuthItem>() {
        @NonNull
        @Override
        public LoginMeetingAuthItem createFromParcel(@NonNull Parcel in) {
            return new LoginMeetingAuthItem(in);
        }

        @NonNull
        @Override
        public LoginMeetingAuthItem[] newArray(int size) {
            return new LoginMeetingAuthItem[size];
        }
    };
}
