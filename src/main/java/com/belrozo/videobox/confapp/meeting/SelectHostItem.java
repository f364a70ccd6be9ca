/*
 * Pairs a user's node id with a screen name for the host picker, sorted by lower-cased name and
 * compared by node id alone.
 */
package com.belrozo.videobox.confapp.meeting;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.CmmUser;

/**
 * One meeting user offered as the new host when the host leaves: the user's node id and screen
 * name.
 */
public class SelectHostItem {
    private final long userId;
    @Nullable
    private final String screenName;

    public SelectHostItem(long userId, @Nullable String screenName) {
        this.userId = userId;
        this.screenName = screenName;
    }

    public SelectHostItem(@NonNull CmmUser user) {
        this(user.getNodeId(), user.getScreenName());
    }

    public long getUserId() {
        return userId;
    }

    @Nullable
    public String getScreenName() {
        return screenName;
    }

    @NonNull
    public String getSortKey() {
        // A null name sorts as an empty key, ahead of any named user; lower-casing uses the
        // default locale.
        return screenName == null ? "" : screenName.toLowerCase();
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // Items with the same node id but different names are equal, matching hashCode, so a set
        // keeps one per user.
        return o instanceof SelectHostItem && ((SelectHostItem) o).userId == userId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(userId);
    }
}
