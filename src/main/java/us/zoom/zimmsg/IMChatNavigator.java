/*
 * Singleton that plugs the team chat messenger into the shared ChatFileActionHandler. It supplies
 * the messenger instance, the navigation component and the transfer size limits. It also
 * implements opening the document viewer, opening a message's file and downloading it. Each action
 * returns silently in one of these cases: the context has the wrong type, the messenger or viewer
 * config is missing, or the message item is null.
 */
package us.zoom.zimmsg;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zimmsg.navigation.NavigationImpl;
import us.zoom.zmsg.chat.ChatFileActionHandler;
import us.zoom.zmsg.msgapp.FileDownloadHelper;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.mm.MessageItem;

/**
 * File actions of team chat messages: the team chat messenger, navigation and size limits.
 */
public class IMChatNavigator extends ChatFileActionHandler {

    private static final String TAG = "IMChatNavigator";

    @Nullable
    private static IMChatNavigator instance;

    /**
     * Creation is synchronized, so concurrent first calls still share one instance.
     */
    @NonNull
    public static synchronized IMChatNavigator getInstance() {
        if (instance == null) {
            instance = new IMChatNavigator();
        }
        return instance;
    }

    private IMChatNavigator() {
        super();
    }

    @Override
    public long getMaxFileSize(@NonNull ZoomMessenger messenger, boolean isUpload) {
        // The isUpload flag goes straight to the messenger, so upload and download can report
        // different limits.
        return messenger.getFileTransferSizeLimit(isUpload);
    }

    @NonNull
    @Override
    public MessengerInstance getMessengerInstance() {
        return ZmMessengerModule.getInstance();
    }

    @Override
    public void openDocumentViewer(@Nullable Context context, @NonNull String appId, boolean isFromOutside, @Nullable String sessionId) {
        // The navigation helper takes a ZMActivity, so a null context or any other context is
        // ignored.
        if (!(context instanceof ZMActivity)) {
            return;
        }
        ZoomMessenger zoomMessenger = getMessengerInstance().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        com.belrozo.videobox.ptapp.ZMsgProtos.DocumentViewerAppConfig config = zoomMessenger.getDocumentViewAppConfig();
        // A missing config or a disabled viewer means nothing opens.
        if (config == null || !config.getEnable()) {
            return;
        }
        // The config's own app id and home url are opened. The caller's appId goes in a later
        // argument, and the remaining arguments are fixed.
        getNavigationComponent().getNavigationHelper().openOnlineDocumentViewer((ZMActivity) context, config.getAppId(),
                config.getHomeUrl(), false, null, sessionId, null, null, appId, 0L, isFromOutside);
    }

    @Override
    public void handleFileOpen(@Nullable Context context, @Nullable MessageItem messageItem, int fileIndex) {
        if (context instanceof Activity) {
            // A context that is not an Activity, including null, leaves the file unopened.
            handleFileActionWithCode((Activity) context, messageItem, fileIndex);
        }
    }

    @Override
    public void handleFileDownload(@Nullable Context context, @Nullable MessageItem messageItem, int fileIndex) {
        if (messageItem == null) {
            return;
        }
        // Each download gets a new helper, built on the same messenger instance.
        new FileDownloadHelper(getMessengerInstance()).startDownload(messageItem.sessionId, messageItem.messageId, fileIndex);
    }

    @NonNull
    @Override
    public NavigationComponent getNavigationComponent() {
        return NavigationImpl.getInstance();
    }

    @Override
    public boolean isFileSizeWithinLimit(long size) {
        ZoomMessenger zoomMessenger = getMessengerInstance().getZoomMessenger();
        if (zoomMessenger == null) {
            return false;
        }
        // The comparison is strict and always uses the upload limit. With a limit of 100, a size
        // of 99 passes and 100 fails. With no messenger, every size fails.
        return size < zoomMessenger.getFileTransferSizeLimit(true);
    }

    @NonNull
    @Override
    public String getLogTag() {
        return TAG;
    }
}
