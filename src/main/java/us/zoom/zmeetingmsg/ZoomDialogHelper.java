/*
 * Binds the shared chat file-action logic of ChatFileActionHandler to the meeting, as a lazily
 * created singleton. It supplies the meeting messenger, the meeting chat navigator, the file size
 * limit and its log tag. Opening a file needs an Activity and goes through the inherited
 * handleFileActionWithCode. Downloads go straight to the messenger's download helper. Document
 * viewers open as app invitations through the conference app service.
 */
package us.zoom.zmeetingmsg;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ServiceLocator;

import us.zoom.module.api.zapp.IZmZappConfService;
import us.zoom.module.api.zapp.IZmZappService;
import us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider;
import us.zoom.zmeetingmsg.navigation.MeetingChatNavigatorImpl;
import us.zoom.zmsg.chat.ChatFileActionHandler;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.mm.MessageItem;

/**
 * File actions of the in-meeting chat, bound to the meeting messenger and its navigator.
 */
public class ZoomDialogHelper extends ChatFileActionHandler {

    private static final String TAG = "ZoomDialogHelper";

    @Nullable
    private static ZoomDialogHelper instance = null;

    /**
     * Synchronized so that concurrent first calls all get the same instance.
     */
    @NonNull
    public static synchronized ZoomDialogHelper getInstance() {
        if (instance == null) {
            instance = new ZoomDialogHelper();
        }
        return instance;
    }

    private ZoomDialogHelper() {
    }

    /** The meeting chat has one raw file size limit for both directions. */
    @Override
    public long getMaxFileSize(@NonNull ZoomMessenger messenger, boolean isUpload) {
        return messenger.getMaxRawFileSizeInByte4Ext();
    }

    @NonNull
    @Override
    public MessengerInstance getMessengerInstance() {
        return MeetMessengerProvider.getInstance();
    }

    /** Opens the viewer app through the conf process's app service, with the session as its argument. */
    @Override
    public void openDocumentViewer(@Nullable Context context, @NonNull String appId, boolean isFromOutside, @Nullable String sessionId) {
        // A context that is not an Activity cannot host the invitation, so the request is dropped.
        if (!(context instanceof Activity)) {
            return;
        }
        IZmZappService service = ServiceLocator.getService(IZmZappConfService.class);
        // When no conference app service is registered, nothing opens.
        if (service != null) {
            service.showAppInvitation((Activity) context, appId, sessionId, null);
        }
    }

    @Override
    public void handleFileOpen(@Nullable Context context, @Nullable MessageItem messageItem, int fileIndex) {
        if (context instanceof Activity) {
            handleFileActionWithCode((Activity) context, messageItem, fileIndex);
        }
    }

    @Override
    public void handleFileDownload(@Nullable Context context, @Nullable MessageItem messageItem, int fileIndex) {
        // Only the message's session id, its message id and the file index go to the download
        // helper.
        if (messageItem == null) {
            return;
        }
        getMessengerInstance().getFileDownloadHelper().startDownload(messageItem.sessionId, messageItem.messageId, fileIndex);
    }

    @NonNull
    @Override
    public NavigationComponent getNavigationComponent() {
        return MeetingChatNavigatorImpl.getInstance();
    }

    @Override
    public boolean isFileSizeWithinLimit(long size) {
        ZoomMessenger zoomMessenger = getMessengerInstance().getZoomMessenger();
        if (zoomMessenger == null) {
            // Without a messenger there is no limit to compare against, so every size is rejected.
            return false;
        }
        // The check is inclusive: with a limit of 1000 bytes, a size of 1000 passes and 1001
        // fails.
        return size <= getMaxFileSize(zoomMessenger, true);
    }

    @NonNull
    @Override
    public String getLogTag() {
        return TAG;
    }
}
