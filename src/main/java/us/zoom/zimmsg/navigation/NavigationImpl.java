package us.zoom.zimmsg.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.ptapp.ZMsgProtos;
import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.emoji.AbstractEmojiManager;

import us.zoom.business.common.BusinessAppManager;
import us.zoom.libtools.interfaces.LifecycleListener;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.module.api.IMainService;
import us.zoom.module.api.zapp.IZmPTZappService;
import us.zoom.module.api.zapp.IZmZappService;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.zimmsg.IMChatNavigator;
import us.zoom.zimmsg.emoji.IMEmojiManager;
import us.zoom.zimmsg.module.NavigationModule;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zimmsg.navigation.model.BuddyChatActivityNavigation;
import us.zoom.zimmsg.navigation.model.BuddyCommentsActivityNavigation;
import us.zoom.zimmsg.navigation.model.BuddyCommentsFragmentNavigation;
import us.zoom.zimmsg.navigation.model.ChatActivityNavigation;
import us.zoom.zimmsg.navigation.model.CommentsActivityNavigation;
import us.zoom.zimmsg.navigation.model.CommentsFragmentNavigation;
import us.zoom.zimmsg.navigation.model.ContactChatActivityNavigation;
import us.zoom.zimmsg.navigation.model.IMThreadNavigator;
import us.zoom.zimmsg.navigation.model.IMThreadsActivityNavigator;
import us.zoom.zimmsg.navigation.model.IMThreadsFragmentNavigator;
import us.zoom.zimmsg.navigation.model.PinnedMessageNavigation;
import us.zoom.zimmsg.navigation.model.SessionFragmentAction;
import us.zoom.zimmsg.navigation.model.TabletCommentsFragmentNavigation;
import us.zoom.zimmsg.navigation.model.ThreadsFragmentNavigation;
import us.zoom.zimmsg.navigation.model.ZoomBuddyCommentsActivityNavigation;
import us.zoom.zimmsg.single.DeepLinkSingleton;
import us.zoom.zimmsg.single.MessageMenuProvider;
import us.zoom.zimmsg.single.PresenterCacheFactory;
import us.zoom.zimmsg.single.SingleThreadsBodyPresenterFactory;
import us.zoom.zimmsg.single.TextCommandHelperSingleton;
import us.zoom.zimmsg.single.ZmSingleSingleton;
import us.zoom.zmsg.chat.ChatFileActionHandler;
import us.zoom.zmsg.chat.ChatViewCache;
import us.zoom.zmsg.chat.MessageUnitFactory;
import us.zoom.zmsg.chat.MessageViewFactory;
import us.zoom.zmsg.chat.ThreadsBodyPresenterFactory;
import us.zoom.zmsg.deeplink.DeepLinkContainer;
import us.zoom.zmsg.model.MMContentMessageAnchorInfo;
import us.zoom.zmsg.model.ThreadUnreadInfo;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.navigation.ZmsgNavigationHelper;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.mm.NotificationSettingMgr;
import us.zoom.zmsg.single.SingleManagerBase;
import us.zoom.zmsg.util.TextCommandHelper;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.MessageContext;

/**
 * Single shared navigation entry point for this module; most open and show calls build a
 * navigation object and call navigate on it.
 */
public class NavigationImpl implements NavigationComponent, LifecycleListener {

    /**
     * Created eagerly when the class loads, so the constructor's listener registration runs at
     * that time.
     */
    @NonNull
    private static NavigationImpl instance = new NavigationImpl();

    /**
     * Intentionally does nothing for any session id or anchor.
     */
    @Override
    public void openChatByIds(@NonNull Context context, @NonNull String sessionId,
                              @Nullable String anchorMsgGuid) {

    }

    /**
     * Open the thread with the specified session id, thread root guid, msgTime
     *
     * @param context       the calling fragment
     * @param sessionId     the session id
     * @param threadRootId  the thread root message id
     * @param msgTime       the thread creation timestamp
     * @param intent        null or customized bundle.
     * @param unreadInfo    the unread info
     * @param requestCode   the request code
     */
    @Override
    public void openCommentsThread(@NonNull Fragment context,
                                                 @Nullable String sessionId, @Nullable String threadRootId, long msgTime,
                                                 @Nullable Intent intent, @Nullable ThreadUnreadInfo unreadInfo, int requestCode) {

        new CommentsActivityNavigation(context, sessionId, threadRootId, msgTime, intent, unreadInfo, requestCode).prepareNavigation();
    }

    /**
     * Open the 1:1 thread with the specified other user jid
     *
     * @param context   the calling fragment
     * @param chatTo    the other user
     * @param intent    null or customized bundle.
     * @param buddyJid  the other user jid
     * @param msgTime   the thread creation timestamp
     * @param unreadInfo the unread info
     * @param requestCode the request code
     */
    @Override
    public void openCommentsBuddy(
            @NonNull Fragment context,
            @Nullable ZoomBuddy chatTo,
            @Nullable Intent intent,
            @Nullable String buddyJid,
            long msgTime,
            @Nullable ThreadUnreadInfo unreadInfo,
            int requestCode) {
        new ZoomBuddyCommentsActivityNavigation(context, chatTo, intent, buddyJid, msgTime,
                unreadInfo, requestCode).prepareNavigation();
    }

    /**
     * Open the 1:1 thread with the specified other user jid
     *
     * @param context   the calling fragment
     * @param chatTo    the other user
     * @param buddyJid  the other user jid
     * @param rootMsgId the thread root message id
     * @param msgTime   the thread creation timestamp
     * @param unreadInfo the unread info
     * @param requestCode the request code
     */
    @Override
    public void openCommentsContact(
            @NonNull Fragment context,
            @Nullable ZmBuddyMetaInfo chatTo,
            @Nullable String buddyJid,
            @Nullable String rootMsgId,
            long msgTime,
            @Nullable ThreadUnreadInfo unreadInfo,
            int requestCode) {
        new BuddyCommentsActivityNavigation(context, chatTo, buddyJid, rootMsgId, msgTime,
                unreadInfo, requestCode).prepareNavigation();
    }

    /**
     * Open the specific thread
     *
     * @param context      the activity
     * @param sessionId    group session id
     * @param threadRootId group thread root id
     * @param msgTime      thread root timestamp
     * @param intent       customized bundle
     * @param unreadInfo   the unread info
     */
    @Override
    public void showGroupComments(@NonNull ZMActivity context,
                                                @Nullable String sessionId, @Nullable String threadRootId, long msgTime,
                                                @Nullable Intent intent, @Nullable ThreadUnreadInfo unreadInfo) {

        new CommentsFragmentNavigation(context, sessionId, threadRootId, msgTime, intent, unreadInfo).prepareNavigation();
    }

    /**
     * Show the comment list in a fragment
     *
     * @param context      the calling fragment
     * @param anchorInfo   the thread root message
     * @param unreadInfo   the unread info
     * @param requestCode  the request code
     */
    @Override
    public void showCommentsInFragment(@NonNull Fragment context, @Nullable MMContentMessageAnchorInfo anchorInfo, @Nullable ThreadUnreadInfo unreadInfo, int requestCode) {
        new TabletCommentsFragmentNavigation(context, anchorInfo, unreadInfo, requestCode).prepareNavigation();
    }

    /**
     * Open the specific thread
     *
     * @param context   the activity
     * @param chatTo    the session
     * @param buddyJid  the other guy jid
     * @param rootMsgId the thread root id
     * @param msgTime   the thread root timestamp
     * @param intent    customized bundle
     * @param unreadInfo the unread info
     */
    @Override
    public void showOneToOneComments(@NonNull ZMActivity context,
                                                   @Nullable ZmBuddyMetaInfo chatTo, @Nullable String buddyJid, @Nullable String rootMsgId,
                                                   long msgTime, @Nullable Intent intent, @Nullable ThreadUnreadInfo unreadInfo) {

        new BuddyCommentsFragmentNavigation(context, chatTo, buddyJid, rootMsgId, msgTime, intent, unreadInfo).prepareNavigation();
    }

    /**
     * Open the thread list by sessionId
     *
     * @param context      the activity
     * @param sessionId    the session id
     * @param threadShowAll show all messages or not
     * @param isUnread     show unread threads only or not
     * @param isDone       show undone threads or not
     * @param intent       customized bundle
     */
    @Override
    public void openGroupThread(@NonNull ZMActivity context,
                                              @Nullable String sessionId, boolean threadShowAll,
                                              boolean isUnread, boolean isDone, @Nullable Intent intent) {

        new ThreadsFragmentNavigation(
                context, sessionId, threadShowAll,
                isUnread, isDone, intent)
                .prepareNavigation();
    }

    /**
     * Open the thread view and a message
     *
     * @param context    the activity
     * @param anchorInfo message to show by default.
     */
    @Override
    public void openMessageContext(@NonNull ZMActivity context, @Nullable MMContentMessageAnchorInfo anchorInfo) {
        new IMThreadsFragmentNavigator(context, anchorInfo)
                .prepareNavigation();
    }

    /**
     * Open chat session message thread fragment by the anchor
     *
     * @param context      the calling fragment
     * @param anchorInfo   message to show by default.
     * @param isSingleChat is single chat
     */
    @Override
    public void openThreadFragment(@NonNull Fragment context, @Nullable MMContentMessageAnchorInfo anchorInfo,
                                                  boolean isSingleChat, int mFragmentId) {
        new IMThreadNavigator(context, anchorInfo, isSingleChat, mFragmentId)
                .prepareNavigation();
    }

    /**
     * Open the thread list with 1:1 session
     *
     * @param context      the activity
     * @param chatTo       the other guy
     * @param buddyJid     the other guy jid
     * @param threadShowAll show all messages or not
     * @param isUnread     show unread threads only or not
     * @param isDone       show undone threads or not
     * @param intent       customized bundle
     */
    @Override
    public void openOneToOneThread(@NonNull ZMActivity context,
                                                 @Nullable ZmBuddyMetaInfo chatTo, @Nullable String buddyJid, boolean threadShowAll,
                                                 boolean isUnread, boolean isDone, @Nullable Intent intent) {
        new IMThreadsActivityNavigator(
                context, chatTo, buddyJid, threadShowAll,
                isUnread, isDone, intent)
                .prepareNavigation();
    }

    /**
     * Open a chat link with navigation
     *
     * @param context the calling fragment
     * @param uri     chat link
     */
    @Override
    public void openChatUri(@NonNull Fragment context, @NonNull Uri uri) {
        // A fragment that is not attached has no activity to host the new screen.
        if (context.isAdded()) {
            final FragmentActivity activity = context.getActivity();
            // Only a ZMActivity host can show the chat link fragment; other hosts are ignored.
            if (activity instanceof ZMActivity) {
                us.zoom.zimmsg.fragment.ChatUriFragment.show((ZMActivity) activity, uri);
            }
        }
    }

    /**
     * Open the chat session list( home page )
     *
     * @param context the calling fragment
     */
    @Override
    public void showChat(@NonNull Fragment context) {
        // Same attachment and activity-type checks as openChatUri.
        if (context.isAdded()) {
            final FragmentActivity activity = context.getActivity();
            if (activity instanceof ZMActivity) {
                us.zoom.zimmsg.fragment.ChatHomeFragment.show((ZMActivity) activity);
            }
        }
    }

    /**
     * Handle the backward compatibility link of a message: update the client or open the link.
     */
    @Override
    public void showChatMessage(@NonNull Fragment chatOption, @Nullable MessageItem contentMessage) {
        // A missing or destroyed activity cannot start an update or open a URL, so nothing
        // happens.
        Activity activity = chatOption.getActivity();
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        if (contentMessage == null) {
            return;
        }

        ZMsgProtos.MsgBackwardCompatibilityInfo info = contentMessage.getBackwardCompatibilityInfo();
        if (info == null) {
            return;
        }

        // Link type 1 asks the main service to update the client; type 3 opens the link URL; any
        // other type does nothing.
        if (info.getBcLinkType() == 1) {
            IMainService mainService = ServiceLocator.getService(IMainService.class);
            // The update call needs a ZMActivity host as well as the main service.
            if (mainService != null && activity instanceof ZMActivity) {
                mainService.updateClient(activity);
            }
        } else if (info.getBcLinkType() == 3) {
            UiUtils.openUrl(activity, info.getBcLink());
        }
    }

    /**
     * Open the 1:1 chat session by contact and jid
     *
     * @param groupAction the activity
     * @param chatTo      the other guy
     * @param buddyJid    the other guy jid
     * @param forward     forward flag
     */
    @Override
    public void startContactChat(@NonNull ZMActivity groupAction,
                                               @Nullable ZmBuddyMetaInfo chatTo, @Nullable String buddyJid, boolean forward) {

        new ContactChatActivityNavigation(
                groupAction, chatTo, buddyJid, forward)
                .prepareNavigation();
    }

    /**
     * Open the 1:1 chat session by zoom buddy
     *
     * @param groupAction the activity
     * @param chatTo      the other guy
     * @param intent      customized bundle
     * @param fromContact opened from contact
     * @param forward     forward flag
     */
    @Override
    public void startBuddyChat(@NonNull ZMActivity groupAction,
                                             @Nullable ZoomBuddy chatTo, @Nullable Intent intent,
                                             boolean fromContact, boolean forward) {

        new BuddyChatActivityNavigation(groupAction, chatTo, intent, fromContact, forward)
                .prepareNavigation();
    }

    /**
     * Open the chat session by session id
     *
     * @param activity  the activity
     * @param groupId   the session id
     * @param intent    the intent
     * @param fromHome  opened from home
     * @param isForward forward flag
     */
    @Override
    public void startGroupChat(@NonNull ZMActivity activity, @Nullable String groupId,
                               @Nullable Intent intent, boolean fromHome, boolean isForward) {

        new ChatActivityNavigation(activity, groupId, intent, fromHome, isForward)
                .prepareNavigation();
    }

    /**
     * Show the app invitation of a message that carries app data
     *
     * @param context must be an activity for the invitation to show
     * @param msg     the chat message
     */
    @Override
    public void openChatMessage(@NonNull Context context, @NonNull MessageItem msg) {
        // The service is looked up by the IZmPTZappService key; without it, or without app data on
        // the message, nothing is shown.
        IZmZappService zappService = ServiceLocator.getService(IZmPTZappService.class);
        if (zappService != null) {
            ZMsgProtos.ZappMessageData msgData = (ZMsgProtos.ZappMessageData) msg.zappMessageData;
            if (msgData != null) {
                // A context that is not an activity, such as an application context, silently
                // skips the invitation.
                if (context instanceof Activity) {
                    zappService.showAppInvitation((Activity) context, msgData.getZappAppId(), null, msgData.getZappDisplayName());
                }

            }
        }
    }

    @Override
    public void openPinsInFragment(@NonNull Fragment fragment, @NonNull String sessionId, int requestCode) {
        new PinnedMessageNavigation(fragment, sessionId, requestCode).prepareNavigation();
    }

    @Override
    public void openPinsInManager(@Nullable FragmentManager fragment,
                                                @NonNull String sessionId, boolean isFromDetailView, @Nullable ZmBuddyMetaInfo zmBuddyMetaInfo, int requestCode) {
        // The fragment manager may be null; it is passed through as given.
        new SessionFragmentAction(fragment, sessionId, isFromDetailView, zmBuddyMetaInfo, requestCode).prepareNavigation();
    }


    @NonNull
    @Override
    public ChatFileActionHandler getChatNavigator() {
        return IMChatNavigator.getInstance();
    }

    @NonNull
    @Override
    public ThreadsBodyPresenterFactory getThreadsBodyPresenterFactory(@NonNull String threadId) {
        // A new factory is built on every call for the given thread id.
        return new SingleThreadsBodyPresenterFactory(threadId);
    }

    @NonNull
    @Override
    public MessageUnitFactory getPresenter(@NonNull MessageContext context) {
        // A new menu provider is built on every call.
        return new MessageMenuProvider(context);
    }

    /**
     * Registers with the messenger module's lifecycle so release is called on it; the instance is
     * never removed from that list here.
     */
    private NavigationImpl() {
        ZmMessengerModule.getInstance().addLifecycleListener(this);
    }

    @NonNull
    public static NavigationImpl getInstance() {
        return instance;
    }

    @NonNull
    @Override
    public ChatViewCache getChatHelper() {
        // A new cache factory is built on every call, so nothing is shared between callers.
        return new PresenterCacheFactory();
    }

    @NonNull
    @Override
    public MessageViewFactory getChatFacade() {
        return us.zoom.zimmsg.single.MessageViewFactory.getInstance();
    }

    @NonNull
    @Override
    public TextCommandHelper getTextCommandHelper() {
        return TextCommandHelperSingleton.getInstance();
    }

    @Nullable
    @Override
    public NotificationSettingMgr getNotificationSettingMgr() {
        // A handle of 0 means the native manager is not available; null is returned instead of
        // wrapping it.
        long handle = BusinessAppManager.getInstance().getMessengerModule().getNotificationSettingMgrHandle();
        if (handle == 0) {
            return null;
        }
        // Each call wraps the current handle in a new object.
        return new NotificationSettingMgr(handle);
    }

    @NonNull
    @Override
    public DeepLinkContainer getDeepLinkManager() {
        return DeepLinkSingleton.getInstance();
    }

    @NonNull
    @Override
    public AbstractEmojiManager getEmojiManager() {
        return IMEmojiManager.getInstance();
    }

    @NonNull
    @Override
    public SingleManagerBase getSingleChat() {
        return ZmSingleSingleton.getInstance();
    }

    @NonNull
    @Override
    public ZmsgNavigationHelper getNavigationHelper(){
        return NavigationModule.getInstance();
    }

    /**
     * Lifecycle release hook; holds no state to free.
     */
    @Override
    public void release() {

    }

    @NonNull
    @Override
    public us.zoom.zmsg.navigation.ChatDialogHelper getDialogHelper() {
        return new us.zoom.zmsg.navigation.ChatDialogHelper(ZmMessengerModule.getMessengerInstance());
    }
}
