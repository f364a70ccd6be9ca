/*
 * Value object for one name tag. The constructor sets all eleven fields, and the class offers only
 * getters and toString, so no method changes a field after construction.
 */
package com.belrozo.videobox.confapp;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public class CmmUserSmartNameTag {

    private int mTagID;

    @NonNull
    private String mDisplayName;

    @NonNull
    private String mAvatarLocalPath;

    private long mOwnerNodeID;

    private boolean needToShow;

    private boolean mIsActive;

    /**
     * The position is two floats paired with an int alignment. Nothing here constrains their
     * range.
     */
    private float mPositionX;

    private float mPositionY;

    private int mAlignment;

    private long mBindCompanionNodeID;

    @NonNull
    private String mBindJID;

    public CmmUserSmartNameTag(int tagID, @NonNull String displayName, @NonNull String avatarLocalPath,
                               long ownerNodeID, boolean needToShow, boolean isActive,
                               float positionX, float positionY, int alignment,
                               long bindCompanionNodeID, @NonNull String bindJID) {
        this.mTagID = tagID;
        this.mDisplayName = displayName;
        this.mAvatarLocalPath = avatarLocalPath;
        this.mOwnerNodeID = ownerNodeID;
        this.needToShow = needToShow;
        this.mIsActive = isActive;
        this.mPositionX = positionX;
        this.mPositionY = positionY;
        this.mAlignment = alignment;
        this.mBindCompanionNodeID = bindCompanionNodeID;
        this.mBindJID = bindJID;
    }

    public int getAlignment() {
        return mAlignment;
    }

    @NonNull
    public String getAvatarLocalPath() {
        return mAvatarLocalPath;
    }

    public long getBindCompanionNodeID() {
        return mBindCompanionNodeID;
    }

    @NonNull
    public String getBindJID() {
        return mBindJID;
    }

    @NonNull
    public String getDisplayName() {
        return mDisplayName;
    }

    public long getOwnerNodeID() {
        return mOwnerNodeID;
    }

    public float getPositionX() {
        return mPositionX;
    }

    public float getPositionY() {
        return mPositionY;
    }

    public int getTagID() {
        return mTagID;
    }

    public boolean isActive() {
        return mIsActive;
    }

    public boolean isNeedToShow() {
        return needToShow;
    }

    /**
     * Strings are wrapped in single quotes and other fields are printed raw. For example, a tag
     * with id 3 and name Ann starts CmmUserSmartNameTag{mTagID=3, mDisplayName='Ann'.
     */
    @NonNull
    @Override
    public String toString() {
        return "CmmUserSmartNameTag{" +
                "mTagID=" + mTagID +
                ", mDisplayName='" + mDisplayName + '\'' +
                ", mAvatarLocalPath='" + mAvatarLocalPath + '\'' +
                ", mOwnerNodeID=" + mOwnerNodeID +
                ", needToShow=" + needToShow +
                ", mIsActive=" + mIsActive +
                ", mPositionX=" + mPositionX +
                ", mPositionY=" + mPositionY +
                ", mAlignment=" + mAlignment +
                ", mBindCompanionNodeID=" + mBindCompanionNodeID +
                ", mBindJID='" + mBindJID + '\'' +
                '}';
    }
}
