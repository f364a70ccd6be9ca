/*
 * Static routing helpers open one-to-one and group chats, threads, comment views, reaction details
 * and the invite picker. On tablets a route is a Bundle posted as a fragment result under
 * "tablet_chats_fragment_route" to the type-1 fragment manager of a FragmentManagerProvider host.
 * On phones the same request goes through a ZMActivity, most often to the NavigationImpl
 * singleton, ChatServiceHelper or ZmChatLauncher. Session, group and buddy lookups go through the
 * ZoomMessenger from ZmMessengerModule or an IMainService from ServiceLocator. When that lookup is
 * missing, each method either returns early, returns an exception as a value or throws, depending
 * on the method. Several open paths end with notifyChatOpened, which tells the messenger which
 * session was opened.
 */
package us.zoom.zimmsg.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.fragment.FragmentRouteHelper;
import us.zoom.proguard.MessageFormatter;
import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.BoolBundleFactory;
import com.belrozo.videobox.ptapp.IMProtos;
import com.belrozo.videobox.ptapp.ZoomPerfTelemetryHelper;
import com.belrozo.videobox.confapp.feature.LogMessageBuilder;
import com.belrozo.videobox.confapp.StringFormatHelper;

import java.util.ArrayList;
import java.util.List;

import us.zoom.business.buddy.BuddyNameHelper;
import us.zoom.business.model.SelectContactsParamter;
import us.zoom.business.model.SelectRecentSessionParameter;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.module.api.IMainService;
import us.zoom.module.api.contacts.IContactsService;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.model.FragmentManagerProvider;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.chats.IMThreadsFragment;
import us.zoom.zimmsg.chats.session.SessionRequestInfo;
import us.zoom.zimmsg.contacts.ExternalCollabSettings;
import us.zoom.zimmsg.fragment.IMCommentsFragment;
import us.zoom.zimmsg.dialog.ReactionDetailDialog;
import us.zoom.zimmsg.fragment.SearchResultFragment;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zimmsg.navigation.model.ContactThreadRouteAction;
import us.zoom.zimmsg.navigation.model.GroupThreadRouteAction;
import us.zoom.zimmsg.navigation.model.TabletThreadDialogNavigator;
import us.zoom.zmsg.ZmChatLauncher;
import us.zoom.zmsg.chat.ChatServiceHelper;
import us.zoom.zmsg.chat.ChatUIHelper;
import us.zoom.zmsg.fragment.CommentFragmentBase;
import us.zoom.zmsg.fragment.MessageBaseFragment;
import us.zoom.zmsg.model.MMContentMessageAnchorInfo;
import us.zoom.zmsg.model.MMZoomShareAction;
import us.zoom.zmsg.model.ThreadUnreadInfo;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.navigation.NavigationHelper;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.jnibean.ZoomGroup;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.util.ChatEventTrackingUtils;
import us.zoom.zmsg.util.MessengerUtils;
import us.zoom.zmsg.util.telemetry.ChatInteractReporter;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.view.mm.BrandRemoteSource;
import us.zoom.zmsg.view.mm.MMMessageFragment;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.MessageReaction;

/**
 * 聊天相关的路由，包含跳转聊天、打开聊天详情（群、会话、单聊）
 */
public class ChatRouter {

    /**
     * Delegates the navigation first and then notifies the messenger. The notification is skipped
     * for a null buddy because it needs the buddy's jid. A null buddy is still passed to
     * NavigationImpl, which decides what to do with it.
     */
    public static void startBuddyChat(@NonNull ZMActivity activity, @Nullable ZoomBuddy buddy,
        @Nullable Intent sendIntent, boolean createSession, boolean gotoCommentsView) {
        NavigationImpl.getInstance().startBuddyChat(activity, buddy, sendIntent, createSession, gotoCommentsView);
        if (buddy != null) {
            notifyChatOpened(buddy.getJid());
        }
    }

    /**
     * The device type picks the target, and each branch uses only one of the two hosts: the tablet
     * branch ignores activity and the phone branch ignores fragment. Unlike startBuddyChat,
     * neither branch calls notifyChatOpened.
     */
    public static void startOneToOneChat(@NonNull Fragment fragment, @NonNull ZMActivity activity,
        @Nullable String buddyId, @Nullable ZmBuddyMetaInfo contact) {
        // The tablet branch needs the fragment to be a FragmentManagerProvider. Without one there is no
        // pane to route into, so the call is reported to ErrorReporter with a tag and
        // returns.
        if (ZmDeviceUtils.isTabletNew(ZmBaseApplication.getAppContext())) {
            FragmentManagerProvider tablet = null;
            if (fragment instanceof FragmentManagerProvider) {
                tablet = ((FragmentManagerProvider) fragment);
            }
            if (tablet == null) {
                ErrorReporter.report("startOneToOneChat");
                return;
            }

            // The manager of type 1 is the one every tablet branch in this class posts routes to.
            // A null result is passed on, and sendTabletThreadRoute then drops the route.
            FragmentManager secondFragmentManager = tablet.getFragmentManagerByType(1);
            sendTabletThreadRoute(secondFragmentManager, buddyId, contact);
        } else {
            // The phone path always passes isFromSearch as false, so a search caller gets no
            // search-specific handling here.
            NavigationImpl.getInstance().startContactChat(activity, contact, buddyId, false);
        }
    }

    /**
     * Pure pass-through. Handling of a null fragmentManager is left to NavigationImpl.
     */
    public static void openPinsInManager(@Nullable FragmentManager fragmentManager, @NonNull String sessionId, boolean isGroup, @Nullable ZmBuddyMetaInfo meta, int visibleCount) {
        NavigationImpl.getInstance().openPinsInManager(fragmentManager, sessionId, isGroup, meta, visibleCount);
    }

    /**
     * Fixes clearAllStack to true, so on tablets the opened chat replaces whatever stack the pane
     * held.
     */
    public static void startBuddyChatInFragment(@NonNull Fragment hostFragment, @Nullable Intent sendIntent, @NonNull ZoomBuddy buddy, boolean isFromSearch) {
        openBuddyChatFromFragment(hostFragment, sendIntent, buddy, true, isFromSearch);
    }

    /**
     * Works like the group variant below, except that the phone path calls startBuddyChat with
     * createSession and gotoCommentsView both false. That call also performs the notify, so this
     * branch adds none of its own.
     */
    public static void openBuddyChatFromFragment(@NonNull Fragment from, @Nullable Intent sendIntent, @NonNull ZoomBuddy buddy, boolean clearAllStack, boolean isFromSearch) {
        FragmentManagerProvider hostFragment = null;
        if (from instanceof FragmentManagerProvider) {
            hostFragment = (FragmentManagerProvider)from;
        }
        // Device type decides the branch, not whether from is a host. On a phone a
        // FragmentManagerProvider still takes the activity path.
        if (ZmDeviceUtils.isTabletNew(ZmBaseApplication.getAppContext())) {
            // tablet layout
            if (hostFragment == null) {
                ErrorReporter.report("startOneToOneChat");
                return;
            }

            FragmentManager secondFragmentManager = hostFragment.getFragmentManagerByType(1);
            if (secondFragmentManager != null) {
                // The bundle carries isGroup false, the buddy jid and the optional send intent.
                // Route class and action are added through FragmentRouteHelper.putRouteArgs, while
                // the group variant writes those same keys directly.
                Bundle result = BoolBundleFactory.create("isGroup", false);
                result.putString("buddyId", buddy.getJid());
                result.putParcelable("sendIntent", sendIntent);
                FragmentRouteHelper.putRouteArgs(
                        IMThreadsFragment.class,
                        result,
                        "route_classname",
                        "route_action",
                        "fragment_route_open"
                        );
                // clearAllStack comes from the caller: startBuddyChatInFragment and
                // openSessionFromFragment both pass true.
                result.putBoolean("fragment_route_args_returnable", true);
                result.putBoolean("fragment_route_args_clear_all_stack", clearAllStack);
                // AndroidX delivers this to the listener registered for that key on this manager.
                // If none is registered yet, the manager keeps only the latest result until one
                // registers.
                secondFragmentManager.setFragmentResult("tablet_chats_fragment_route", result);
                // The notify runs only when the route was actually posted. A null manager makes
                // the tablet branch do nothing at all, with no report.
                notifyChatOpened(buddy.getJid());
            }
        } else {
            // non-tablet layout
            FragmentActivity activity = from.getActivity();
            // A detached fragment has no activity, so the call ends silently without a report.
            if (activity == null) {
                return;
            }

            if (!(activity instanceof ZMActivity)) {
                // The wrong activity type is logged as a throwable rather than thrown, so the
                // caller sees a normal return.
                ErrorReporter.logThrowable(new ClassCastException(MessageFormatter.concat("-> startOneToOneChat: ", activity, "").toString()));
                return;
            }
            ZMActivity zmActivity = (ZMActivity)activity;
            startBuddyChat(zmActivity, buddy, sendIntent, false, false);
        }

        // Dismissal runs after either branch, even when the tablet manager was null, but not after
        // the early returns above.
        if (isFromSearch) {
            if (from instanceof BaseDialogFragment) {
                ((BaseDialogFragment)from).dismiss();
            }
        }
    }

    /**
     * Fixes clearAllStack to true. It mirrors startBuddyChatInFragment.
     */
    public static void startGroupChatInFragment(@NonNull Fragment from, @Nullable String groupId, @Nullable Intent sendIntent, boolean isFromSearch) {
        openGroupChatFromFragment(from, groupId, sendIntent, true, isFromSearch);
    }

    /**
     * groupId may be null. It is passed unchanged into the route bundle or NavigationImpl and into
     * notifyChatOpened, with no emptiness check here.
     */
    public static void openGroupChatFromFragment(@NonNull Fragment from, @Nullable String groupId, @Nullable Intent sendIntent, boolean clearAllStack, boolean isFromSearch) {
        FragmentManagerProvider hostFragment = null;
        if (from instanceof FragmentManagerProvider) {
            hostFragment = (FragmentManagerProvider)from;
        }
        if (ZmDeviceUtils.isTabletNew(ZmBaseApplication.getAppContext())) {
            // tablet layout
            if (hostFragment == null) {
                ErrorReporter.report("startGroupChat");
                return;
            }

            FragmentManager secondFragmentManager = hostFragment.getFragmentManagerByType(1);
            if (secondFragmentManager != null) {
                // The bundle has the same shape as the buddy route but with isGroup true and a
                // groupId key in place of buddyId.
                Bundle result = new Bundle();
                result.putBoolean("isGroup", true);
                result.putString("groupId", groupId);
                result.putParcelable("sendIntent", sendIntent);
                result.putString("route_classname", IMThreadsFragment.class.getName());
                result.putString("route_action", "fragment_route_open");
                result.putBoolean("fragment_route_args_returnable", true);
                result.putBoolean("fragment_route_args_clear_all_stack", clearAllStack);
                secondFragmentManager.setFragmentResult("tablet_chats_fragment_route", result);
                // As in the buddy variant, the notify happens only when the route was posted.
                notifyChatOpened(groupId);
            }
        } else {
            // non-tablet layout
            FragmentActivity activity = from.getActivity();
            if (activity == null) {
                return;
            }

            if (!(activity instanceof ZMActivity)) {
                ErrorReporter.logThrowable(new ClassCastException(MessageFormatter.concat("-> startGroupChat: ", activity, "").toString()));
                return;
            }
            ZMActivity zmActivity = (ZMActivity)activity;
            // Calls NavigationImpl directly with createSession and isFromSearch false, so the
            // explicit notify on the next line is needed.
            NavigationImpl.getInstance().startGroupChat(zmActivity, groupId, sendIntent, false, false);
            notifyChatOpened(groupId);
        }

        // A search dialog is closed once the chat was requested, on both device types.
        if (isFromSearch && from instanceof BaseDialogFragment) {
            ((BaseDialogFragment)from).dismiss();
        }
    }

    /**
     * Returns true only when a reaction dialog was shown. It returns false when NavigationHelper
     * builds no options or the fragment has lost its activity. The options builder is used only to
     * read back the message.
     */
    public static boolean showMessageOptions(@NonNull Fragment fragment, @Nullable MessageItem messageItem, @Nullable MessageReaction selectedReaction) {
        BrandRemoteSource.Builder options = NavigationHelper.createMessageOptions(fragment, messageItem, selectedReaction, ZmMessengerModule.getInstance());
        if (options == null) {
            return false;
        }
        MessageItem message = options.getMessage();
        // The dialog is created before the activity check. With no message in the options, both
        // ids are null and the dialog is still built with them.
        MessageBaseFragment dialog = ReactionDetailDialog.newReactionDialog(message != null ? message.messageId : null, message != null ? message.sessionId : null);
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return false;
        }

        // The tag is the dialog's class name, so the dialog can be found again through
        // findFragmentByTag.
        dialog.show(activity.getSupportFragmentManager(), ReactionDetailDialog.class.getName());
        return true;
    }

    /**
     * Silently drops the route when there is no manager or when buddyId is null or empty.
     * clear_all_stack is always true here, and the contact meta info may be null, in which case it
     * is stored as null.
     */
    private static void sendTabletThreadRoute(@Nullable FragmentManager secondFragmentManager, @Nullable String buddyId, @Nullable ZmBuddyMetaInfo buddyMetaInfo) {
        if (secondFragmentManager == null || StringUtils.isEmpty(buddyId)) {
            return;
        }

        Bundle result = new Bundle();
        result.putBoolean("isGroup", false);
        result.putString("buddyId", buddyId);
        result.putSerializable("contact", buddyMetaInfo);
        result.putString("route_classname", IMThreadsFragment.class.getName());
        result.putString("route_action", "fragment_route_open");
        result.putBoolean("fragment_route_args_returnable", true);
        result.putBoolean("fragment_route_args_clear_all_stack", true);
        secondFragmentManager.setFragmentResult("tablet_chats_fragment_route", result);
    }

    /**
     * 打开会话，或定位到分享的消息
     * @param from call from fragment
     * @param sessionId session id
     * @param shareAction shared message, may be null
     */
    @Nullable
    public static Throwable openSharedSession(@NonNull Fragment from, @Nullable String sessionId, @Nullable MMZoomShareAction shareAction) {
        // Errors are returned as values instead of thrown, and null means navigation was started.
        // The checks run in order: activity type, messenger, session. A detached fragment fails
        // the first check, because a null activity is not a ZMActivity.
        FragmentActivity activity = from.getActivity();
        if (!(activity instanceof ZMActivity)) {
            return new IllegalArgumentException("context " + activity + " is not a ZMActivity");
        }
        ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
        if (zoomMessenger == null) {
            return new IllegalArgumentException("get zoom messager failed");
        }

        ZoomChatSession zoomSession = zoomMessenger.getSessionById(sessionId);
        if (zoomSession == null) {
            return new IllegalArgumentException("session not found: " + sessionId);
        }

        // A share action with a non-empty message id jumps to that message. A null action, or one
        // with an empty id, opens the whole session. For example, msgId "m1" takes the anchor
        // path, and "" takes openSessionChat.
        if (shareAction != null && !TextUtils.isEmpty(shareAction.getMsgId())) {
            return openShareAction(from, shareAction, zoomSession, sessionId);
        } else {
            return openSessionChat((ZMActivity) activity, sessionId, zoomMessenger, zoomSession);
        }
    }

    /**
     * Returns a non-empty text only for a one-to-one session whose buddy resolves. Empty input, a
     * missing messenger, session or buddy, a group session, or a missing app context all give "".
     * openChatFromMessage shows a toast only when this text is non-empty.
     */
    @NonNull
    public static String getDisabledByAdminText(@Nullable String sessionId) {
        if (StringUtils.isEmpty(sessionId)) {
            return "";
        }

        ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
        if (zoomMessenger == null) {
            return "";
        }

        ZoomChatSession sessionById = zoomMessenger.getSessionById(sessionId);
        if (sessionById == null) {
            return "";
        }

        if (sessionById.isGroup()) {
            return "";
        }

        ZoomBuddy buddy = zoomMessenger.getBuddyWithJID(sessionId);
        if (buddy == null) {
            return "";
        }

        // The buddy's display name fills the placeholder of the string resource.
        String buddyName = BuddyNameHelper.getDisplayName(buddy, null, false);
        Context context = ZmBaseApplication.getAppContext();
        if (context == null) {
            return "";
        }
        return context.getString(R.string.zm_lbl_app_is_disabled_by_your_account_admin_668926, buddyName);
    }

    /**
     * Builds an anchor from the shared message's id, send time, comment flag, thread id and thread
     * time. The group lookup only checks that a group session still has its group; the group
     * itself is not used afterwards.
     */
    @Nullable
    private static Throwable openShareAction(@NonNull Fragment from, @NonNull MMZoomShareAction shareAction, @NonNull ZoomChatSession zoomSession, @Nullable String sessionId) {
        MMContentMessageAnchorInfo msgAnchorInfo = new MMContentMessageAnchorInfo();
        msgAnchorInfo.setMsgGuid(shareAction.getMsgId());
        msgAnchorInfo.setSendTime(shareAction.getMsgSendTime());
        msgAnchorInfo.setComment(shareAction.getMsgIsComment());
        msgAnchorInfo.setThrId(shareAction.getMsgThreadId());
        msgAnchorInfo.setThrSvr(shareAction.getMsgThreadTime());

        if (zoomSession.isGroup()) {
            ZoomGroup zoomGroup = zoomSession.getSessionGroup();
            if (zoomGroup == null) {
                return new IllegalArgumentException("session group not found: " + sessionId);
            }
        }

        // The session id is set after the group check, so an error return leaves this local anchor
        // unused.
        msgAnchorInfo.setSessionId(sessionId);

        // isComment comes from shareAction.getMsgIsComment, set above. A comment opens the
        // comments view and anything else opens the thread view. Both use request code 0, and the
        // thread view does not clear the stack.
        if (msgAnchorInfo.isComment()) {
            NavigationImpl.getInstance().showCommentsInFragment(from, msgAnchorInfo, null, 0);
        } else {
            NavigationImpl.getInstance().openThreadFragment(from, msgAnchorInfo, false, 0);
        }

        return null;
    }

    /**
     * Returns null after starting the chat, or an exception describing the first lookup that
     * failed. Groups need a group with a non-empty id, and one-to-one sessions need a buddy.
     */
    @Nullable
    private static IllegalArgumentException openSessionChat(
            @NonNull ZMActivity activity,
            @Nullable String sessionId,
            @NonNull ZoomMessenger zoomMessenger,
            @NonNull ZoomChatSession zoomSession) {
        boolean isGroup = zoomSession.isGroup();
        if (isGroup) {
            ZoomGroup zoomGroup = zoomSession.getSessionGroup();
            if (zoomGroup == null) {
                return new IllegalArgumentException("cannot get group for: " + sessionId);
            }
            String groupId = zoomGroup.getGroupID();
            if (StringUtils.isEmpty(groupId)) {
                return new IllegalArgumentException("group ID invalid for: " + sessionId);
            }
            ChatServiceHelper.startGroupChat(activity, groupId, false);
        } else {
            ZoomBuddy sessionBuddy = zoomSession.getSessionBuddy();
            if (sessionBuddy == null) {
                // A session with no buddy is accepted only when its id is the current user's own,
                // which opens the self chat from the messenger's myself record.
                if (MessengerUtils.isMyself(sessionId, ZmMessengerModule.getInstance())) {
                    sessionBuddy = zoomMessenger.getMyself();
                }
                if (sessionBuddy == null) {
                    return new IllegalArgumentException(" cannot get session buddy for: " + sessionId);
                }
            }
            // The send intent is passed as an explicit null cast to Intent, and the final argument
            // is true.
            ZmChatLauncher.launchBuddyChat(activity, sessionBuddy, (Intent) null, true);
        }
        return null;
    }

    /**
     * 打开会话聊天（群聊或单聊）
     * @param context context
     * @param zoomMessenger ZoomMessenger
     * @param sessionId session id
     */
    public static void openSession(@Nullable Context context, @Nullable ZoomMessenger zoomMessenger, @Nullable String sessionId) {
        // The IMainService lookup happens before the argument checks, so a missing service ends
        // the call even for valid arguments.
        IMainService service = ServiceLocator.get(IMainService.class);
        if (service ==  null) {
            return;
        }
        if (context == null || zoomMessenger == null || sessionId == null) {
            return;
        }

        ZoomChatSession zoomChatSession = zoomMessenger.getSessionById(sessionId);
        if (zoomChatSession == null) {
            return;
        }

        // Only a ZMActivity context can start a chat, so any other context does nothing. The
        // session id itself is handed to both start methods rather than a group id or buddy
        // resolved from the session.
        if (zoomChatSession.isGroup()) {
            if (context instanceof ZMActivity) {
                service.startGroupChat((ZMActivity) context, sessionId, false);
            }
        } else {
            if (context instanceof ZMActivity) {
                service.startOneToOneChat((ZMActivity) context, sessionId, null, true);
            }
        }
    }

    /**
     * Looks the fragment up by the IMCommentsFragment class name as tag. It returns null when the
     * manager is null, nothing carries that tag, or the found fragment is not a
     * CommentFragmentBase.
     */
    @Nullable
    public static CommentFragmentBase findCommentsFragment(@Nullable FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            return null;
        }
        Fragment f = fragmentManager.findFragmentByTag(IMCommentsFragment.class.getName());
        if (f instanceof CommentFragmentBase) {
            return (CommentFragmentBase)f;
        }
        return null;
    }

    /**
     * Same lookup, keyed by the IMThreadsFragment class name. A match is returned only if it is a
     * CommentFragmentBase.
     */
    @Nullable
    public static CommentFragmentBase findThreadsFragment(@Nullable FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            return null;
        }
        Fragment f = fragmentManager.findFragmentByTag(IMThreadsFragment.class.getName());
        if (f instanceof CommentFragmentBase) {
            return (CommentFragmentBase)f;
        }
        return null;
    }

    /**
     * 打开会话聊天（群聊或单聊）
     * @param groupFragment call from fragment
     * @param zoomMessenger ZoomMessenger
     * @param sessionId session id
     */
    public static void openSessionFromFragment(@NonNull Fragment groupFragment, @Nullable ZoomMessenger zoomMessenger, @Nullable String sessionId) throws IllegalArgumentException {
        // A null messenger and an unresolved self buddy end quietly. A missing session, a missing
        // group or an empty group id throw IllegalArgumentException.
        if (zoomMessenger == null) {
            return;
        }

        ZoomChatSession zoomSession = zoomMessenger.getSessionById(sessionId);
        if (zoomSession == null) {
            throw new IllegalArgumentException("can not get session " + sessionId);
        }

        boolean isGroup = zoomSession.isGroup();
        if (isGroup) {
            // The telemetry start is recorded for the session type before the group checks, so it
            // is also recorded for sessions that then throw.
            ZoomPerfTelemetryHelper.addOpenSessionActionPerfTelemetryStart(ZoomPerfTelemetryHelper.OpenSessionType.MUC_OR_CHANNEL);
            ZoomGroup zoomGroup = zoomSession.getSessionGroup();
            if (zoomGroup == null) {
                throw new IllegalArgumentException("can not get group info of " + sessionId);
            }
            String groupId = zoomGroup.getGroupID();
            if (StringUtils.isEmpty(groupId)) {
                throw new IllegalArgumentException("invalid group: " + sessionId);
            }
            // Routes through openGroupChatFromFragment with clearAllStack true and isFromSearch
            // false, so no dialog is dismissed.
            openGroupChatFromFragment(groupFragment, groupId, null, true, false);
        } else {
            ZoomPerfTelemetryHelper.addOpenSessionActionPerfTelemetryStart(ZoomPerfTelemetryHelper.OpenSessionType.ONE_TO_ONE);
            ZoomBuddy gotoBuddy = zoomSession.getSessionBuddy();
            // With no session buddy, the current user is tried. The chat opens only if the session
            // id equals the user's own jid, as in a self chat; any other session throws.
            if (gotoBuddy == null) {
                gotoBuddy = zoomMessenger.getMyself();
                if (gotoBuddy == null) {
                    return;
                }
                if (!TextUtils.equals(gotoBuddy.getJid(), zoomSession.getSessionId())) {
                    throw new IllegalArgumentException("cannot get buddy info of " + sessionId);
                }
            }
            openBuddyChatFromFragment(groupFragment, null, gotoBuddy, true, false);
        }
    }

    /**
     * Thin pass-through to NavigationImpl, as are the methods down to showOneToOneComments.
     * Argument order and nullability are kept as NavigationImpl takes them.
     */
    public static void openThreadFragment(@NonNull Fragment callFragment, @Nullable MMContentMessageAnchorInfo anchor, boolean clearAllStack, int requestCode) {
        NavigationImpl.getInstance().openThreadFragment(callFragment, anchor, clearAllStack, requestCode);
    }

    public static void openMessageContext(@NonNull ZMActivity activity, @Nullable MMContentMessageAnchorInfo msgAnchorInfo) {
        NavigationImpl.getInstance().openMessageContext(activity, msgAnchorInfo);
    }

    /**
     * createSession, isFromSearch and gotoCommentsView are forwarded unchanged, and sendIntent
     * moves to NavigationImpl's last position.
     */
    public static void openGroupChat(@NonNull ZMActivity activity, @Nullable String groupId, boolean createSession, boolean isFromSearch, boolean gotoCommentsView, @Nullable Intent sendIntent) {
        NavigationImpl.getInstance().openGroupThread(activity, groupId, createSession, isFromSearch, gotoCommentsView, sendIntent);
    }

    public static void openContactChat(@NonNull ZMActivity activity, @Nullable ZmBuddyMetaInfo buddyMetaInfo, @Nullable String buddyId, boolean createSession, boolean isFromSearch, boolean gotoCommentsView, @Nullable Intent sendIntent) {
        NavigationImpl.getInstance().openOneToOneThread(activity, buddyMetaInfo, buddyId, createSession, isFromSearch, gotoCommentsView, sendIntent);
    }

    public static void openCommentsContact(@NonNull Fragment opener, @Nullable ZmBuddyMetaInfo buddyMetaInfo, @Nullable String buddyId, @Nullable String threadId, long msgSvrTime, @Nullable ThreadUnreadInfo unreadInfo, int requestCode) {
        NavigationImpl.getInstance().openCommentsContact(opener, buddyMetaInfo, buddyId, threadId, msgSvrTime, unreadInfo, requestCode);
    }

    public static void openCommentsThread(@NonNull Fragment fragment, @Nullable String sessionId, @Nullable String threadId, long msgSvrTime, @Nullable Intent fileIntent, @Nullable ThreadUnreadInfo unreadInfo, int requestCode) {
        NavigationImpl.getInstance().openCommentsThread(fragment, sessionId, threadId, msgSvrTime, fileIntent, unreadInfo, requestCode);
    }

    public static void showCommentsInFragment(@NonNull Fragment fragment, @Nullable MMContentMessageAnchorInfo info, @Nullable ThreadUnreadInfo threadUnreadInfo, int requestCode) {
        NavigationImpl.getInstance().showCommentsInFragment(fragment, info, threadUnreadInfo, requestCode);
    }

    public static void showGroupComments(@NonNull ZMActivity activity, @Nullable String sessionId, @Nullable String threadId, long msgSvrTime, @Nullable Intent fileIntent, @Nullable ThreadUnreadInfo unreadInfo) {
        NavigationImpl.getInstance().showGroupComments(activity, sessionId, threadId, msgSvrTime, fileIntent, unreadInfo);
    }

    public static void showOneToOneComments(@NonNull ZMActivity activity, @Nullable ZmBuddyMetaInfo buddyMetaInfo, @Nullable String buddyId, @Nullable String threadId, long msgSvrTime, @Nullable Intent fileIntent, @Nullable ThreadUnreadInfo unreadInfo) {
        NavigationImpl.getInstance().showOneToOneComments(activity, buddyMetaInfo, buddyId, threadId, msgSvrTime, fileIntent, unreadInfo);
    }

    /**
     * Creates a one-shot navigator and starts it. Neither the navigator nor a result is kept, and
     * a null manager is handed to it as is.
     */
    public static void navigateTabletThread(@Nullable FragmentManager fragmentManager, @NonNull MMContentMessageAnchorInfo anchorInfo, boolean isComment, int requestCode) {
        TabletThreadDialogNavigator action = new TabletThreadDialogNavigator(fragmentManager, anchorInfo, isComment, requestCode);
        action.prepareNavigation();
    }

    /**
     * Same one-shot pattern for a contact thread. unreadInfo must be non-null.
     */
    public static void navigateTabletContactThread(@Nullable FragmentManager fragmentManager, @Nullable ZmBuddyMetaInfo buddyMetaInfo, @Nullable String buddyId, @Nullable String threadId, @NonNull ThreadUnreadInfo unreadInfo) {
        new ContactThreadRouteAction(fragmentManager, buddyMetaInfo, buddyId, threadId, unreadInfo).prepareNavigation();
    }

    /**
     * Same one-shot pattern for a group thread, keyed by session id.
     */
    public static void navigateTabletGroupThread(@Nullable FragmentManager fragmentManager, @Nullable String sessionId, @Nullable String threadId, @NonNull ThreadUnreadInfo unreadInfo) {
        new GroupThreadRouteAction(fragmentManager, sessionId, threadId, unreadInfo).prepareNavigation();
    }

    /**
     * 通过好友id发起单聊
     * @param context context
     * @param buddyInfo buddy meta info
     * @param buddyId buddy jid
     * @param isFromSearch whether opened from search
     */
    public static void startOneToOneChat(@NonNull ZMActivity context, @Nullable ZmBuddyMetaInfo buddyInfo, @Nullable String buddyId, boolean isFromSearch) {
        // This overload has no tablet check and no notify. It always goes through
        // NavigationImpl.startContactChat with the activity.
        NavigationImpl.getInstance().startContactChat(context, buddyInfo, buddyId, isFromSearch);
    }

    /**
     * 通过群id发起群聊天
     * @param context context
     * @param groupId group id
     * @param sendIntent intent to send, may be null
     */
    public static void startGroupChat(@NonNull ZMActivity context, @Nullable String groupId, @Nullable Intent sendIntent, boolean createSession, boolean isFromSearch) {
        NavigationImpl.getInstance().startGroupChat(context, groupId, sendIntent, createSession, isFromSearch);
        // The notify follows navigation even when groupId is null.
        notifyChatOpened(groupId);
    }

    @NonNull
    public static MMMessageFragment createSearchFragment(@Nullable String sessionId, @Nullable String msgId, @Nullable String scene, @Nullable String rec_id) {
        // Arguments come from NavigationHelper.buildEmojiArgs, and every input may be null. The
        // fragment is returned unattached, so the caller must add it.
        MMMessageFragment response = new SearchResultFragment();
        Bundle args = NavigationHelper.buildEmojiArgs(sessionId, msgId, scene, rec_id);
        response.setArguments(args);
        return response;
    }

    /**
     * Logs the ids first, even when later checks end the call. It requires a ZMActivity, a
     * BaseDialogFragment, a messenger and the current user, returning otherwise. It then works out
     * preselected ids, external-contact flags and a hint, and opens one of two pickers.
     */
    public static void inviteToSession(@Nullable Activity activity, @Nullable Fragment fragment, @Nullable MessengerInstance messengerInstance, @Nullable ExternalCollabSettings externalCollabSettings, boolean isGroup, @Nullable String groupId, @Nullable String sessionId, @Nullable String buddyId, @Nullable List<String> excludedMembers) {
        LogHelper.e("onClickInvite2Session", StringFormatHelper.buildMessage("groupid =", groupId, ", sessionid = ", sessionId, ", buddyId = ").append(buddyId).toString());
        if (activity == null || fragment == null || messengerInstance == null) {
            return;
        }
        if (!(activity instanceof ZMActivity) || !(fragment instanceof BaseDialogFragment)) {
            ErrorReporter.logThrowable(new ClassCastException(LogMessageBuilder.build("onClickOptionInvite: ", activity)));
            return;
        }
        ZMActivity zmActivity = (ZMActivity)activity;
        BaseDialogFragment baseFragment = (BaseDialogFragment)fragment;
        // Holds ids shown as already chosen. For a one-to-one chat that is buddyId, which may be
        // null. For a group it is every non-pending member plus excludedMembers, so duplicates are
        // possible.
        ArrayList<String> preSelectedItems = new ArrayList();
        boolean isRestrictSameOrg = false;
        ZoomMessenger zoomMessenger = messengerInstance.getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        ZoomBuddy myself = zoomMessenger.getMyself();
        if (myself == null) {
            return;
        }
        boolean allowAddContactPending = zoomMessenger.isAllowAddPendingContactToRoom();
        boolean isAddContactDisabled = zoomMessenger.isAddContactDisable();
        boolean isEnableInviteChannelToNewChannel = zoomMessenger.isEnableInviteChannelToNewChannel();
        boolean isSelectExternalContactsForInvitingExternalContactsToPublicRoom = false;
        boolean isSelectExternalContactsForInvitingExternalContactsToPrivateRoom = false;
        String editHint = "";
        boolean isOrganizationOwner = false;
        boolean isSubAdmin = false;
        int groupLimitCount = 0;
        boolean isInternalChannel = false;
        // A one-to-one invite always allows external contacts for the private-room flag. Its hint
        // depends only on whether pending contacts may be added and adding contacts is not
        // disabled.
        if (!isGroup) {
            editHint = allowAddContactPending && !isAddContactDisabled ? activity.getString(R.string.zm_mm_lbl_new_chat_hint_218927) : activity.getString(R.string.zm_mm_lbl_group_member_not_externl_add_contact_hint_218927);
            preSelectedItems.add(buddyId);
            isSelectExternalContactsForInvitingExternalContactsToPrivateRoom = true;
        } else {
            // An unknown group ends the call before any tracking event is sent.
            ZoomGroup group = zoomMessenger.getGroupById(groupId);
            if (group == null) {
                return;
            }
            ChatEventTrackingUtils.sendSessionEventWithContext(ZmMessengerModule.getInstance(), 80, sessionId);
            ChatInteractReporter.sendEventWithSource(ZmMessengerModule.getInstance(), 64);
            isOrganizationOwner = group.isGroupOperatorable();
            // Sub-admin status is true only when the current user's jid is in a non-empty
            // sub-admin list.
            List<String> subAdmins = group.getGroupSubAdmins();
            if (!CollectionUtils.isEmpty(subAdmins)) {
                isSubAdmin = subAdmins.contains(myself.getJid());
            }

            // Stays 0 when no settings object is given. Same-org users get 1 when the owner
            // setting is 1 or 2, and other users only when it is 1. For example, setting 2 gives 1
            // to a same-org user and 0 to an outside user.
            int ownerExternalCollabAccountSetting = 0;
            if (externalCollabSettings != null) {

                if (ZmMessengerModule.getInstance().amISameOrgWithOwner(groupId)) {
                    if (externalCollabSettings.getExternalOwnerCollabSetting(groupId) == 1 || externalCollabSettings.getExternalOwnerCollabSetting(groupId) == 2) {
                        ownerExternalCollabAccountSetting = 1;
                    } else {
                        ownerExternalCollabAccountSetting = 0;
                    }
                } else if (externalCollabSettings.getExternalOwnerCollabSetting(groupId) == 1) {
                    ownerExternalCollabAccountSetting = 1;
                } else {
                    ownerExternalCollabAccountSetting = 0;
                }

            }

            IMProtos.zGroupProperty prop = group.getGroupProperty();
            if (prop != null) {
                // Value 2 sets the public-room flag, and only value 0 allows external contacts for
                // the private-room flag. For example, value 1 leaves both false. A null property
                // allows external contacts and leaves the restriction false.
                int whoCanAddExternal = prop.getWhoCanAddExternal();
                if (whoCanAddExternal == 2) {
                    isSelectExternalContactsForInvitingExternalContactsToPublicRoom = true;
                }

                isSelectExternalContactsForInvitingExternalContactsToPrivateRoom = whoCanAddExternal == 0;
                isRestrictSameOrg = prop.getIsRestrictSameOrg();
            } else {
                isSelectExternalContactsForInvitingExternalContactsToPrivateRoom = true;
            }

            // The selection limit depends on whether the group is public. It stays 0 for
            // one-to-one invites.
            groupLimitCount = zoomMessenger.getGroupLimitCount(group.isPublicRoom());
            // The channel counts as internal when mask 4 is set in the MUC type. A public room
            // also counts as internal when the messenger disallows external contacts in public
            // rooms.
            isInternalChannel = (group.getMucType() & 4L) != 0L;
            if (prop != null && prop.getIsPublic() && !zoomMessenger.isAllowAddExternalContactToPublicRoom()) {
                isInternalChannel = true;
            }

            for(int i = 0; i < group.getBuddyCount(); ++i) {
                ZoomBuddy buddy = group.getBuddyAt(i);
                // Pending members are left out of the preselection, so they can still be picked.
                if (buddy != null && !buddy.isPending()) {
                    preSelectedItems.add(buddy.getJid());
                }
            }

            if (!CollectionUtils.isEmpty(excludedMembers)) {
                preSelectedItems.addAll(excludedMembers);
            }

            boolean isSpaceChannel = group.isSharedSpaceOpenChannel();
            // The hint has four cases. Non-room, non-PMC groups use the pending-contact rule with
            // an admin variant. Rooms for non-admins or shared-space channels use the
            // external-collaboration check. Admins without a same-org restriction get the allow
            // hint, and all other cases get the restricted hint.
            if (!group.isRoom() && !zoomMessenger.isPMCGroup(groupId)) {
                if (!isOrganizationOwner && !isSubAdmin) {
                    if (allowAddContactPending && !isAddContactDisabled) {
                        editHint = zmActivity.getString(R.string.zm_mm_lbl_new_chat_hint_218927);
                    } else {
                        editHint = zmActivity.getString(R.string.zm_mm_lbl_group_member_not_externl_add_contact_hint_218927);
                    }
                } else if (allowAddContactPending && !isAddContactDisabled) {
                    editHint = activity.getString(isEnableInviteChannelToNewChannel ? R.string.zm_mm_lbl_group_admin_add_contact_hint_218927 : R.string.zm_mm_lbl_new_chat_hint_218927);
                } else {
                    editHint = activity.getString(isEnableInviteChannelToNewChannel ? R.string.zm_mm_lbl_group_admin_not_externl_add_contact_hint_218927 : R.string.zm_mm_lbl_group_member_not_externl_add_contact_hint_218927);
                }
            } else if (!isOrganizationOwner && !isSubAdmin || isSpaceChannel) {
                // external users may be added only when the owner's account allows it and, if restricted to admins, the user is one
                boolean isExternalCollabAllowed = ownerExternalCollabAccountSetting != 0
                        && (!isSelectExternalContactsForInvitingExternalContactsToPublicRoom || StringUtils.isEmpty(groupId)
                        || ZmMessengerModule.getInstance().isChannelOwnerOrSubAdmin(groupId));
                // Example: an admin-only public room whose owner setting is 1, for a user who is
                // not channel owner or sub-admin, fails isExternalCollabAllowed and gets the
                // restricted hint. A shared-space channel always gets it.
                if (!isRestrictSameOrg && allowAddContactPending && !isAddContactDisabled && isExternalCollabAllowed && !isSpaceChannel) {
                    editHint = activity.getString(R.string.zm_mm_lbl_new_chat_hint_218927);
                } else {
                    editHint = activity.getString(R.string.zm_mm_lbl_group_member_not_externl_add_contact_hint_218927);
                }
            } else if (!isRestrictSameOrg && allowAddContactPending && !isAddContactDisabled) {
                editHint = activity.getString(isEnableInviteChannelToNewChannel ? R.string.zm_mm_lbl_group_admin_add_contact_hint_218927 : R.string.zm_mm_lbl_new_chat_hint_218927);
            } else {
                editHint = activity.getString(isEnableInviteChannelToNewChannel ? R.string.zm_mm_lbl_group_admin_not_externl_add_contact_hint_218927 : R.string.zm_mm_lbl_group_member_not_externl_add_contact_hint_218927);
            }
        }

        // The recent-session picker is used only for owners or sub-admins when inviting channels
        // is enabled. A one-to-one invite never sets those roles, so it always takes the contacts
        // picker.
        if (isEnableInviteChannelToNewChannel && (isOrganizationOwner || isSubAdmin)) {
            SelectRecentSessionParameter parameter = new SelectRecentSessionParameter();
            parameter.groupId = groupId;
            parameter.isGroup = isGroup;
            parameter.buddyId = buddyId;
            parameter.isNotReturnSelectedData = true;
            parameter.isOnlyAdminCanAddExternalUsers = isSelectExternalContactsForInvitingExternalContactsToPublicRoom;
            // Without settings, the defaults are: account-admin restriction off, external
            // collaborators may add externals, and no same-org limit.
            parameter.isOnlyAccountAdminCanAddExternalUsersInAdminPortal = externalCollabSettings == null ? false : externalCollabSettings.isOnlyAccountAdminCanAddExternal();
            parameter.isExternalCollabCanAddExternal = externalCollabSettings == null ? true : externalCollabSettings.isExternalCollabCanAddExternal();
            parameter.isExternalCollabCanOnlySameOrg = externalCollabSettings == null ? false : externalCollabSettings.isExternalCollabCanOnlySameOrg();
            // The owner setting for the picker is looked up by sessionId, while
            // ownerExternalCollabAccountSetting above was computed from groupId.
            parameter.mExternalOwnerExternalCollabAccountSetting = externalCollabSettings == null ? 0 : externalCollabSettings.getExternalOwnerCollabSetting(sessionId);
            // Selection is 1 to 5000 items, multi-select, with search and animation. Request code
            // 114 matches the contacts picker, so one result handler can serve both.
            SessionRequestInfo request = new SessionRequestInfo(baseFragment).setAllowEmptySelection(false).setOnlySameOrg(isInternalChannel).setExternalAllowed(isSelectExternalContactsForInvitingExternalContactsToPrivateRoom).setShowSearch(true).setPreSelectedIds(preSelectedItems).setSingleSelect(false).setRequestCode(114).setMaxSelectCount(5000).setMinSelectCount(1).setEditHint(editHint).setAnimated(true).setButtonText(zmActivity.getString(R.string.zm_btn_add_33300)).setSelectRecentSessionParameter(parameter);
            IContactsService contactsService = ServiceLocator.get(IContactsService.class);
            // If no contacts service is registered, nothing is shown and nothing is reported.
            if (contactsService != null) {
                contactsService.showSelectRecentSessionAndBuddy(baseFragment, baseFragment.getFragmentResultTargetId(), request, 1, false);
            }
        } else {
            String title = zmActivity.getString(R.string.zm_mm_title_select_contacts);
            String btnOkText = zmActivity.getString(R.string.zm_btn_add_33300);
            String message = zmActivity.getString(R.string.zm_msg_select_buddies_to_join_group_instructions_59554);
            SelectContactsParamter parameter = new SelectContactsParamter();
            parameter.title = title;
            parameter.preSelectedItems = preSelectedItems;
            parameter.btnOkText = btnOkText;
            parameter.instructionMessage = message;
            parameter.isAnimBottomTop = true;
            parameter.isOnlySameOrganization = isInternalChannel;
            parameter.isExternalUsersCanAddExternalUsers = isSelectExternalContactsForInvitingExternalContactsToPrivateRoom;
            parameter.isOnlyAdminCanAddExternalUsers = isSelectExternalContactsForInvitingExternalContactsToPublicRoom;
            // maxSelectCount is the group limit, which stays 0 for a one-to-one invite.
            parameter.maxSelectCount = groupLimitCount;
            parameter.minSelectCount = 1;
            parameter.sessionId = groupId;
            parameter.includeRobot = false;
            parameter.isContainsAllInGroup = false;
            parameter.editHint = editHint;
            parameter.buddyId = buddyId;
            parameter.isGroup = isGroup;
            parameter.isNotReturnSelectedData = true;
            parameter.isContainBlock = true;
            parameter.isInvitingMember = true;
            parameter.isOnlyAccountAdminCanAddExternalUsersInAdminPortal = externalCollabSettings == null ? false : externalCollabSettings.isOnlyAccountAdminCanAddExternal();
            parameter.isExternalCollabCanAddExternal = externalCollabSettings == null ? true : externalCollabSettings.isExternalCollabCanAddExternal();
            parameter.isExternalCollabCanOnlySameOrg = externalCollabSettings == null ? false : externalCollabSettings.isExternalCollabCanOnlySameOrg();
            parameter.externalOwnerExternalCollabAccountSetting = externalCollabSettings == null ? 0 : externalCollabSettings.getExternalOwnerCollabSetting(sessionId);
            // Results go to the dialog fragment's result target id with request code 114, and no
            // extra bundle is passed.
            ChatUIHelper.showSelectContacts(baseFragment, parameter, (Bundle) null, baseFragment.getFragmentResultTargetId(), 114);
        }

    }

    /**
     * True for any existing group session. A one-to-one session also needs a resolvable buddy that
     * is not a robot hidden from the client directory. For example, a directory-hidden robot
     * session returns false, and openChatFromMessage then shows the disabled-by-admin text.
     */
    public static boolean isValidChatTarget(@Nullable String sessionId) {
        if (StringUtils.isEmpty(sessionId)) {
            return false;
        }
        ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
        if (zoomMessenger == null) {
            return false;
        }
        ZoomChatSession sessionById = zoomMessenger.getSessionById(sessionId);
        if (sessionById == null) {
            return false;
        }
        if (sessionById.isGroup()) {
            return true;
        }
        ZoomBuddy buddy = zoomMessenger.getBuddyWithJID(sessionId);
        if (buddy == null) {
            return false;
        }
        if (buddy.isRobot() && !buddy.isShowInClientDirectory()) {
            return false;
        }
        return true;
    }

    /**
     * Does nothing without a messenger. Otherwise it marks the session as opened and queues it for
     * the outdated-message check with 0 as the second argument. A null sessionId is passed through
     * unchecked.
     */
    public static void notifyChatOpened(@Nullable String sessionId) {
        ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        zoomMessenger.notifyOpenChatSession(sessionId);
        zoomMessenger.addSessionForOutdatedMsgCheck(sessionId, 0);
    }

    /**
     * Invalid targets stop here with an optional toast. Valid ones build an anchor; a comment
     * opens the comments view, and anything else opens the thread view with clearAllStack true,
     * whereas openShareAction passes false.
     */
    public static void openChatFromMessage(@NonNull Fragment fragment, @Nullable MessageItem messageItem, boolean isFromSearch) {
        if (messageItem == null) {
            return;
        }
        if (!isValidChatTarget(messageItem.sessionId)) {
            String text = getDisabledByAdminText(messageItem.sessionId);
            if (!StringUtils.isEmpty(text)) {
                ToastUtils.show(text, Toast.LENGTH_LONG);
            }
            return;
        }

        MMContentMessageAnchorInfo anchorInfo = NavigationHelper.buildAnchorInfo(ZmMessengerModule.getInstance(), messageItem, isFromSearch);
        // NavigationHelper may decline to build an anchor, and then nothing opens and no message
        // is shown.
        if (anchorInfo == null) {
            return;
        }
        if (messageItem.isComment) {
            // The comment flag and thread fields are taken from the message item so the comments
            // view can locate the parent thread, whatever the helper set before.
            anchorInfo.setComment(true);
            anchorInfo.setThrId(messageItem.threadId);
            anchorInfo.setThrSvr(messageItem.threadServer);
            NavigationImpl.getInstance().showCommentsInFragment(fragment, anchorInfo, null, 0);
        } else {
            NavigationImpl.getInstance().openThreadFragment(fragment, anchorInfo, true, 0);
        }
    }
}
