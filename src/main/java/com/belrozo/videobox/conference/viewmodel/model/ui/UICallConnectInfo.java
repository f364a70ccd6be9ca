/*
 * Mutable holder of two integer ids (a background drawable id and a calling message id), a screen
 * name, an avatar path and a show-avatar flag, each with its own getter and setter.
 */
package com.belrozo.videobox.conference.viewmodel.model.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UICallConnectInfo {

    /**
     * Both ids start at -1 rather than 0, so an id that was never set reads back as -1, while the
     * two strings start null.
     */
    private int bgDrawableId = -1;
    private int callingMessageId = -1;

    @Nullable
    private String screenName;

    @Nullable
    private String avatarPath;

    /**
     * showAvatar starts false and is set separately from avatarPath; the flag is not derived from
     * whether a path exists.
     */
    private boolean showAvatar = false;

    public void setAvatarPath(@Nullable String avatarPath) {
        this.avatarPath = avatarPath;
    }

    @Nullable
    public String getAvatarPath() {
        return avatarPath;
    }

    public void setShowAvatar(boolean showAvatar) {
        this.showAvatar = showAvatar;
    }

    public void setCallingMessageId(int callingMessageId) {
        this.callingMessageId = callingMessageId;
    }

    public int getBgDrawableId() {
        return bgDrawableId;
    }

    public void setScreenName(@Nullable String screenName) {
        this.screenName = screenName;
    }

    public void setBgDrawableId(int bgDrawableId) {
        this.bgDrawableId = bgDrawableId;
    }

    public int getCallingMessageId() {
        return callingMessageId;
    }

    @Nullable
    public String getScreenName() {
        return screenName;
    }

    public boolean isShowAvatar() {
        return showAvatar;
    }
    
    @NonNull
    @Override
    public String toString() {
        // String fields are printed inside quotes, so an unset screen name or avatar path appears
        // as null between the quotes.
        return "ZmUICallConnectInfo{"
                + "mBgDrawableId=" + bgDrawableId
                + ", mScreenName='" + screenName + '\''
                + ", mAvatarPath='" + avatarPath + '\''
                + ", mCallingMessageId=" + callingMessageId
                + ", isShowAvatar=" + showAvatar
                + '}';
    }
}
