package us.zoom.zmsg.view.mm;

import androidx.annotation.Nullable;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.zmsg.model.MMZoomFile;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.mgr.MMFileContentMgr;

/**
 * The files of a message item: a multi-file message lists them in files (each with its index and web id); a
 * single-file message carries its web id in webFileId, at index 0.
 */
public final class MessageFileUtils {

    private MessageFileUtils() {
    }

    @Nullable
    private static MMZoomFile fileAt(@Nullable MessageItem item, long fileIndex) {
        if (item == null || item.files == null) {
            return null;
        }
        for (MMZoomFile file : item.files) {
            if (file != null && file.getFileIndex() == fileIndex) {
                return file;
            }
        }
        return null;
    }

    /** The web id of the file at fileIndex; the message's own web file id when it lists no such file. */
    @Nullable
    public static String getFileWebId(@Nullable MessageItem item, long fileIndex) {
        MMZoomFile file = fileAt(item, fileIndex);
        if (file != null) {
            return file.getWebID();
        }
        return item == null ? null : item.webFileId;
    }

    @Nullable
    public static String getWebFileId(@Nullable MessageItem item, long fileIndex) {
        return getFileWebId(item, fileIndex);
    }

    @Nullable
    public static String getFileId(@Nullable MessageItem item, long fileIndex) {
        return getFileWebId(item, fileIndex);
    }

    /** The index of the file with the web id webFileId; 0 for the message's own file; -1 when it has no such file. */
    public static long getFileIndex(@Nullable MessageItem item, @Nullable String webFileId) {
        if (item == null || StringUtils.isEmpty(webFileId)) {
            return -1L;
        }
        if (item.files != null) {
            for (MMZoomFile file : item.files) {
                if (file != null && webFileId.equals(file.getWebID())) {
                    return file.getFileIndex();
                }
            }
        }
        return webFileId.equals(item.webFileId) ? 0L : -1L;
    }

    public static long findFileIndex(@Nullable MessageItem item, @Nullable String webFileId) {
        return getFileIndex(item, webFileId);
    }

    /**
     * Whether the file at fileIndex may be opened for preview: a listed file when its download is not restricted
     * for this messenger, else the message's own preview flag.
     */
    public static boolean canOpenPreview(@Nullable MessageItem item, long fileIndex, @Nullable MessengerInstance messengerInst) {
        if (item == null) {
            return false;
        }
        MMZoomFile file = fileAt(item, fileIndex);
        if (file != null) {
            return !file.isRestrictionDownload(messengerInst);
        }
        return item.canPreview;
    }

    /**
     * Opens the file of a file message in a viewer app when it is on this device (its local path
     * exists); false when it is not downloaded or no app takes it.
     */
    public static boolean openFileMessage(@Nullable MessageItem item) {
        if (item == null || StringUtils.isEmptyOrNull(item.localFilePath)) {
            return false;
        }
        java.io.File file = new java.io.File(item.localFilePath);
        return file.exists() && us.zoom.libtools.utils.ZmMimeTypeUtils.openFile(
                us.zoom.libtools.ZmBaseApplication.getAppContext(), file, false);
    }

    /** Whether the message is a file message: a file received or sent (types 10, 11) or one carrying files. */
    public static boolean isFileMessage(@Nullable MessageItem item) {
        return item != null && (item.messageType == 10 || item.messageType == 11 || (item.files != null && !item.files.isEmpty()));
    }

    /** Whether files may be received from the item's sender; true when the file manager is not there to say. */
    public static boolean isFileTransferAllowed(@Nullable MessageItem item, @Nullable MessengerInstance messengerInst) {
        if (item == null || messengerInst == null) {
            return true;
        }
        MMFileContentMgr fileContentMgr = messengerInst.getFileContentMgr();
        return fileContentMgr == null || fileContentMgr.isFileTransferAllowed(item.senderJid);
    }

    /** The engine's CMK error code of the stored message; 0 when the messenger, session or message is missing. */
    public static int buildErrorInfo(@Nullable MessengerInstance messengerInst, @Nullable String sessionId,
            @Nullable String messageId) {
        if (messengerInst == null || sessionId == null || messageId == null) {
            return 0;
        }
        us.zoom.zmsg.ptapp.trigger.ZoomMessenger messenger = messengerInst.getZoomMessenger();
        us.zoom.zmsg.ptapp.jnibean.ZoomChatSession session = messenger != null ? messenger.getSessionById(sessionId) : null;
        us.zoom.zmsg.ptapp.jnibean.ZoomMessage message = session != null ? session.getMessageById(messageId) : null;
        return message != null ? message.getMessageCMKErrorCode() : 0;
    }

    /** Whether the message failed with a customer-managed-key error. */
    public static boolean isCmkError(@Nullable MessageItem item) {
        return item != null && item.cmkErrorCode != 0;
    }

    /** Whether the message could not be delivered (it carries the reason why). */
    public static boolean isDeliveryFailed(@Nullable MessageItem item) {
        return item != null && !StringUtils.isEmptyOrNull(item.failureReason);
    }

    /** Whether the files of messages are not downloaded automatically (the user turned it off). */
    public static boolean shouldSkipAutoDownload(@Nullable MessageItem item) {
        return !us.zoom.zmsg.msgapp.MsgAppHelper.isAutoDownloadEnabled();
    }

    /** Opens the local copy of the message's file at the index with an app that can show it; false when there is none. */
    public static boolean openMessageFile(@Nullable android.content.Context context, @Nullable MessageItem item, int fileIndex) {
        if (item == null || context == null || (item.allFiles.isEmpty() && item.files == null)) {
            return false;
        }
        for (us.zoom.zmsg.model.MMZoomFile file : item.allFiles.isEmpty() ? item.files : item.allFiles) {
            if (file != null && file.getFileIndex() == fileIndex && !StringUtils.isEmptyOrNull(file.getLocalPath())) {
                java.io.File local = new java.io.File(file.getLocalPath());
                return local.exists() && us.zoom.libtools.utils.ZmMimeTypeUtils.openFile(context, local, false);
            }
        }
        return false;
    }
}
