/*
 * Mutable holder pairing a user type code with its display name and a selected flag; every field
 * can be changed after construction through setters.
 */
package com.belrozo.videobox.confapp.meeting;

import androidx.annotation.NonNull;

public class CmcUserTypeItem {
    private int mType;
    @NonNull
    private String mTypeName;
    private boolean mIsSelected;

    public CmcUserTypeItem(@NonNull String typeName, int type, boolean isSelected) {
        this.mTypeName = typeName;
        this.mType = type;
        this.mIsSelected = isSelected;
    }

    /**
     * The type is stored as given, with no check against the CMCFeatureUserType codes.
     */
    public int getType() {
        return mType;
    }

    public void setType(int mType) {
        this.mType = mType;
    }

    @NonNull
    public String getmTypeName() {
        return mTypeName;
    }

    public void setTypeName(String typeName) {
        this.mTypeName = typeName;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.mIsSelected = isSelected;
    }
}
