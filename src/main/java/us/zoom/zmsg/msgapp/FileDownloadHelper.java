package us.zoom.zmsg.msgapp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * Starts downloads of message files in one messenger.
 */
public class FileDownloadHelper {

    @NonNull
    private final MessengerInstance messengerInst;

    public FileDownloadHelper(@NonNull MessengerInstance messengerInst) {
        this.messengerInst = messengerInst;
    }

    /** Starts downloading the file at fileIndex of the message; false without a messenger or session, or when not started. */
    public boolean startDownload(@Nullable String sessionId, @Nullable String messageId, long fileIndex) {
        ZoomMessenger messenger = messengerInst.getZoomMessenger();
        ZoomChatSession session = messenger == null ? null : messenger.getSessionById(sessionId);
        return session != null && session.downloadFileForMessage(messageId, fileIndex);
    }
}
