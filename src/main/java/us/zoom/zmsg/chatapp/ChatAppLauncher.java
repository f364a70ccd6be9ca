/*
 * Opens chat apps by sending bridge messages to the internal Zapp module, each carrying a
 * ZmChatAppModel with a fragment manager and an arguments Bundle. The static openChatApp launches
 * by bot id and action alone, as a launcher app. The instance methods copy fields of a
 * ChatMessageDetail into both the Bundle and the model, and also build a serializable Data block.
 * After sending, they set the chat context on the chat service. BusinessAppManager.isConfApp
 * decides whether meeting or IM services are looked up.
 */
package us.zoom.zmsg.chatapp;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.BundleBuilder;

import us.zoom.bridge.BridgeHolder;
import com.belrozo.videobox.ServiceLocator;
import us.zoom.bridge.template.BridgeMessage;
import us.zoom.business.common.BusinessAppManager;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.module.ZmModules;
import us.zoom.module.api.chat.ICommonChatService;
import us.zoom.module.api.chat.IIMChatService;
import us.zoom.module.api.chat.IMeetingChatService;
import us.zoom.module.api.zapp.internal.IZmZappInternalConfService;
import us.zoom.module.api.zapp.internal.IZmZappInternalPtService;
import us.zoom.module.api.zapp.internal.IZmZappInternalService;
import us.zoom.module.data.model.ZmChatAppModel;
import us.zoom.module.data.types.ZmZappMsgType;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.zmsg.chatapp.model.ChatMessageDetail;
import us.zoom.zmsg.tempbean.ZoomAppInfo;

public class ChatAppLauncher {

    public static final String TAG = "us.zoom.zmsg.chatapp.b";
    @NonNull
    private final ChatMessageDetail chatAppModel;

    /**
     * The action string serves both as the Bundle's targetUrl and as the model's source name, and
     * botId becomes the chat title. It is always sent as OPEN_CHATAPP_CONTEXT with isLauncherApp
     * true, and no services are checked first, unlike the instance methods.
     */
    public static void openChatApp(@NonNull FragmentActivity activity, @NonNull String botId, @NonNull String action) {
        Bundle bundle = BundleBuilder.create("targetUrl", action,
                "isLauncherApp", true);

        ZmChatAppModel chatAppModel = new ZmChatAppModel();
        chatAppModel.setFragmentManager(activity.getSupportFragmentManager());
        chatAppModel.setArguments(bundle);
        chatAppModel.setChatTitle(botId);
        chatAppModel.setSourceName(action);

        // Module and message type travel as enum ordinals, so the receiver must decode them
        // against the same enum order.
        BridgeMessage message = new BridgeMessage(ZmModules.MODULE_ZAPP_INTERNAL.ordinal(),
                ZmZappMsgType.OPEN_CHATAPP_CONTEXT.ordinal(), chatAppModel);
        BridgeHolder.getInstance().sendMessage(message);
    }

    public ChatAppLauncher(@NonNull ChatMessageDetail chatAppModel) {
        this.chatAppModel = chatAppModel;
    }

    /**
     * The app id here is the detail's messageId; null and empty both count as missing under
     * TextUtils.isEmpty.
     */
    public boolean hasAppId() {
        return !TextUtils.isEmpty(chatAppModel.getMessageId());
    }

    public void showChatApp(@NonNull Activity activity) {
        if (!hasAppId()) {
            LogHelper.error(TAG, "showChatApp >> appid is empty");
            return;
        }

        // isSelected picks the smart-summary variant, which switches both the fragment class
        // requested from the service and the bridge message type.
        boolean isSmartSummary = chatAppModel.isSelected();

        IZmZappInternalService zappInternalService;
        // The internal Zapp service is looked up by process type, and the cast expects either
        // lookup to return an IZmZappInternalService.
        if (BusinessAppManager.getInstance().isConfApp()) {
            zappInternalService = (IZmZappInternalService) ServiceLocator.getService(IZmZappInternalConfService.class);
        } else {
            zappInternalService = (IZmZappInternalService) ServiceLocator.getService(IZmZappInternalPtService.class);
        }

        // If no service is found or the activity is not a ZMActivity, the method stops here
        // without logging; the support fragment manager below comes from the ZMActivity.
        if (zappInternalService != null && activity instanceof ZMActivity) {
            LogHelper.info(TAG,"onStartChatApp");
            Bundle bundle = new Bundle();
            bundle.putString("fragment_class_name", zappInternalService.getMainZappFragmentClass(isSmartSummary
                    ? ZmZappMsgType.OPEN_CHATAPP_SMART_SUMMARY : ZmZappMsgType.OPEN_CHATAPP_CONTEXT));
            // A pinned detail sends an empty title instead of its avatar value.
            bundle.putString("title", chatAppModel.isPinned() ? "" : chatAppModel.getAvatar());
            bundle.putBoolean("app", chatAppModel.isRead());
            // safeString keeps the inputText key non-null even when fileType is null.
            bundle.putString("inputText", StringUtils.safeString(chatAppModel.getFileType()));
            bundle.putBoolean("isThread", chatAppModel.isHidden());
            bundle.putInt("webViewTitleIconType", chatAppModel.getThreadCount());
            bundle.putBoolean("isGroup", chatAppModel.isEdited());
            bundle.putSerializable("data", buildChatAppData());
            bundle.putBoolean("isLauncherApp", false);

            ZmChatAppModel zmChatAppModel = new ZmChatAppModel();
            zmChatAppModel.setFragmentManager(((ZMActivity) activity).getSupportFragmentManager());
            zmChatAppModel.setArguments(bundle);
            zmChatAppModel.setChatTitle(chatAppModel.getMessageId());
            zmChatAppModel.setSourceName(chatAppModel.getChatId());
            // isEdited is sent both as the isGroup flag and as full-screen mode.
            zmChatAppModel.setFullScreen(chatAppModel.isEdited());
            zmChatAppModel.setTabName(chatAppModel.getContent());
            zmChatAppModel.setShortTitle(chatAppModel.getTitle());
            zmChatAppModel.setBottomText(chatAppModel.getExtra());
            zmChatAppModel.setPageType(chatAppModel.getType());
            zmChatAppModel.setSubTitle(chatAppModel.getSubject());
            zmChatAppModel.setRootUrl(chatAppModel.getUrl());
            zmChatAppModel.setAppUrl(chatAppModel.getLabel());
            zmChatAppModel.setWebTitle(chatAppModel.getPreview());
            zmChatAppModel.setShareText(chatAppModel.getGroupName());
            zmChatAppModel.setShareLink(chatAppModel.getDescription());
            zmChatAppModel.setCoverUrl(chatAppModel.getFileId());
            zmChatAppModel.setIconUrl(chatAppModel.getFileName());
            zmChatAppModel.setDurationMs(chatAppModel.getFileSize());
            zmChatAppModel.setElapsed(chatAppModel.getTimestamp());
            zmChatAppModel.setStartTime(chatAppModel.getTime());
            zmChatAppModel.setThumbnailUrl(chatAppModel.getDownloadPath());
            zmChatAppModel.setRetryCount(chatAppModel.getStatusCode());

            BridgeMessage message = new BridgeMessage(ZmModules.MODULE_ZAPP_INTERNAL.ordinal(),
                    isSmartSummary ? ZmZappMsgType.OPEN_CHATAPP_SMART_SUMMARY.ordinal() : ZmZappMsgType.OPEN_CHATAPP_CONTEXT.ordinal(), zmChatAppModel);
            BridgeHolder.getInstance().sendMessage(message);

            // Set only after the message is sent, and only on the branch that launched; a missing
            // chat service skips it without affecting the launch.
            ICommonChatService chatService = getChatService();
            if (chatService != null) {
                chatService.setChatContext(StringUtils.safeString(chatAppModel.getContent()), chatAppModel.getTitle(), chatAppModel.getExtra());
            }
        }

    }

    /**
     * Builds a new Data for each launch from the detail. The timestamp value is tested by three
     * ZoomAppInfo flag checks, which give three independent booleans.
     */
    private ZmChatAppModel.Data buildChatAppData() {
        ZmChatAppModel.Data data = new ZmChatAppModel.Data();
        data.sessionId = chatAppModel.getContent();
        data.appId = chatAppModel.getMessageId();
        data.actionId = chatAppModel.getUrl();
        data.action = chatAppModel.getLabel();
        data.url = chatAppModel.getChatId();
        data.iconPath = chatAppModel.getAttachmentName();
        // Night mode is read once at build time, picking senderName in dark mode and nickname
        // otherwise; a later mode change does not update it.
        data.dialogIconPath = UiUtils.isNightModeActive() ? chatAppModel.getSenderName() : chatAppModel.getNickname();
        data.messageId = chatAppModel.getTitle();
        data.threadId = chatAppModel.getExtra();
        data.triggerId = chatAppModel.getPreview();
        data.openSrc = chatAppModel.getType();
        data.openSrcStr = chatAppModel.getSubject();
        data.messageHash = chatAppModel.getGroupName();
        data.botMessageId = chatAppModel.getDescription();
        data.allowedDomains = chatAppModel.getFileId();
        data.isInternalAppWithZapLaunch = chatAppModel.getFileName();
        data.isGroup = chatAppModel.isEdited();
        data.appFeature = chatAppModel.getFileSize();
        data.isNeedCopyLink = ZoomAppInfo.isFlag2Set(chatAppModel.getTimestamp());
        data.isNeedForwardMsg = ZoomAppInfo.isFlag64Set(chatAppModel.getTimestamp());
        data.isNeedReload = ZoomAppInfo.isFlag128Set(chatAppModel.getTimestamp());
        data.serverSideTime = chatAppModel.getTime();
        data.unfurlingExt = chatAppModel.getDownloadPath();
        data.templateIndex = chatAppModel.getStatusCode();
        data.displayName = chatAppModel.getTopic();
        return data;
    }

    /**
     * A reduced form of showChatApp with the same appId and service guards. It always uses
     * OPEN_CHAT_VIDEO_APP and adds the three video strings, which may be null. It leaves out
     * title, webViewTitleIconType, full screen and several model fields that showChatApp sets.
     */
    public void showVideoChatApp(@NonNull Activity activity, @Nullable String videoTitle, @Nullable String videoSubTitle, @Nullable String videoUrl) {
        if (!hasAppId()) {
            LogHelper.error(TAG, "showChatApp >> appid is empty");
            return;
        }

        IZmZappInternalService zappInternalService;
        if (BusinessAppManager.getInstance().isConfApp()) {
            zappInternalService = (IZmZappInternalService) ServiceLocator.getService(IZmZappInternalConfService.class);
        } else {
            zappInternalService = (IZmZappInternalService) ServiceLocator.getService(IZmZappInternalPtService.class);
        }

        if (zappInternalService != null && activity instanceof ZMActivity) {
            LogHelper.info(TAG,"onStartChatApp");
            Bundle bundle = new Bundle();
            ZmZappMsgType msgType = ZmZappMsgType.OPEN_CHAT_VIDEO_APP;
            bundle.putString("fragment_class_name", zappInternalService.getMainZappFragmentClass(msgType));
            bundle.putBoolean("app", chatAppModel.isRead());
            bundle.putString("inputText", StringUtils.safeString(chatAppModel.getFileType()));
            bundle.putBoolean("isThread", chatAppModel.isHidden());
            bundle.putBoolean("isGroup", chatAppModel.isEdited());
            bundle.putBoolean("isLauncherApp", false);
            bundle.putSerializable("data", buildChatAppData());
            bundle.putString("videoTitle", videoTitle);
            bundle.putString("videoSubTitle", videoSubTitle);
            bundle.putString("videoUrl", videoUrl);

            ZmChatAppModel zmChatAppModel = new ZmChatAppModel();
            zmChatAppModel.setFragmentManager(((ZMActivity) activity).getSupportFragmentManager());
            zmChatAppModel.setArguments(bundle);
            zmChatAppModel.setChatTitle(chatAppModel.getMessageId());
            zmChatAppModel.setSourceName(chatAppModel.getChatId());
            zmChatAppModel.setTabName(chatAppModel.getContent());
            zmChatAppModel.setShortTitle(chatAppModel.getTitle());
            zmChatAppModel.setBottomText(chatAppModel.getExtra());
            zmChatAppModel.setRootUrl(chatAppModel.getUrl());
            zmChatAppModel.setAppUrl(chatAppModel.getLabel());
            zmChatAppModel.setDurationMs(chatAppModel.getFileSize());

            BridgeMessage message = new BridgeMessage(ZmModules.MODULE_ZAPP_INTERNAL.ordinal(),
                    msgType.ordinal(), zmChatAppModel);
            BridgeHolder.getInstance().sendMessage(message);

            ICommonChatService chatService = getChatService();
            if (chatService != null) {
                chatService.setChatContext(StringUtils.safeString(chatAppModel.getContent()), chatAppModel.getTitle(), chatAppModel.getExtra());
            }
        }
    }

    /**
     * Returns the meeting chat service in the conf app and the IM one otherwise; the result is
     * null when the locator has none, which both callers check.
     */
    @Nullable
    private static ICommonChatService getChatService() {
        boolean isConf = BusinessAppManager.getInstance().isConfApp();
        if (isConf) {
            return (ICommonChatService) ServiceLocator.getService(IMeetingChatService.class);
        } else {
            return (ICommonChatService) ServiceLocator.getService(IIMChatService.class);
        }
    }

}
