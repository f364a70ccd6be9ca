/*
 * Decides whether a chat session belongs in the chat list and, if it does, builds its
 * ChatChannelItem. The one static method runs a chain of early-return checks. These cover the
 * module's IM state, the session id, My Notes availability, hidden sessions, archived groups and
 * robots, and a content guard. The built item's hide flag and title are checked last. Any failed
 * check returns null, so callers must treat null as leaving the session out.
 */
package us.zoom.zimmsg.chatlist;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.core.helper.AppContextHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zimmsg.navigation.NavigationImpl;
import us.zoom.zmsg.draft.DraftCache;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.jnibean.ZoomGroup;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.util.ImHelper;
import us.zoom.zmsg.util.MessengerUtils;
import us.zoom.zmsg.view.mm.ChatChannelItem;

/**
 * Builds a chat list item from session data, applying filters for visibility.
 */
public class ChatListItemFactory {

    /**
     * The flag lets a caller keep a session that has no messages, times, counts or draft.
     */
    @Nullable
    public static ChatChannelItem buildChatListItem(@NonNull ZoomMessenger zoomMessenger,
                                                    @NonNull ZoomChatSession sessionInfo,
                                                    boolean keepInViewWhenEmpty) {
        if (ZmMessengerModule.getInstance().isIMDisabled()) return null;

        final String sessionId = sessionInfo.getSessionId();
        if (StringUtils.isEmptyOrNull(sessionId)) return null;

        final MessengerInstance messengerInstance = ZmMessengerModule.getInstance();

        boolean isMyNotes = MessengerUtils.isMyNotes(sessionId, messengerInstance);
        if (isMyNotes && !messengerInstance.isEnableMyNotes()) {
            return null;
        }

        // Adds the real and the manually marked unread counts. For example, 0 + 0 gives true,
        // while 0 + 1 gives false and exempts the session from the hide and archive checks below.
        boolean hasNoUnread = sessionInfo.getTotalUnreadMessageCount()
                + sessionInfo.getMarkUnreadMessageCount() <= 0;

        // My Notes is exempt from this hide rule.
        if (hasNoUnread && !isMyNotes && ImHelper.shouldHideSession(sessionId, ZmMessengerModule.getInstance())) {
            return null;
        }

        if (sessionInfo.isGroup()) {
            if (hasNoUnread) {
                ZoomGroup group = zoomMessenger.getGroupById(sessionId);
                if (group != null && group.isArchiveChannel()) {
                    return null;
                }
            }
        } else {
            // For a one-to-one session, the session id is used as the contact JID. A robot that is
            // hidden from the client directory is dropped even when it has unread messages.
            ZoomBuddy buddy = zoomMessenger.getBuddyWithJID(sessionId);
            if (buddy != null && buddy.isRobot() && !buddy.isShowInClientDirectory()) {
                return null;
            }
        }

        boolean isAnnouncement = messengerInstance.isAnnouncement(sessionId);
        // One sign of activity is enough. That can be a last message, a nonzero time or count, a
        // past search-and-open, a draft, or the caller, My Notes or announcement exemption.
        boolean passesContentGuard = sessionInfo.getLastMessage(true) != null
                || keepInViewWhenEmpty || isMyNotes || isAnnouncement
                || sessionInfo.getLastMessageTime(true) != 0
                || sessionInfo.getTotalUnreadMessageCount() != 0
                || sessionInfo.getMarkUnreadMessageCount() != 0
                || sessionInfo.getLastSearchAndOpenSessionTime() != 0
                || DraftCache.getInstance().hasDraft(sessionId);

        if (!passesContentGuard) return null;

        ChatChannelItem item = ChatChannelItem.create(sessionInfo,
                zoomMessenger, AppContextHelper.getAppContext(),
                false, ZmMessengerModule.getInstance(), NavigationImpl.getInstance());

        if (item == null) return null;
        // Creating the item can still fail or flag it as hidden.
        if (item.shouldHide()) return null;

        // A blank title drops the item unless it is an announcement or has unread messages.
        boolean passesNameGuard = isAnnouncement
                || !StringUtils.isEmptyOrBlank(item.getTitle())
                || item.getUnreadCount() != 0;

        return passesNameGuard ? item : null;
    }
}
