/*
 * Implements the messaging module's navigation contract for the meeting context. Most open and
 * show methods build one route object from the meeting navigation model package and call
 * prepareNavigation on it at once, so each call makes a fresh route and this class keeps no
 * per-call state. A few methods act directly: they show a meeting fragment on a ZMActivity, follow
 * a message's backward-compatibility link, or ask the app service for an invitation and then
 * finish the calling activity unless it is the conference activity. The getters hand out
 * meeting-specific helpers, some as shared singletons and some as new objects on every call.
 */
package us.zoom.zmeetingmsg.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.emoji.AbstractEmojiManager;
import com.belrozo.videobox.ptapp.ZMsgProtos;

import us.zoom.common.emoji.ConfEmojiHelper;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.interfaces.LifecycleListener;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.module.api.meeting.IZmMeetingService;
import us.zoom.module.api.zapp.IZmZappConfService;
import us.zoom.module.api.zapp.IZmZappService;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.zmeetingmsg.MeetingNavigationHelper;
import us.zoom.zmeetingmsg.ZoomDialogHelper;
import us.zoom.zmeetingmsg.SubgroupUtils;
import us.zoom.zmeetingmsg.fragment.MeetingUriFragment;
import us.zoom.zmeetingmsg.fragment.MeetingActionFragment;
import us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider;
import us.zoom.zmeetingmsg.navigation.model.MeetingChatActivityRoute;
import us.zoom.zmeetingmsg.navigation.model.MeetingChatMetaInfoRoute;
import us.zoom.zmeetingmsg.navigation.model.MeetingChatZoomBuddyRoute;
import us.zoom.zmeetingmsg.navigation.model.MeetingCommentActivityBuddyRoute;
import us.zoom.zmeetingmsg.navigation.model.MeetingCommentActivityRoute;
import us.zoom.zmeetingmsg.navigation.model.MeetingCommentActivityZoomBuddyRoute;
import us.zoom.zmeetingmsg.navigation.model.MeetingCommentFragmentAnchorRoute;
import us.zoom.zmeetingmsg.navigation.model.MeetingCommentFragmentBuddyRoute;
import us.zoom.zmeetingmsg.navigation.model.MeetingCommentFragmentRoute;
import us.zoom.zmeetingmsg.navigation.model.MeetingThreadActivityAnchorRoute;
import us.zoom.zmeetingmsg.navigation.model.MeetingThreadActivityBuddyRoute;
import us.zoom.zmeetingmsg.navigation.model.MeetingThreadActivityRoute;
import us.zoom.zmeetingmsg.navigation.model.MeetingThreadFragmentRoute;
import us.zoom.zmeetingmsg.navigation.model.MeetingPinFragmentRoute;
import us.zoom.zmeetingmsg.single.MeetingDeepLinkHelper;
import us.zoom.zmeetingmsg.single.MeetingMessageViewFactory;
import us.zoom.zmeetingmsg.single.MeetingPresenterCacheFactory;
import us.zoom.zmeetingmsg.single.MeetingSingleManager;
import us.zoom.zmeetingmsg.single.MeetingThreadsBodyPresenterFactory;
import us.zoom.zmeetingmsg.single.MsgTextCommandHelper;
import us.zoom.zmeetingmsg.single.PinThreadMenuProvider;
import us.zoom.zmsg.MessageContext;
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

public class MeetingChatNavigatorImpl implements NavigationComponent, LifecycleListener {

    @NonNull
    private static MeetingChatNavigatorImpl instance = new MeetingChatNavigatorImpl();

    @Override
    public void openCommentsThread(@NonNull Fragment frag, @Nullable String sessionId, @Nullable String messageId, long scrollTo, @Nullable Intent sendIntent, @Nullable ThreadUnreadInfo unreadMsgsNum, int requestCode) {
        // The route takes all arguments in its constructor and prepareNavigation performs the
        // move; the route object is not kept after the call.
        new MeetingCommentActivityRoute(frag, sessionId, messageId, scrollTo, sendIntent, unreadMsgsNum, requestCode).prepareNavigation();
    }

    @Override
    public void openCommentsBuddy(@NonNull Fragment frag, @Nullable ZoomBuddy contactUserId, @Nullable Intent mainSendIntent, @Nullable String sessionId, long scrollTo, @Nullable ThreadUnreadInfo unreadMsgsNum, int requestCode) {
        // Comments route for a ZoomBuddy object; the main send intent and session id are passed on
        // as given.
        new MeetingCommentActivityZoomBuddyRoute(frag, contactUserId, mainSendIntent, sessionId, scrollTo, unreadMsgsNum, requestCode).prepareNavigation();
    }

    @Override
    public void openCommentsContact(@NonNull Fragment frag, @Nullable ZmBuddyMetaInfo buddyMetaInfo, @Nullable String grpId, @Nullable String messageId, long scrollTo, @Nullable ThreadUnreadInfo unreadMsgsNum, int requestCode) {
        new MeetingCommentActivityBuddyRoute(frag, buddyMetaInfo, grpId, messageId, scrollTo, unreadMsgsNum, requestCode).prepareNavigation();
    }

    @Override
    public void showGroupComments(@NonNull ZMActivity activity, @Nullable String sessionId, @Nullable String messageId, long scrollTo, @Nullable Intent sendIntent, @Nullable ThreadUnreadInfo unreadMsgsNum) {
        new MeetingCommentFragmentRoute(activity, sessionId, messageId, scrollTo, sendIntent, unreadMsgsNum).prepareNavigation();
    }

    @Override
    public void showCommentsInFragment(@NonNull Fragment frag, @Nullable MMContentMessageAnchorInfo messageItem, @Nullable ThreadUnreadInfo unreadMsgsNum, int requestCode) {
        new MeetingCommentFragmentAnchorRoute(frag, messageItem, unreadMsgsNum, requestCode).prepareNavigation();
    }

    @Override
    public void showOneToOneComments(@NonNull ZMActivity activity, @Nullable ZmBuddyMetaInfo buddyMetaInfo, @Nullable String grpId, @Nullable String messageId, long scrollTo, @Nullable Intent sendIntent, @Nullable ThreadUnreadInfo unreadMsgsNum) {
        new MeetingCommentFragmentBuddyRoute(activity, buddyMetaInfo, grpId, messageId, scrollTo, sendIntent, unreadMsgsNum).prepareNavigation();
    }

    @Override
    public void openGroupThread(@NonNull ZMActivity activity, @Nullable String sessionId, boolean anchorSession, boolean enablePresence, boolean fromAnchor, @Nullable Intent sendIntent) {
        new MeetingThreadActivityRoute(activity, sessionId, anchorSession, enablePresence, fromAnchor, sendIntent).prepareNavigation();
    }

    @Override
    public void openMessageContext(@NonNull ZMActivity activity, @Nullable MMContentMessageAnchorInfo messageItem) {
        new MeetingThreadActivityAnchorRoute(activity, messageItem).prepareNavigation();
    }

    @Override
    public void openThreadFragment(@NonNull Fragment frag, @Nullable MMContentMessageAnchorInfo messageItem, boolean anchorSession, int requestCode) {
        new MeetingThreadFragmentRoute(frag, messageItem, anchorSession, requestCode).prepareNavigation();
    }

    @Override
    public void openOneToOneThread(@NonNull ZMActivity activity, @Nullable ZmBuddyMetaInfo buddyMetaInfo, @Nullable String sessionId, boolean anchorSession, boolean enablePresence, boolean fromAnchor, @Nullable Intent sendIntent) {
        new MeetingThreadActivityBuddyRoute(activity, buddyMetaInfo, sessionId, anchorSession, enablePresence, fromAnchor, sendIntent).prepareNavigation();
    }

    @Override
    public void openChatUri(@NonNull Fragment frag, @NonNull Uri uri) {
        // A fragment that is not added is skipped, and so is a host activity that is not a
        // ZMActivity; in both cases nothing is shown and no error is raised.
        if (frag.isAdded()) {
            FragmentActivity activity = frag.getActivity();
            if (activity instanceof ZMActivity) {
                MeetingUriFragment.show((ZMActivity) activity, uri);
            }
        }
    }

    @Override
    public void showChat(@NonNull Fragment frag) {
        // Same guards as openChatUri, but it shows the action fragment, which needs no URI.
        if (frag.isAdded()) {
            FragmentActivity activity = frag.getActivity();
            if (activity instanceof ZMActivity) {
                MeetingActionFragment.show((ZMActivity) activity);
            }
        }
    }

    // Follows the backward-compatibility link attached to a message, by link type.
    @Override
    public void showChatMessage(@NonNull Fragment frag, @Nullable MessageItem messageItem) {
        FragmentActivity activity = frag.getActivity();
        // Nothing happens if the activity is gone or destroyed or the message is null, so no link
        // is opened for a closed screen.
        if (activity != null && !activity.isDestroyed() && messageItem != null) {
            ZMsgProtos.MsgBackwardCompatibilityInfo bcInfo = messageItem.getBackwardCompatibilityInfo();
            if (bcInfo != null) {
                // Only link types 2 and 3 are acted on. Type 2 goes through SubgroupUtils with the
                // whole message, and type 3 opens bcLink as a URL. Any other type, or a message
                // with no compatibility info, does nothing.
                if (bcInfo.getBcLinkType() == 2) {
                    SubgroupUtils.openBackwardCompatibilityLink(messageItem);
                }
                if (bcInfo.getBcLinkType() == 3) {
                    UiUtils.openUrl(activity, bcInfo.getBcLink());
                }
            }
        }
    }

    @Override
    public void startContactChat(@NonNull ZMActivity activity, @Nullable ZmBuddyMetaInfo buddyMetaInfo, @Nullable String sessionId, boolean anchorSession) {
        new MeetingChatMetaInfoRoute(activity, buddyMetaInfo, sessionId, anchorSession).prepareNavigation();
    }

    @Override
    public void startBuddyChat(@NonNull ZMActivity activity, @Nullable ZoomBuddy buddy, @Nullable Intent sendIntent, boolean anchorSession, boolean enablePresence) {
        new MeetingChatZoomBuddyRoute(activity, buddy, sendIntent, anchorSession, enablePresence).prepareNavigation();
    }

    @Override
    public void startGroupChat(@NonNull ZMActivity activity, String sessionId, Intent sendIntent, boolean anchorSession, boolean enablePresence) {
        new MeetingChatActivityRoute(activity, sessionId, sendIntent, anchorSession, enablePresence).prepareNavigation();
    }

    @Override
    public void openChatByIds(@NonNull Context context, @NonNull String sessionId, @Nullable String keyword) {
        // The service is looked up under IZmZappConfService but held as IZmZappService. The
        // invitation is shown only when the context is an Activity, with the session id as the app
        // id and a null display name.
        IZmZappService service = ServiceLocator.getService(IZmZappConfService.class);
        if (service != null && context instanceof Activity) {
            service.showAppInvitation((Activity) context, sessionId, keyword, (String) null);
        }
        // The finish step runs even when the app service is missing. The caller is finished unless
        // its class name contains the conference activity class name, and a null name from the
        // service also finishes it. For example, a caller whose class name includes that name
        // stays open.
        IZmMeetingService mettingService = ServiceLocator.getService(IZmMeetingService.class);
        if (mettingService != null) {
            if (context instanceof Activity) {
                String clazz = mettingService.getConfActivityImplClassName();
                if (clazz == null || !context.getClass().getName().contains(clazz)) {
                    ((Activity) context).finish();
                }
            }
        }
    }

    @Override
    public void openChatMessage(@NonNull Context context, @NonNull MessageItem message) {
        IZmZappService service = ServiceLocator.getService(IZmZappConfService.class);
        if (service != null) {
            // The app id and display name come from the message's app data. A null value skips the
            // invitation but not the finish step below.
            ZMsgProtos.ZappMessageData zappMessage = (ZMsgProtos.ZappMessageData) message.zappMessageData;
            if (zappMessage != null && context instanceof Activity) {
                service.showAppInvitation((Activity) context, zappMessage.getZappAppId(), (String) null, zappMessage.getZappDisplayName());
            }
        }
        // Same finish rule as openChatByIds: a non-conference Activity caller is closed.
        IZmMeetingService mettingService = ServiceLocator.getService(IZmMeetingService.class);
        if (mettingService != null) {
            if (context instanceof Activity) {
                String clazz = mettingService.getConfActivityImplClassName();
                if (clazz == null || !context.getClass().getName().contains(clazz)) {
                    ((Activity) context).finish();
                }
            }
        }
    }

    @Override
    public void openPinsInFragment(@NonNull Fragment frag,
                  @NonNull String groupId, int reqCode) {
        new MeetingPinFragmentRoute(frag, groupId, reqCode).prepareNavigation();
    }

    @Override
    public void openPinsInManager(@Nullable FragmentManager certificate, @NonNull String sessionId, boolean isGroupChat, @Nullable ZmBuddyMetaInfo aliasData, int requestCode) {
        // Only writes a log entry; no pin dialog is shown from this context.
        LogHelper.log("navPinDialogIMInfo",
                "navPinDialogIMInfo call in ZmNavMeetContextImpl");
    }

    @Override
    @NonNull
    public ChatFileActionHandler getChatNavigator() {
        // Returns the shared ZoomDialogHelper instance as the file action handler.
        return ZoomDialogHelper.getInstance();
    }

    @Override
    @NonNull
    public ThreadsBodyPresenterFactory getThreadsBodyPresenterFactory(@NonNull String grpId) {
        // A new factory bound to the group id on each call, so callers should not expect the same
        // object twice.
        return new MeetingThreadsBodyPresenterFactory(grpId);
    }

    @Override
    @NonNull
    public MessageUnitFactory getPresenter(@NonNull MessageContext messageContext) {
        // A new PinThreadMenuProvider for the given message context on each call.
        return new PinThreadMenuProvider(messageContext);
    }

    /**
     * Private, so the eager static field is the only instance and the listener is added once.
     */
    private MeetingChatNavigatorImpl() {
        // Register this navigator with the meeting messenger.
        MeetMessengerProvider.getInstance().addLifecycleListener(this);
    }

    @NonNull
    public static MeetingChatNavigatorImpl getInstance() {
        return instance;
    }

    @Override
    @NonNull
    public ChatViewCache getChatHelper() {
        // A new cache factory on every call, unlike the singleton-backed getters nearby.
        return new MeetingPresenterCacheFactory();
    }

    @Override
    @NonNull
    public MessageViewFactory getChatFacade() {
        return MeetingMessageViewFactory.getInstance();
    }

    @NonNull
    @Override
    public TextCommandHelper getTextCommandHelper() {
        return MsgTextCommandHelper.getInstance();
    }

    @Override
    @Nullable
    public NotificationSettingMgr getNotificationSettingMgr() {
        // The meeting context has no notification setting manager, so callers must handle null.
        return null;
    }

    @NonNull
    @Override
    public DeepLinkContainer getDeepLinkManager() {
        return MeetingDeepLinkHelper.getInstance();
    }

    @NonNull
    @Override
    public AbstractEmojiManager getEmojiManager() {
        return ConfEmojiHelper.getInstance();
    }

    @NonNull
    @Override
    public SingleManagerBase getSingleChat() {
        return MeetingSingleManager.getInstance();
    }

    @Override
    @NonNull
    public ZmsgNavigationHelper getNavigationHelper() {
        return MeetingNavigationHelper.getInstance();
    }

    /**
     * Nothing to free; the listener registration from the constructor is not undone here.
     */
    @Override
    public void release() {
    }

    @NonNull
    @Override
    public us.zoom.zmsg.navigation.ChatDialogHelper getDialogHelper() {
        // A new dialog helper tied to the meeting messenger provider on each call.
        return new us.zoom.zmsg.navigation.ChatDialogHelper(MeetMessengerProvider.getInstance());
    }

    @NonNull
    @Override
    public us.zoom.zmsg.view.emoji.EmojiPanelConfig getEmojiPanelConfig() {
        // Points the emoji panel at the meeting-specific layout resource, built fresh on each
        // call.
        return new us.zoom.zmsg.view.emoji.EmojiPanelConfig(us.zoom.videomeetings.R.layout.zm_meet_emoji_panel_view);
    }
}
