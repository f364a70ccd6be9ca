package us.zoom.zmsg.msgapp.model;

import androidx.annotation.Nullable;

/**
 * One shared space as the shared-spaces list shows it: its id and name, and the unread, mention,
 * error, mute and new states of its channels.
 */
public class SharedSpaceItem {
    @Nullable
    private String sharedSpaceId;
    @Nullable
    private String sharedSpaceName;
    private int unreadCount;
    private boolean muted;
    private boolean errorMessage;
    private boolean unreadMessage;
    private boolean atMe;
    private boolean atMePlus;
    private boolean isNew;

    public SharedSpaceItem(@Nullable String sharedSpaceId, @Nullable String sharedSpaceName) {
        this.sharedSpaceId = sharedSpaceId;
        this.sharedSpaceName = sharedSpaceName;
    }

    @Nullable
    public String getSharedSpaceId() {
        return sharedSpaceId;
    }

    public void setSharedSpaceId(@Nullable String sharedSpaceId) {
        this.sharedSpaceId = sharedSpaceId;
    }

    @Nullable
    public String getSharedSpaceName() {
        return sharedSpaceName;
    }

    public void setSharedSpaceName(@Nullable String sharedSpaceName) {
        this.sharedSpaceName = sharedSpaceName;
    }

    /** Unread messages counted for the badge. */
    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    /** A message of the space failed to send. */
    public boolean hasErrorMessage() {
        return errorMessage;
    }

    public void setHasErrorMessage(boolean errorMessage) {
        this.errorMessage = errorMessage;
    }

    /** Unread messages that are not counted (the space only shows it has some). */
    public boolean hasUnreadMessage() {
        return unreadMessage;
    }

    public void setHasUnreadMessage(boolean unreadMessage) {
        this.unreadMessage = unreadMessage;
    }

    public boolean hasAtMe() {
        return atMe;
    }

    public void setHasAtMe(boolean atMe) {
        this.atMe = atMe;
    }

    /** More mentions of the user than the label counts. */
    public boolean hasAtMePlus() {
        return atMePlus;
    }

    public void setHasAtMePlus(boolean atMePlus) {
        this.atMePlus = atMePlus;
    }

    /** The user joined the space and has not opened it yet. */
    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }
}
