/*
 * Decides, for one MessageItem, which chat-app actions (shortcut panel, reply, emoji reaction,
 * sending) may be shown, and turns the messenger's thread shortcut protos into ChatMessageDetail
 * models. Shortcut data goes from ZoomMessenger.getChatAppThreadShortcuts through
 * getThreadShortcuts into getFilteredShortcuts. That method calls buildShortcutModel for each
 * shortcut, and buildShortcutModel gets its icon from getIconPath. The permission helpers share
 * checks: isSupportedMessageType gates both reply and reaction, and the robot checks look up the
 * session's buddy by JID and read its robot flags. Every method is static and keeps no state, and
 * the methods that read ZoomMessenger return null, false or getIconPath's last pick when it is
 * missing.
 */
package us.zoom.zmsg.view.reactions;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.ZMsgProtos;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.zmsg.chatapp.model.ChatMessageDetail;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.util.ChatSessionHelper;
import us.zoom.zmsg.util.ImHelper;
import us.zoom.zmsg.view.mm.MessageFileUtils;
import us.zoom.zmsg.view.mm.MessageItem;

public class ChatAppShortcutUtils {

    /**
     * Predicate for getFilteredShortcuts; a shortcut is kept only when accept returns true.
     */
    public interface ShortcutFilter {
        boolean accept(ZMsgProtos.OneChatAppShortcut shortcut);
    }

    /**
     * Returns the proto's list of shortcut groups, or null when the messenger or its shortcut
     * proto is absent; an empty list is passed through, so callers must handle both null and
     * empty.
     */
    @Nullable
    public static List<ZMsgProtos.OneChatAppShortcuts> getThreadShortcuts(@NonNull MessageItem messageItem) {
         ZoomMessenger zoomMessenger = messageItem.getMessengerInst().getZoomMessenger();
         if (zoomMessenger == null) {
             return null;
         }
        ZMsgProtos.ChatAppsThreadShortcuts threadShortcuts = zoomMessenger.getChatAppThreadShortcuts();
        if (threadShortcuts == null) {
            return null;
        }
        return threadShortcuts.getThreadShortcutsList();
    }

    /**
     * Flattens every group's shortcuts into models in group order, keeping only those the filter
     * accepts. A null filter rejects everything, so the result is an empty list rather than null;
     * null comes back only when there are no groups. Each model is built before the filter runs,
     * so buildShortcutModel is also called for rejected shortcuts.
     */
    @Nullable
    public static List<ChatMessageDetail> getFilteredShortcuts(@NonNull MessageItem messageItem,@Nullable ShortcutFilter filter) {
        List<ZMsgProtos.OneChatAppShortcuts> shortcutsList = getThreadShortcuts(messageItem);
        if (shortcutsList == null || shortcutsList.isEmpty()) {
            return null;
        }
        List<ChatMessageDetail> models = new ArrayList<>();
        for (ZMsgProtos.OneChatAppShortcuts shortcuts : shortcutsList) {
            for (ZMsgProtos.OneChatAppShortcut shortcut : shortcuts.getShortcutsList()) {
                ChatMessageDetail chatMessageDetail = buildShortcutModel(messageItem, shortcuts, shortcut);
                boolean accept = filter != null && filter.accept(shortcut);
                if (accept) {
                    models.add(chatMessageDetail);
                }
            }
        }
        return models;
    }

    /**
     * Stores shortcut, group and message values in ChatMessageDetail fields chosen by this mapping
     * rather than by field name. For example, the robot JID goes to senderId, the zoomapp id to
     * messageId, the link to chatId, the session id to content and the message id to title. Any
     * reader of these models has to use the same mapping to get the values back.
     */
    public static ChatMessageDetail buildShortcutModel(@NonNull MessageItem messageItem, @NonNull ZMsgProtos.OneChatAppShortcuts shortcuts, @NonNull ZMsgProtos.OneChatAppShortcut shortcut) {
            ChatMessageDetail model = new ChatMessageDetail();
            model.setSenderId(shortcuts.getRobotJid());
            model.setMessageId(shortcut.getZoomappId());
            model.setFileSize(shortcut.getAppFeatures());
            model.setContent(messageItem.sessionId);
            model.setChatId(shortcut.getLink());
            model.setTitle(messageItem.messageId);
            model.setExtra(messageItem.extraInfo);
            // Every model built here carries the same type value, 5.
            model.setType(5);
            model.setUrl(shortcut.getActionId());
            model.setThumbnail(shortcut.getTitle());
            model.setAvatar(shortcut.getDialogTitleAlias());
            model.setNickname(shortcut.getIconLabel());
            model.setThreadId(shortcut.getDialogIconLocalPath());
            model.setSenderName(shortcut.getDialogDarkIconLocalPath());
            model.setOwner(shortcut.getLabel());
            model.setLabel(shortcut.getAction());
            model.setRead(shortcut.getIsHideApp());
            model.setPinned(shortcut.getIsHideTitle());
            model.setFileType(null);
            model.setFileId(shortcut.getAllowedDomains());
            // The internal-app flag is kept in text form, through String.valueOf, in the fileName
            // field.
            model.setFileName(String.valueOf(shortcut.getIsInternalAppWithZapLaunch()));
            model.setMessageCount(shortcut.getWebViewPositionType());
            model.setThreadCount(shortcut.getWebViewTitleIconType());
            model.setSelected(shortcut.getIsNotCloseOnClickModal());
            // The message's group flag is carried in the edited field.
            model.setEdited(messageItem.isGroup);
            // The resolved icon is stored as attachmentName; getIconPath gives the order in which
            // it falls back.
            String iconPath = getIconPath(messageItem.getMessengerInst(),shortcut.getIconLocalPath(),shortcut.getDarkIconLocalPath(),shortcuts.getRobotIconLocalPath(),shortcuts.getRobotDarkIconLocalPath(),shortcuts.getRobotJid());
            model.setAttachmentName(iconPath);
            return model;
    }

    /**
     * Delegates to the instance's isPMCGroup check for the given thread id.
     */
    public static boolean isPmcGroup(@NonNull MessengerInstance messageItem, @NonNull String threadId) {
            if (messageItem.isPMCGroup(threadId)) {
                return true;
            }
            return false;
    }

    // Picks the shortcut icon matching the current theme (falling back to the other variant),
    // then the robot icon, then the robot buddy's local picture.
    @Nullable
    public static String getIconPath(@NonNull MessengerInstance messengerInstance, @Nullable String iconLocalPath, @Nullable String darkIconLocalPath, @Nullable String robotIconLocalPath,@Nullable String robotDarkIconLocalPath,@Nullable String robotJid) {
        // Worked case: in night mode with darkIconLocalPath empty and iconLocalPath "a.png", the
        // first pick is "a.png" and is returned at once; when both are empty, the robot pair is
        // tried the same way.
        String mgs;
        boolean isNightMode = UiUtils.isNightModeActive();
        if (isNightMode) {
            mgs = !StringUtils.isEmptyOrNull(darkIconLocalPath) ? darkIconLocalPath : iconLocalPath;
        } else {
            mgs = StringUtils.isEmptyOrNull(iconLocalPath) ? darkIconLocalPath : iconLocalPath;
        }

        if (!StringUtils.isEmptyOrNull(mgs)) {
            return mgs;
        }
        if (isNightMode) {
            mgs = !StringUtils.isEmptyOrNull(robotDarkIconLocalPath) ? robotDarkIconLocalPath : robotIconLocalPath;
        } else {
            mgs = StringUtils.isEmptyOrNull(robotIconLocalPath) ? robotDarkIconLocalPath : robotIconLocalPath;
        }
        if (!StringUtils.isEmptyOrNull(mgs)) {
            return mgs;
        }
        // Reached only when all four local paths are empty or null; the robot buddy found by
        // robotJid then supplies its local picture path.
        ZoomMessenger zoomMessenger = messengerInstance.getZoomMessenger();
        if (zoomMessenger != null) {
            ZoomBuddy zoomBuddy = zoomMessenger.getBuddyWithJID(robotJid);
            if (zoomBuddy != null) {
                return zoomBuddy.getLocalPicturePath();
            }
        }

        // With no messenger or no buddy, the result is the robot pick, which at this point is
        // empty or null.
        return mgs;
    }

    /**
     * True only when the messenger exists, buddyId is non-empty, and that buddy is a robot with
     * emoji adding disabled in its app session; every other case, including an unknown buddy,
     * gives false.
     */
    public static boolean isRobotWithEmojiDisabled(ZoomMessenger zoomMsg, String buddyId) {
        boolean isChatAppDisableAddEmojiInAppSession;
        if (zoomMsg == null) {
            return false;
        }
        if (TextUtils.isEmpty(buddyId)) {
            isChatAppDisableAddEmojiInAppSession = false;
        } else {
            ZoomBuddy zoomBuddy = zoomMsg.getBuddyWithJID(buddyId);
            if (zoomBuddy == null || !zoomBuddy.isRobot() || !zoomBuddy.isChatAppDisableAddEmojiInAppSession()) {
                isChatAppDisableAddEmojiInAppSession = false;
            } else {
                isChatAppDisableAddEmojiInAppSession = true;
            }
        }
        return isChatAppDisableAddEmojiInAppSession;
    }
    /**
     * Needs shortcut info on the message plus the permission checker's approval for the session
     * and message id; without shortcut info, the permission check is skipped.
     */
    public static boolean canShowInputShortcut(@NonNull MessageItem element) {

        if (element.shortcutInfo != null) {
            return element.getMessengerInst().getPermissionChecker().isActionAllowed(element.sessionId, element.messageId);
        } else {
            return false;
        }
    }
    /**
     * Comments never show the panel, and neither do special messages with content or messages from
     * a robot whose replies are disabled. Otherwise the panel shows only with thread activity:
     * threadState 1, any total or unread comments, or at least one reaction.
     */
    public static boolean canShowShortcutPanel(@NonNull MessageItem element) {

            if (element.isComment) {
                return false;
            }
            boolean isEmojiBtnVisible;
            if (ChatSessionHelper.isSpecialMessageWithContent(element)) {
                isEmojiBtnVisible = false;
            } else if (ImHelper.isRobotBuddy(element.getMessengerInst(), element.fromJid) && !element.robotReplyEnabled) {
                isEmojiBtnVisible = false;
            } else {
                isEmojiBtnVisible = element.threadState == 1 || element.totalCommentCount > 0 || element.unreadCommentCount > 0 || !CollectionUtils.isEmpty((Collection) element.getReactions());

            }
            return isEmojiBtnVisible;

    }

    /**
     * Same lookup as getThreadShortcuts, but it only reports whether at least one shortcut group
     * exists, without returning the list.
     */
    public static boolean hasThreadShortcuts(@NonNull MessageItem item) {
        ZoomMessenger messenger = item.getMessengerInst().getZoomMessenger();
        if (messenger == null) {
            return false;
        }
        ZMsgProtos.ChatAppsThreadShortcuts threadShortcuts = messenger.getChatAppThreadShortcuts();
        if (threadShortcuts == null) {
            return false;
        }
        return threadShortcuts.getThreadShortcutsCount() > 0;
    }
    /**
     * True only when the session buddy is a robot with emoji adding disabled, which is the same
     * condition isRobotWithEmojiDisabled applies to the session id.
     */
    public static boolean isRobotChat(@NonNull MessageItem element) {

        ZoomMessenger zoomMsg = element.getMessengerInst().getZoomMessenger();
        ZoomBuddy zoomBuddy;
        if (zoomMsg == null) {
            return false;
        }

        String buddyId = element.sessionId;
        if (TextUtils.isEmpty(buddyId)) {
            return false;
        }
            zoomBuddy = zoomMsg.getBuddyWithJID(buddyId);
                final boolean isDisableAddEmoji = zoomBuddy != null && zoomBuddy.isRobot() && zoomBuddy.isChatAppDisableAddEmojiInAppSession();
                return isDisableAddEmoji;


    }

    /**
     * Passes the session id to isRobotWithEmojiDisabled, so it returns the same result as
     * isRobotChat.
     */
    public static boolean isRobotMessenger(@NonNull MessageItem element) {

        ZoomMessenger zoomMsg = element.getMessengerInst().getZoomMessenger();
        return isRobotWithEmojiDisabled(zoomMsg,element.sessionId);
    }
        /**
         * True when the session buddy is a robot flagged to show only the copy item in its app
         * session; a missing messenger, an empty session id or an unknown buddy gives false.
         */
        public static boolean isRobotCopyOnly(@NonNull MessageItem element){

        ZoomMessenger zoomMsg = element.getMessengerInst().getZoomMessenger();
        if (zoomMsg == null) {
            return false;
        }

        String buddyId = element.sessionId;
        if (TextUtils.isEmpty(buddyId)) {
            return false;
        }
        final ZoomBuddy zoomBuddy = zoomMsg.getBuddyWithJID(buddyId);
        return zoomBuddy != null && zoomBuddy.isRobot() && zoomBuddy.isChatAppOnlyDisplayCopyItemInAppSession();

    }




    /**
     * In a PMC group, a file message is refused when the group cannot send messages. Non-file
     * messages and non-PMC sessions go straight to the permission checker, keyed by the message
     * GUID.
     */
    public static boolean canSendPmcMessage(@NonNull MessageItem element) {
        if (element.getMessengerInst().isPMCGroup(element.sessionId)) {
            // pmc
            boolean pmcCanSendMessage = element.getMessengerInst().isPMCCanSendMessage(element.sessionId);

            boolean isFile = MessageFileUtils.isFileMessage(element);
            if (!pmcCanSendMessage && isFile) {
                return false;
            }
        }
        return element.getMessengerInst().getPermissionChecker().isActionAllowed(element.sessionId, element.getMessageGuid());
    }


    /**
     * Rejects messages whose state is 4, 1 or 6, then accepts only the listed message type codes;
     * any other type returns false. Both the reply check and the emoji reaction check start here,
     * so adding a type code affects both.
     */
    public static boolean isSupportedMessageType(@NonNull MessageItem element) {
            if (!(element.messageState == 4 || element.messageState == 1 || element.messageState == 6)) {
                if (element.messageType == 0
                        || element.messageType == 1
                        || element.messageType == 4
                        || element.messageType == 5
                        || element.messageType == 10
                        || element.messageType == 11
                        || element.messageType == 27
                        || element.messageType == 28
                        || element.messageType == 32
                        || element.messageType == 33
                        || element.messageType == 34
                        || element.messageType == 35
                        || element.messageType == 37
                        || element.messageType == 38
                        || element.messageType == 2
                        || element.messageType == 3
                        || element.messageType == 57
                        || element.messageType == 56
                        || element.messageType == 45
                        || element.messageType == 46
                        || element.messageType == 76
                        || element.messageType == 77
                        || element.messageType == 69
                        || element.messageType == 70
                        || element.messageType == 48
                        || element.messageType == 50
                        || element.messageType == 67
                        || element.messageType == 84
                        || element.messageType == 83
                        || element.messageType == 68
                        || element.messageType == 59
                        || element.messageType == 60
                        || element.messageType == 41
                        || element.messageType == 80
                        || element.messageType == 81
                        || element.messageType == 30
                        || element.messageType == 31) {
                    return true;
                }

            }
            return false;
    }

    /**
     * Negation of isRobotChat, so it is also true when the messenger or the session id is missing.
     */
    public static boolean isNotRobotChat(@NonNull MessageItem element) {
            return !isRobotChat(element);
    }


    /**
     * Any failed check returns false. The message type must be supported, and a robot sender must
     * have both reactions and replies enabled. The message also needs a nonzero serverTime, must
     * not be restricted, and its session must not be a robot with emoji disabled. Only then is the
     * permission checker asked, using the XMPP id and the comment flag.
     */
    public static boolean canShowReplyAction(@NonNull MessageItem element) {
            if (!isSupportedMessageType(element)) {
                return false;
            }
            if (ImHelper.isRobotBuddy(element.getMessengerInst(), element.fromJid) && (!element.robotReactionEnabled || !element.robotReplyEnabled)) {
                return false;
            }
            if (element.serverTime == 0) {
                return false;
            }
            if (element.isRestricted()) {
                return false;
            }
            if (isRobotWithEmojiDisabled(element.getMessengerInst().getZoomMessenger(),element.sessionId)) {
                return false;
            }
            return element.getMessengerInst().getPermissionChecker().isReplyAllowed(element.sessionId, element.messageXmppId, element.isComment);
    }

    /**
     * Like canShowReplyAction, except that a robot sender only needs reactions enabled, serverTime
     * is not checked, and the final check is isActionAllowed on the XMPP id.
     */
    public static boolean canShowEmojiReaction(@NonNull MessageItem element) {

        if (!isSupportedMessageType(element)) {
            return false;
            }
            if (ImHelper.isRobotBuddy(element.getMessengerInst(), element.fromJid) && !element.robotReactionEnabled ) {
                return false;
            }
            if (element.isRestricted()) {
                return false;
            }
             if (isRobotChat(element)){
                 return false;
             }


            return element.getMessengerInst().getPermissionChecker().isActionAllowed(element.sessionId, element.messageXmppId);
    }
}
