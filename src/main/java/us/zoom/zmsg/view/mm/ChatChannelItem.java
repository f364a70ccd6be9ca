package us.zoom.zmsg.view.mm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.text.TextUtils;

import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.proto.MessageItemBase;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.jnibean.ZoomGroup;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.mm.NotificationSettingMgr;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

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

    private boolean showAll;
    private boolean isAnnouncement;
    private boolean isRoom;
    private boolean isMeetingChat;
    private boolean isRecurringMeetingChat;
    private boolean isE2EChat;
    @Nullable
    private CharSequence lastMessageText;

    /**
     * A session row for the session; null when the session has no id. With showAll the row is
     * never hidden (lists that show every session of a folder, a shared space or the share
     * targets); otherwise {@link #shouldHide()} drops rows whose buddy or group is gone.
     */
    @Nullable
    public static ChatChannelItem create(@NonNull ZoomChatSession session, @NonNull ZoomMessenger messenger,
                                         @Nullable Context context, boolean showAll,
                                         @NonNull MessengerInstance messengerInst,
                                         @NonNull NavigationComponent navigation) {
        String sessionId = session.getSessionId();
        if (TextUtils.isEmpty(sessionId)) {
            return null;
        }
        ChatChannelItem item = new ChatChannelItem(messengerInst, navigation);
        item.showAll = showAll;
        item.setSessionId(sessionId);
        item.setName(sessionId);
        item.setJid(sessionId);
        boolean isGroup = session.isGroup();
        item.setIsGroup(isGroup);
        if (isGroup) {
            ZoomGroup group = session.getSessionGroup();
            if (group == null) {
                group = messenger.getGroupById(sessionId);
            }
            if (group != null) {
                item.setTitle(group.getGroupDisplayName(context));
                item.isRoom = group.isRoom();
                item.isMeetingChat = group.isPersistentMeetingGroup();
                item.isRecurringMeetingChat = item.isMeetingChat && group.isPMCRecurring();
            }
            item.setHidden(group == null);
        } else {
            ZoomBuddy buddy = session.getSessionBuddy();
            if (buddy == null) {
                buddy = messenger.getBuddyWithJID(sessionId);
            }
            if (buddy != null) {
                item.setTitle(buddy.getScreenName());
                item.setBuddyMeta(us.zoom.zmsg.model.ZmBuddyMetaInfo.fromZoomBuddy(buddy, messengerInst));
            }
            item.setHidden(buddy == null);
        }
        item.setUnreadCount(session.getUnreadMessageCount());
        item.setTotalUnreadCount(session.getTotalUnreadMessageCount());
        item.setMarkedUnreadCount(session.getMarkUnreadMessageCount());
        item.setAtMeCount(session.getUnreadMessageAtMeCount());
        item.setAtAllUnread(session.hasUnreadMessageAtAllMembers());
        item.setRead(session.getTotalUnreadMessageCount() + session.getMarkUnreadMessageCount() <= 0);
        ZoomMessage lastMessage = session.getLastMessage(true);
        long time = session.getLastMessageTime(true);
        if (time == 0 && lastMessage != null) {
            time = lastMessage.getServerSideTime();
        }
        item.setTimeStamp(time);
        if (lastMessage != null) {
            item.lastMessageText = lastMessage.getBody();
        }
        // A saved draft is previewed instead of the last message.
        com.belrozo.videobox.ptapp.ZMsgProtos.DraftItemInfo draft =
                us.zoom.zmsg.draft.DraftCache.getInstance().getLatestDraft(sessionId);
        if (draft != null && !TextUtils.isEmpty(draft.getDraft())) {
            item.setPreviewText(draft.getDraft());
        }
        item.isAnnouncement = messengerInst.isAnnouncement(sessionId);
        item.isE2EChat = messenger.isE2EChat(sessionId);
        NotificationSettingMgr settingMgr = navigation.getNotificationSettingMgr();
        if (settingMgr != null) {
            java.util.List<String> muted = settingMgr.getAllMutedSessions();
            item.setMuted(muted != null && muted.contains(sessionId));
        }
        return item;
    }

    /** Whether the row should stay out of the list: its buddy or group is gone (never with showAll). */
    public boolean shouldHide() {
        return !showAll && isHidden();
    }

    public int getMarkedUnreadCount() {
        return markedUnreadCount;
    }

    public boolean isAnnouncement() {
        return isAnnouncement;
    }

    public boolean isRoom() {
        return isRoom;
    }

    public boolean isMeetingChat() {
        return isMeetingChat;
    }

    public boolean isRecurringMeetingChat() {
        return isRecurringMeetingChat;
    }

    public boolean isE2EChat() {
        return isE2EChat;
    }

    /** Whether the row previews a draft rather than the last message. */
    public boolean hasPreviewText() {
        return !TextUtils.isEmpty(getPreviewText());
    }

    /** The text of the session's newest message, or null. */
    @Nullable
    public CharSequence getLastMessageText() {
        return lastMessageText;
    }

    /** Only announcers may post in the session's channel. */
    public boolean isAnnouncementOnly() {
        return isAnnouncement;
    }

    /** Whether the row has its own draft to show, shown in place of the last message. */
    public boolean hasPrimaryText() {
        return hasPreviewText();
    }

    @Nullable
    public CharSequence getPrimaryTitle() {
        return getTitle();
    }

    @Nullable
    public CharSequence getFallbackTitle() {
        return getTitle();
    }

    /** The draft preview line. */
    @Nullable
    public CharSequence getPrimarySubtitle() {
        return getPreviewText();
    }

    /** The last message line, for rows without a draft to show. */
    @Nullable
    public CharSequence getFallbackSubtitle() {
        return lastMessageText;
    }
}
