/*
 * Exposes the team chat module to other modules: it opens chats, jumps to messages or thread
 * replies, shows the docs share pickers, chat app menus and channel previews, and answers chat
 * apps' queries. Most paths read the live messenger from ZmMessengerModule, which is null while
 * the engine has none, and then do nothing or return a default. startChat is the common end point:
 * composeText, jumpToContact and commonJumpToMessage without a message id all reach it, and
 * jumpToChatChannel goes through commonJumpToMessage. Calls with no Activity argument act on the
 * current front ZMActivity. The message and context queries for chat apps are forwarded to the
 * IChatService found through ServiceLocator.
 */
package us.zoom.zimmsg.module;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrozo.videobox.ServiceLocator;
import com.belrozo.videobox.constants.VideoBoxRoutes;
import com.belrozo.videobox.ptapp.IMProtos;
import com.google.gson.Gson;

import us.zoom.annotation.ZmRoute;
import us.zoom.bridge.core.BridgeRouter;
import us.zoom.bridge.template.BridgeMessage;
import us.zoom.business.common.BusinessModule;
import us.zoom.core.helper.ZMLog;
import us.zoom.core.interfaces.ModuleLifecycle;
import us.zoom.core.model.ZmMainboardType;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.api.chat.IChatService;
import us.zoom.module.api.chat.ICommonChatService;
import us.zoom.module.api.chat.IIMChatService;
import us.zoom.module.data.model.zoomdocs.DocsStatusCallback;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.zimmsg.chats.JoinPublicChannelByPreviewFragment;
import us.zoom.zimmsg.chats.ShareDocsFileFragment;
import us.zoom.zimmsg.chats.ShareDocsFragment;
import us.zoom.zimmsg.chats.ZmChatAppContextMenuFragment;
import us.zoom.zimmsg.chats.ZmVideoAppContextMenuFragment;
import us.zoom.zimmsg.navigation.ChatRouter;
import us.zoom.zapp.protos.ZappProtos;
import us.zoom.zmsg.chatapp.summary.Params;
import us.zoom.zmsg.chatapp.summary.SummaryActionBottomSheetFragment;
import us.zoom.zmsg.model.MMContentMessageAnchorInfo;
import us.zoom.zmsg.navigation.NavigationHelper;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.mm.MessageItem;

/**
 * The team chat (IM) module's service: opens chats and messages, the docs share pickers and the chat
 * app menus, and serves chat apps the chat's context.
 */
@ZmRoute(group = "videobox", name = "IIMChatService", path = "/zimmsg/IMChatService")
public class ZmIMChatServiceImpl implements IIMChatService, ICommonChatService {
    private static final String TAG = "ZmIMChatServiceImpl";

    /**
     * Made lazily by createModule and kept for the life of the service.
     */
    @Nullable
    private ModuleLifecycle mModule;

    @Nullable
    @Override
    public ModuleLifecycle createModule(@NonNull ZmMainboardType type) {
        // Only the first call's mainboard type is used; later calls return the same module
        // whatever type they pass.
        if (mModule == null) {
            mModule = new BusinessModule(TAG, type);
        }
        return mModule;
    }

    @NonNull
    @Override
    public String getModuleName() {
        return TAG;
    }

    /**
     * Bridge messages are accepted and ignored.
     */
    @Override
    public <T> void onMessageReceived(@NonNull BridgeMessage<T> message) {
    }

    @Override
    public void shareDocsLink(@NonNull Fragment fragment, @NonNull String url) {
        ShareDocsFragment.share(fragment, url);
    }

    @Override
    public void shareDocsFile(@NonNull Fragment fragment, int fileSize, @Nullable String fileType,
            @NonNull DocsStatusCallback callback) {
        // A null file type reaches the picker as a non-null string. The callee takes the type
        // before the size.
        ShareDocsFileFragment.share(fragment, StringUtils.safeString(fileType), fileSize, callback);
    }

    @Override
    public void navigateToTranslationSetting(@Nullable Fragment fragment) {
        // Without a context there is nothing to launch the settings route from, so the request is
        // dropped.
        if (fragment == null || fragment.getContext() == null) {
            return;
        }
        BridgeRouter.build(VideoBoxRoutes.teamChatSettingPath).navigation(fragment.getContext());
    }

    @Override
    public void showChatAppContextMenu(@NonNull Fragment fragment, @NonNull String sessionId, @NonNull String messageId,
            int templateIndex, boolean needReload, boolean needForwardMsg, boolean needCopyLink) {
        ZmChatAppContextMenuFragment.openAndShowContextMenu(fragment, sessionId, messageId, templateIndex, needReload,
                needForwardMsg, needCopyLink);
    }

    @Override
    public void showVideoAppContextMenu(@NonNull Fragment fragment, @Nullable String messageId, @NonNull String videoUrl) {
        ZmVideoAppContextMenuFragment.openAndShowContextMenu(fragment, videoUrl);
    }

    @Override
    public void showSummaryActionMenuDialog(@NonNull Fragment fragment, @NonNull String params) {
        Params menuParams;
        Gson gson = new Gson();
        try {
            // params is a JSON document. Any parse failure is logged and no menu is shown.
            menuParams = gson.fromJson(params, Params.class);
        } catch (Exception e) {
            ZMLog.e(TAG, "showSummaryActionMenuDialog, parse params failed: %s", e.getMessage());
            return;
        }
        // Gson yields null for an empty document. The fragment must be attached, because its child
        // fragment manager is needed to host the sheet.
        if (menuParams == null || menuParams.getMenus() == null || !fragment.isAdded()) {
            return;
        }
        // The menus are serialised back to JSON so the sheet receives them as one string. A null
        // key or title becomes a non-null string.
        SummaryActionBottomSheetFragment.show(fragment.getChildFragmentManager(), gson.toJson(menuParams.getMenus()),
                StringUtils.safeString(menuParams.getMenuKey()), StringUtils.safeString(menuParams.getTitle()));
    }

    @Override
    public void startChat(@NonNull Activity activity, @Nullable String sessionId, boolean isGroup, @Nullable Bundle extras) {
        // The chat router needs a ZMActivity. Any other activity, or an empty session id, is
        // ignored.
        if (!(activity instanceof ZMActivity) || StringUtils.isEmptyOrNull(sessionId)) {
            return;
        }
        ZMActivity zmActivity = (ZMActivity) activity;
        // An optional Intent stored under "sendIntent" carries content to prefill; composeText
        // builds one.
        Intent sendIntent = extras == null ? null : (Intent) extras.getParcelable("sendIntent");
        if (isGroup) {
            ChatRouter.startGroupChat(zmActivity, sessionId, sendIntent, false, false);
            return;
        }
        // For a one-to-one chat the session id is looked up as a buddy JID. A known buddy opens
        // through the buddy route, and an unknown one falls back to opening by id.
        ZoomMessenger messenger = ZmMessengerModule.getInstance().getZoomMessenger();
        ZoomBuddy buddy = messenger == null ? null : messenger.getBuddyWithJID(sessionId);
        if (buddy != null) {
            ChatRouter.startBuddyChat(zmActivity, buddy, sendIntent, false, false);
        } else {
            ChatRouter.startOneToOneChat(zmActivity, null, sessionId, false);
        }
    }

    @Override
    public void commonJumpToMessage(@NonNull Activity activity, @Nullable String sessionId, @Nullable String messageId,
            long flag, @Nullable String subMessageId, long time) {
        if (!(activity instanceof ZMActivity) || StringUtils.isEmptyOrNull(sessionId)) {
            return;
        }
        // With no message id there is nothing to anchor to, so the chat itself opens. Group or
        // one-to-one is decided by whether the messenger resolves the id as a group.
        if (StringUtils.isEmptyOrNull(messageId)) {
            startChat(activity, sessionId, isGroupSession(sessionId), null);
            return;
        }
        MMContentMessageAnchorInfo anchorInfo = new MMContentMessageAnchorInfo();
        anchorInfo.setSessionId(sessionId);
        anchorInfo.setServerTime(time);
        // With messageId "T" and subMessageId "R", the anchor is a comment: thread T, message R.
        // Without a sub id the anchor points straight at messageId.
        if (StringUtils.isEmptyOrNull(subMessageId)) {
            anchorInfo.setMsgGuid(messageId);
        } else {
            anchorInfo.setComment(true);
            anchorInfo.setThrId(messageId);
            anchorInfo.setMsgGuid(subMessageId);
        }
        ChatRouter.openMessageContext((ZMActivity) activity, anchorInfo);
    }

    @Override
    public void commonMsgListItemJumpToMessage(@NonNull Activity activity, @NonNull MessageItem message,
            boolean fromPinHistory) {
        if (!(activity instanceof ZMActivity)) {
            return;
        }
        // When no anchor can be built for the item, nothing opens.
        MMContentMessageAnchorInfo anchorInfo =
                NavigationHelper.buildAnchorInfo(ZmMessengerModule.getInstance(), message, fromPinHistory);
        if (anchorInfo == null) {
            return;
        }
        // A reply also carries its thread id and thread server, so the context opens inside the
        // thread.
        if (message.isComment) {
            anchorInfo.setComment(true);
            anchorInfo.setThrId(message.threadId);
            anchorInfo.setThrSvr(message.threadServer);
        }
        ChatRouter.openMessageContext((ZMActivity) activity, anchorInfo);
    }

    @Override
    public void showJoinPublicChannelByPreview(@NonNull Fragment fragment, @Nullable IMProtos.PrevewGroupInfo channelInfo) {
        // A group id is required, and the fragment must still be attached for its parent fragment
        // manager to be used.
        if (channelInfo == null || StringUtils.isEmptyOrNull(channelInfo.getGroupID()) || !fragment.isAdded()) {
            return;
        }
        JoinPublicChannelByPreviewFragment.showDialog(fragment.getParentFragmentManager(), channelInfo.getGroupID());
    }

    @Override
    public void appendCardToComposeV2(@Nullable byte[] params) {
        // When no IChatService is registered, the card is dropped.
        IChatService chatService = ServiceLocator.getService(IChatService.class);
        if (chatService != null) {
            chatService.appendCardToComposeV2(params);
        }
    }

    @Override
    public void composeText(boolean visible, @Nullable String text) {
        ZMActivity activity = ZMActivity.getFrontActivity();
        ZoomMessenger messenger = ZmMessengerModule.getInstance().getZoomMessenger();
        // The target session is not a parameter: it comes from the chat app context the messenger
        // currently holds.
        ZappProtos.OpenChatAppContext context = messenger == null ? null : messenger.getChatAppContext();
        String sessionId = context == null ? null : context.getSessionId();
        // Empty text, no front activity, or no session in the context means there is nothing to
        // compose into.
        if (activity == null || StringUtils.isEmptyOrNull(text) || StringUtils.isEmptyOrNull(sessionId)) {
            return;
        }
        // A plain text ACTION_SEND intent is wrapped under the "sendIntent" key that startChat
        // reads, so the chat opens with the text ready.
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        Bundle extras = new Bundle();
        extras.putParcelable("sendIntent", sendIntent);
        startChat(activity, sessionId, isGroupSession(sessionId), extras);
    }

    @Nullable
    @Override
    public String getChatContext(@Nullable String channelId, @Nullable String messageId, @Nullable String threadId) {
        IChatService chatService = ServiceLocator.getService(IChatService.class);
        // Returns null when no IChatService is registered; otherwise the service's answer is
        // returned unchanged.
        return chatService == null ? null : chatService.getChatContext(channelId, messageId, threadId);
    }

    @Nullable
    @Override
    public String getChatMessage(@Nullable String sessionId, @Nullable String messageId) {
        IChatService chatService = ServiceLocator.getService(IChatService.class);
        // Same forwarding as getChatContext: null without an IChatService.
        return chatService == null ? null : chatService.getChatMessage(sessionId, messageId);
    }

    @Nullable
    @Override
    public String getChatMessageType(@Nullable String sessionId, @Nullable String messageId) {
        IChatService chatService = ServiceLocator.getService(IChatService.class);
        // Same forwarding: null without an IChatService.
        return chatService == null ? null : chatService.getChatMessageType(sessionId, messageId);
    }

    @Nullable
    @Override
    public String getPreferredLanguage() {
        ZoomMessenger messenger = ZmMessengerModule.getInstance().getZoomMessenger();
        // Returns an empty string, not null, when there is no messenger.
        return messenger == null ? "" : messenger.getMessageTranslationDefaultLanguage();
    }

    @Override
    public void jumpToChatChannel(@Nullable String channelId, @Nullable String messageId, @Nullable String threadId,
            boolean withPassword, boolean animated) {
        ZMActivity activity = ZMActivity.getFrontActivity();
        if (activity == null || StringUtils.isEmptyOrNull(channelId)) {
            return;
        }
        // With a thread id, the thread is passed as the message and messageId as the reply. For
        // example, thread "T" with message "R" anchors on reply R in T, while thread "T" with no
        // message anchors on T itself. Flag and time are always 0 here.
        if (StringUtils.isEmptyOrNull(threadId)) {
            commonJumpToMessage(activity, channelId, messageId, 0, null, 0);
        } else {
            commonJumpToMessage(activity, channelId, threadId, 0, messageId, 0);
        }
    }

    @Override
    public void jumpToContact(@Nullable String buddyId) {
        ZMActivity activity = ZMActivity.getFrontActivity();
        if (activity == null || StringUtils.isEmptyOrNull(buddyId)) {
            return;
        }
        // The buddy id is used as the session id of a one-to-one chat.
        startChat(activity, buddyId, false, null);
    }

    @Override
    public void setChatContext(@Nullable String content, @Nullable String title, @Nullable String extra) {
        ZoomMessenger messenger = ZmMessengerModule.getInstance().getZoomMessenger();
        if (messenger != null) {
            // Skipped silently when there is no messenger.
            messenger.setChatAppContext(content, extra, title);
        }
    }

    /**
     * A session counts as a group only if the messenger currently resolves it as one. With no
     * messenger this returns false, so callers open a one-to-one chat.
     */
    private static boolean isGroupSession(@Nullable String sessionId) {
        ZoomMessenger messenger = ZmMessengerModule.getInstance().getZoomMessenger();
        return messenger != null && messenger.getGroupById(sessionId) != null;
    }
}
