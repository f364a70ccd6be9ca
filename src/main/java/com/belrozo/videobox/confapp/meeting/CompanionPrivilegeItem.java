/*
 * Parcelable item holding a companion privilege: its type, an attribute id, an optional
 * description and a checked flag. writeToParcel writes type ordinal, attribute id, description and
 * checked byte in that order, and both the Parcel constructor and readFromParcel read them back in
 * that same order, so all three must change together. CREATOR rebuilds items through the Parcel
 * constructor.
 */
package com.belrozo.videobox.confapp.meeting;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public class CompanionPrivilegeItem implements Parcelable {
    private CompanionPrivilegeType mCompanionPrivilegeType;
    private int mAttributeId;
    @Nullable
    private String mDescription;
    private boolean mChecked;

    public CompanionPrivilegeItem(CompanionPrivilegeType mCompanionPrivilegeType, int mAttributeId, @Nullable String mDescription, boolean mChecked) {
        this.mCompanionPrivilegeType = mCompanionPrivilegeType;
        this.mAttributeId = mAttributeId;
        this.mDescription = mDescription;
        this.mChecked = mChecked;
    }

    public CompanionPrivilegeItem(Parcel in) {
        // The enum travels by ordinal, so reordering or inserting CompanionPrivilegeType constants
        // changes what a written value reads back as; an out-of-range ordinal throws
        // ArrayIndexOutOfBoundsException.
        mCompanionPrivilegeType = CompanionPrivilegeType.values()[in.readInt()];
        mAttributeId = in.readInt();
        mDescription = in.readString();
        mChecked = in.readByte() != 0;
    }

    /**
     * Overwrites every field of this existing item from the parcel, in the same read order as the
     * Parcel constructor.
     */
    public void readFromParcel(Parcel in) {
        mCompanionPrivilegeType = CompanionPrivilegeType.values()[in.readInt()];
        mAttributeId = in.readInt();
        mDescription = in.readString();
        mChecked = in.readByte() != 0;
    }

    public int getmAttributeId() {
        return mAttributeId;
    }

    public CompanionPrivilegeType getmCompanionPrivilegeType() {
        return mCompanionPrivilegeType;
    }

    @Nullable
    public String getmDescription() {
        return mDescription;
    }

    public boolean ismChecked() {
        return mChecked;
    }

    public void setmAttributeId(int mAttributeId) {
        this.mAttributeId = mAttributeId;
    }

    public void setmChecked(boolean mChecked) {
        this.mChecked = mChecked;
    }

    public void setmCompanionPrivilegeType(CompanionPrivilegeType mCompanionPrivilegeType) {
        this.mCompanionPrivilegeType = mCompanionPrivilegeType;
    }

    public void setmDescription(@Nullable String mDescription) {
        this.mDescription = mDescription;
    }

    public enum CompanionPrivilegeType {
        SummaryPrivilege,
        QueryPrivilege
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null type throws NullPointerException here, since ordinal is called on it.
        dest.writeInt(mCompanionPrivilegeType.ordinal());
        dest.writeInt(mAttributeId);
        dest.writeString(mDescription);
        // The boolean goes out as a byte, 1 for checked and 0 otherwise, matching the non-zero
        // test on read.
        dest.writeByte((byte) (mChecked ? 1 : 0));
    }

    public static final Creator<CompanionPrivilegeItem> CREATOR = new Creator<CompanionPrivilegeItem>() {
        @Override
        public CompanionPrivilegeItem createFromParcel(Parcel in) {
            return new CompanionPrivilegeItem(in);
        }

        @Override
        public CompanionPrivilegeItem[] newArray(int size) {
            return new CompanionPrivilegeItem[size];
        }
    };
}
