package com.belrozo.videobox.conference.model.data;

/**
 * The gallery view's shared wallpaper changed: whether a participant changed it, and who
 * (their user id; meaningless when the change was not made by a participant).
 */
public class WallpaperChangedInfo {
    private final boolean changedByUser;
    private final long userId;

    public WallpaperChangedInfo(boolean changedByUser, long userId) {
        this.changedByUser = changedByUser;
        this.userId = userId;
    }

    public boolean isChangedByUser() {
        return changedByUser;
    }

    public long getUserId() {
        return userId;
    }
}
