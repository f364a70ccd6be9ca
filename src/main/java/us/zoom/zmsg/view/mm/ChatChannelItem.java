package us.zoom.zmsg.view.mm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.text.TextUtils;

import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.proto.MessageItemBase;

/**
 * One chat session (a one-to-one chat, group chat or channel) as a row of a session list: its id,
 * kind and unread state.
 */
public class ChatChannelItem extends MessageItemBase {
    @NonNull
    protected final MessengerInstance messengerInst;
    @NonNull
    protected final NavigationComponent navigation;
    @Nullable
    private String sessionId;
    private boolean isGroup;
    private int unreadCount;
    private int totalUnreadCount;
    private int atMeCount;
    private int markedUnreadCount;
    private boolean atAllUnread;

    public ChatChannelItem(@NonNull MessengerInstance messengerInst, @NonNull NavigationComponent navigation) {
        this.messengerInst = messengerInst;
        this.navigation = navigation;
    }

    @Nullable
    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(@Nullable String sessionId) {
        if (TextUtils.equals(this.sessionId, sessionId)) {
            return;
        }
        markChanged(FIELD_JID);
        this.sessionId = sessionId;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public void setIsGroup(boolean isGroup) {
        this.isGroup = isGroup;
    }

    /** Unread top-level messages. */
    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    /** Unread messages, replies in threads included. */
    public int getTotalUnreadCount() {
        return totalUnreadCount;
    }

    public void setTotalUnreadCount(int totalUnreadCount) {
        this.totalUnreadCount = totalUnreadCount;
    }

    /** Unread messages that mention the user. */
    public int getAtMeCount() {
        return atMeCount;
    }

    public void setAtMeCount(int atMeCount) {
        if (this.atMeCount == atMeCount) {
            return;
        }
        markChanged(FIELD_AT_ME);
        this.atMeCount = atMeCount;
    }

    /** Whether the user marked messages of the session unread by hand. */
    public boolean isMarkedUnread() {
        return markedUnreadCount > 0;
    }

    public void setMarkedUnreadCount(int markedUnreadCount) {
        this.markedUnreadCount = markedUnreadCount;
    }

    /** Whether an unread message mentions all members. */
    public boolean hasAtAllUnread() {
        return atAllUnread;
    }

    public void setAtAllUnread(boolean atAllUnread) {
        this.atAllUnread = atAllUnread;
    }
}
