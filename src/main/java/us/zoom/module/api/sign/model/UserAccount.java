/*
 * Mutable record of one account entry, carried between components by Java serialization or by
 * Android parceling, with every field public and directly writable. The selection flag is UI state
 * that no constructor sets. It starts false and changes only through setSelected or direct
 * assignment.
 */
package us.zoom.module.api.sign.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

public class UserAccount implements Serializable, Parcelable {
    public String userName;

    @Nullable
    public String jid;
    public String zoomUid;
    public String avatarUrl;
    public String email;
    public int snsType;
    public boolean isSignedOut;
    public String url;
    public boolean isSelected = false;

    /**
     * Leaves url null; the eight-argument form is the one that sets it.
     */
    public UserAccount(String userName, @Nullable String jid, String zoomUid, String avatarUrl, String email,
                       int snsType, boolean isSignedOut) {
        this.userName = userName;
        this.zoomUid = zoomUid;
        this.avatarUrl = avatarUrl;
        this.email = email;
        this.snsType = snsType;
        this.isSignedOut = isSignedOut;
        this.jid = jid;
    }

    public UserAccount(String userName, @Nullable String jid, String zoomUid, String avatarUrl, String email,
                       int snsType, boolean isSignedOut, String url) {
        this.userName = userName;
        this.zoomUid = zoomUid;
        this.avatarUrl = avatarUrl;
        this.email = email;
        this.snsType = snsType;
        this.isSignedOut = isSignedOut;
        this.url = url;
        this.jid = jid;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @NonNull
    @Override
    public String toString() {
        return "UserAccount{"
                + "userName='" + userName + '\''
                + ", jid='" + jid + '\''
                + ", zoomUid='" + zoomUid + '\''
                + ", avatarUrl='" + avatarUrl + '\''
                + ", email='" + email + '\''
                + ", snsType=" + snsType
                + ", isSignedOut=" + isSignedOut
                + ", url='" + url + '\''
                + ", isSelected=" + isSelected
                + '}';
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Reordering either side without
     * the other shifts every later value into the wrong field.
     */
    public UserAccount(Parcel in) {
        userName = in.readString();
        jid = in.readString();
        zoomUid = in.readString();
        avatarUrl = in.readString();
        email = in.readString();
        snsType = in.readInt();
        // Any nonzero byte reads as true, matching the 1 or 0 that writeToParcel stores.
        isSignedOut = in.readByte() != 0;
        url = in.readString();
        isSelected = in.readByte() != 0;
    }

    /**
     * Write order defines the parcel layout the Parcel constructor reads back; for example,
     * isSignedOut true is stored as byte 1 and restored as true.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userName);
        dest.writeString(jid);
        dest.writeString(zoomUid);
        dest.writeString(avatarUrl);
        dest.writeString(email);
        dest.writeInt(snsType);
        dest.writeByte((byte) (isSignedOut ? 1 : 0));
        dest.writeString(url);
        dest.writeByte((byte) (isSelected ? 1 : 0));

    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances; it delegates each one to
     * the Parcel constructor.
     */
    public static final Creator<UserAccount> CREATOR = new Creator<UserAccount>() {
        @Override
        public UserAccount createFromParcel(Parcel in) {
            return new UserAccount(in);
        }

        @Override
        public UserAccount[] newArray(int size) {
            return new UserAccount[size];
        }
    };
}
