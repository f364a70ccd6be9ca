/*
 * Static entry points that open meeting chat screens and find or build the fragments they use.
 * showGroupChat and its two shorthands pack the chat options into a Bundle and give a thread
 * fragment class name to the meeting service's simple activity. Most other open methods forward
 * unchanged to the MeetingChatNavigatorImpl singleton, which builds one route object per screen.
 * The alternate-UI flag from SubgroupUtils picks between the plain and Alt fragment classes, both
 * when showing a chat and when finding fragments by tag, so both sides read the same flag. Service
 * lookups go through ServiceLocator and do nothing, or return null, when the service is absent.
 */
package us.zoom.zmeetingmsg.navigation;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.conference.helper.ArgumentsBuilder;
import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.conference.context.UISessionAbstractFactory;
import com.belrozo.videobox.conference.context.ZmContextGroupSessionType;
import com.belrozo.videobox.conference.model.data.BaseAttendeeItem;

import us.zoom.module.api.meeting.IZmMeetingService;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.zmeetingmsg.SubgroupUtils;
import us.zoom.zmeetingmsg.fragment.MeetingCommentFragment;
import us.zoom.zmeetingmsg.fragment.MeetingCommentFragmentAlt;
import us.zoom.zmeetingmsg.fragment.MeetingThreadFragment;
import us.zoom.zmeetingmsg.fragment.SubgroupChatFragment;
import us.zoom.zmeetingmsg.fragment.MeetingThreadFragmentAlt;
import us.zoom.zmeetingmsg.fragment.MeetingMessageMenuSheet;
import us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider;
import us.zoom.zmsg.fragment.CommentFragmentBase;
import us.zoom.zmsg.fragment.MMChatInputFragment;
import us.zoom.zmsg.model.MMContentMessageAnchorInfo;
import us.zoom.zmsg.model.ThreadUnreadInfo;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.navigation.NavigationHelper;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.view.mm.MessageMenuSheet;
import us.zoom.zmsg.view.mm.MMMessageFragment;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.MessageReaction;

public class MeetingChatNavigator {
    

    /**
     * Shorthand that always enables sending and turns the sub-chat off with a null sub-chat id.
     */
    public static void showGroupChatSimple(ZMActivity activity, @Nullable String sessionId, boolean anchorSession, boolean enablePresence, boolean fromAnchor, @Nullable Intent sendIntent, @Nullable BaseAttendeeItem contactItem) {
        showGroupChat(activity, sessionId, anchorSession, enablePresence, fromAnchor, sendIntent, contactItem, true, false, (String)null);
    }

    /**
     * Like showGroupChatSimple, but the caller decides whether the sub-chat is on and which id it
     * uses; sending stays enabled.
     */
    public static void showGroupChatWithSub(ZMActivity activity, @Nullable String sessionId, boolean anchorSession, boolean enablePresence, boolean fromAnchor, @Nullable Intent sendIntent, @Nullable BaseAttendeeItem contactItem, boolean subChatEnable, @Nullable String subChatId) {
        showGroupChat(activity, sessionId, anchorSession, enablePresence, fromAnchor, sendIntent, contactItem, true, subChatEnable, subChatId);
    }

    /**
     * Does nothing when activity or sessionId is null. The Bundle keys differ from the parameter
     * names: enablePresence is stored under pushNotification, anchorSession under saveOpenTime and
     * fromAnchor under jump_to_chat_thread. Any reader of these arguments must use the key
     * strings.
     */
    public static void showGroupChat(@Nullable ZMActivity activity, @Nullable String sessionId, boolean anchorSession, boolean enablePresence, boolean fromAnchor, @Nullable Intent sendIntent, @Nullable BaseAttendeeItem contactItem, boolean chatSendEnable, boolean subChatEnable, @Nullable String subChatId) {
        if (activity != null && sessionId != null) {
            // The session id is stored under groupId with isGroup set to true, so this path always
            // marks the chat as a group.
            Bundle args = ArgumentsBuilder.buildArguments("groupId", sessionId, "isGroup", true);
            args.putBoolean("saveOpenTime", anchorSession);
            args.putParcelable("sendIntent", sendIntent);
            args.putBoolean("pushNotification", enablePresence);
            args.putBoolean("jump_to_chat_thread", fromAnchor);
            args.putBoolean("chat_send_enable", chatSendEnable);
            args.putBoolean("isSubGroup", subChatEnable);
            args.putString("sessionId_subchat", subChatId);
            // EXTRA_CHAT_ITEM is present only when a contact item is given, so a reader must allow
            // for it being absent.
            if (contactItem != null) {
                args.putSerializable("EXTRA_CHAT_ITEM", contactItem);
            }

            // Without the meeting service nothing is shown and no error is logged.
            IZmMeetingService service = ServiceLocator.getService(IZmMeetingService.class);
            if (service != null) {
                // Both branches pass the same extra arguments to showInSimpleActivity; only the
                // fragment class name changes with the alternate-UI flag.
                if (!SubgroupUtils.isAltChatUiEnabled()) {
                    service.showInSimpleActivity(activity, ZmContextGroupSessionType.CONF_NORMAL.ordinal(), MeetingThreadFragment.class.getName(), args, 0, 3, false, 2);
                } else {
                    service.showInSimpleActivity(activity, ZmContextGroupSessionType.CONF_NORMAL.ordinal(), MeetingThreadFragmentAlt.class.getName(), args, 0, 3, false, 2);
                }

            }
        }
    }

    /**
     * threadId becomes the scrollTo argument of the comments route built by the navigator.
     */
    public static void openChatThread(@NonNull Fragment fragment, @Nullable String sessionId, @Nullable String messageId, long threadId, @Nullable Intent sendIntent, @Nullable ThreadUnreadInfo unreadMsgsNum, int requestCode) {
        MeetingChatNavigatorImpl.getInstance().openCommentsThread(fragment, sessionId, messageId, threadId, sendIntent, unreadMsgsNum, requestCode);
    }

    /**
     * Arguments are passed by position: userId fills the grpId slot of openCommentsContact, jid
     * its messageId slot and scrollTo its scroll target.
     */
    public static void openBuddyChatThread(@NonNull Fragment fragment, @Nullable ZmBuddyMetaInfo metaInfo, @Nullable String userId, @Nullable String jid, long scrollTo, @Nullable ThreadUnreadInfo unreadMsgsNum, int requestCode) {
        MeetingChatNavigatorImpl.getInstance().openCommentsContact(fragment, metaInfo, userId, jid, scrollTo, unreadMsgsNum, requestCode);
    }

    /**
     * Activity-based variant of the comments screen, so it takes no request code.
     */
    public static void openGroupThread(@NonNull ZMActivity activity, @Nullable String sessionId, @Nullable String messageId, long threadId, @Nullable Intent sendIntent, @Nullable ThreadUnreadInfo unreadMsgsNum) {
        MeetingChatNavigatorImpl.getInstance().showGroupComments(activity, sessionId, messageId, threadId, sendIntent, unreadMsgsNum);
    }

    /**
     * Opens comments for an anchored message from the calling fragment and passes requestCode
     * through to the route.
     */
    public static void openAnchorThread(@NonNull Fragment fragment, @Nullable MMContentMessageAnchorInfo messageItem, @Nullable ThreadUnreadInfo unreadMsgsNum, int requestCode) {
        MeetingChatNavigatorImpl.getInstance().showCommentsInFragment(fragment, messageItem, unreadMsgsNum, requestCode);
    }

    public static void openBuddyThread(@NonNull ZMActivity activity, @Nullable ZmBuddyMetaInfo metaInfo, @Nullable String sessionId, @Nullable String messageId, long threadId, @Nullable Intent sendIntent, @Nullable ThreadUnreadInfo unreadMsgsNum) {
        MeetingChatNavigatorImpl.getInstance().showOneToOneComments(activity, metaInfo, sessionId, messageId, threadId, sendIntent, unreadMsgsNum);
    }

    /**
     * Opens the group thread activity route; this method reads no alternate-UI flag itself.
     */
    public static void openGroupChat(@NonNull ZMActivity activity, @Nullable String sessionId, boolean anchorSession, boolean enablePresence, boolean fromAnchor, @Nullable Intent sendIntent) {
        MeetingChatNavigatorImpl.getInstance().openGroupThread(activity, sessionId, anchorSession, enablePresence, fromAnchor, sendIntent);
    }

    public static void openAnchor( @NonNull ZMActivity activity, @Nullable MMContentMessageAnchorInfo messageItem) {
        MeetingChatNavigatorImpl.getInstance().openMessageContext(activity, messageItem);
    }

    public static void openAnchorFragment( @NonNull Fragment fragment, @Nullable MMContentMessageAnchorInfo messageItem, boolean anchorSession, int requestCode) {
        MeetingChatNavigatorImpl.getInstance().openThreadFragment(fragment, messageItem, anchorSession, requestCode);
    }

    /**
     * One-to-one counterpart of openGroupChat that also carries the buddy meta info.
     */
    public static void openBuddyChat(@NonNull ZMActivity activity, @Nullable ZmBuddyMetaInfo buddyMetaInfo, @Nullable String sessionId, boolean anchorSession, boolean enablePresence, boolean fromAnchor, @Nullable Intent sendIntent) {
        MeetingChatNavigatorImpl.getInstance().openOneToOneThread(activity, buddyMetaInfo, sessionId, anchorSession, enablePresence, fromAnchor, sendIntent);
    }

    /**
     * Starts a direct chat from a ZoomBuddy object rather than from meta info or ids.
     */
    public static void openBuddyDirect(@NonNull ZMActivity activity, @Nullable ZoomBuddy buddy, @Nullable Intent sendIntent, boolean anchorSession, boolean enablePresence) {
        MeetingChatNavigatorImpl.getInstance().startBuddyChat(activity, buddy, sendIntent, anchorSession, enablePresence);
    }

    @Nullable
    public static CommentFragmentBase findMeetingChatFragment(@Nullable FragmentManager fragmentManager) {
        // A null manager gives null rather than an exception.
        if (fragmentManager == null) {
            return null;
        } else {
            String name = MeetingCommentFragment.class.getName();
            // The lookup tag is the class name picked by the flag, so a fragment added under the
            // other class name is not found and null is returned.
            if (SubgroupUtils.isAltChatUiEnabled()) {
                name = MeetingCommentFragmentAlt.class.getName();
            }

            Fragment meetingChatFragment = fragmentManager.findFragmentByTag(name);
            // A fragment found under the tag that is not a CommentFragmentBase also gives null.
            return meetingChatFragment instanceof CommentFragmentBase ? (CommentFragmentBase)meetingChatFragment : null;
        }
    }

    @Nullable
    public static CommentFragmentBase findThreadFragment(@Nullable FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            return null;
        } else {
            // The tag has to match the thread class that was shown, so this follows the same
            // alternate-UI flag used when opening chats.
            String name = MeetingThreadFragment.class.getName();
            if (SubgroupUtils.isAltChatUiEnabled()) {
                name = MeetingThreadFragmentAlt.class.getName();
            }
            Fragment meetingChatFragment = fragmentManager.findFragmentByTag(name);
            return meetingChatFragment instanceof CommentFragmentBase ? (CommentFragmentBase)meetingChatFragment : null;
        }
    }

    @NonNull
    public static MMMessageFragment createChatFragment(@Nullable String sessionId, @Nullable String messageId, @Nullable String sendMessage, @Nullable String replyMessage) {
        // Always builds a SubgroupChatFragment, whatever the UI flag says, with arguments that
        // NavigationHelper.buildEmojiArgs builds from the four ids and texts.
        SubgroupChatFragment messageFragment = new SubgroupChatFragment();
        messageFragment.setArguments(NavigationHelper.buildEmojiArgs(sessionId, messageId, sendMessage, replyMessage));
        return messageFragment;
    }

    public static void openMessageAnchor( @NonNull Fragment fragment, @Nullable MessageItem messageItem, boolean isAnchor) {
        // A null anchor from buildAnchorInfo means there is nothing to open, and the method then
        // does nothing.
        MMContentMessageAnchorInfo anchorInfo = NavigationHelper.buildAnchorInfo(MeetMessengerProvider.getInstance(), messageItem, isAnchor);
        if (anchorInfo != null) {
            // A comment message carries its thread id and thread server value on the anchor and
            // opens in the comments screen with no unread info and request code 0. Any other
            // message opens as an anchored thread with anchorSession true.
            if (messageItem.isComment) {
                anchorInfo.setComment(true);
                anchorInfo.setThrId(messageItem.threadId);
                anchorInfo.setThrSvr(messageItem.threadSvr);
                MeetingChatNavigatorImpl.getInstance().showCommentsInFragment(fragment, anchorInfo, null, 0);
            } else {
                MeetingChatNavigatorImpl.getInstance().openThreadFragment(fragment, anchorInfo, true, 0);
            }

        }
    }

    @Nullable
    public static MMChatInputFragment createChatInputFragment(boolean isGroup) {
        // The service hands back a plain Object, so anything but an MMChatInputFragment, and also
        // a missing service, gives null.
        IZmMeetingService service = ServiceLocator.getService(IZmMeetingService.class);
        if (service != null) {
            Object chatInputFragment = service.createChatInputFragment(isGroup);
            if (chatInputFragment instanceof MMChatInputFragment) {
                return (MMChatInputFragment)chatInputFragment;
            }
        }
        return null;
    }

    @Nullable
    public static UISessionAbstractFactory getSessionFactory() {
        // Same pattern as createChatInputFragment: a missing service or an object of another type
        // gives null.
        IZmMeetingService service = ServiceLocator.getService(IZmMeetingService.class);
        if (service != null) {
            Object sessionInstance = service.getUISessionAbstractFactory();
            if (sessionInstance instanceof UISessionAbstractFactory) {
                return (UISessionAbstractFactory) sessionInstance;
            }
        }
        return null;
    }

    public static boolean showMessageMenu(@NonNull Fragment fragment, @Nullable MessageItem messageItem, @Nullable MessageReaction reactionItem) {
        // Null params mean no menu applies to this message, so false is returned before any sheet
        // is created.
        MessageMenuSheet.Params params = NavigationHelper.buildMessageMenuParams(fragment, messageItem, reactionItem, MeetMessengerProvider.getInstance());
        if (params == null) {
            return false;
        }
        MessageMenuSheet dialogHandler = new MeetingMessageMenuSheet();
        dialogHandler.setParams(params);
        // The sheet is shown through the host activity's fragment manager. A fragment with no
        // activity gets false, and the sheet it built is never shown.
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return false;
        }
        dialogHandler.show(activity.getSupportFragmentManager());
        // True only once the sheet has been handed to show.
        return true;
    }
}
