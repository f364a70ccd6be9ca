package us.zoom.zmsg.msgapp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.zmsg.model.MMZoomFile;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.jnibean.ZoomFile;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.mgr.MMFileContentMgr;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * Messenger helpers shared by the chat screens: per-user preference keys and a message's files.
 */
public final class ErrorMessages {

    private ErrorMessages() {
    }

    /**
     * The preference key for the signed-in user: the key followed by the user's jid, so each account keeps its own
     * setting; the bare key while no user is signed in.
     */
    @NonNull
    public static String getPreferenceKey(@NonNull String key, @Nullable MessengerInstance messengerInst) {
        ZoomMessenger messenger = messengerInst == null ? null : messengerInst.getZoomMessenger();
        ZoomBuddy myself = messenger == null ? null : messenger.getMyself();
        String jid = myself == null ? null : myself.getJid();
        return StringUtils.isEmpty(jid) ? key : key + "_" + jid;
    }

    /** The per-user preference key (see getPreferenceKey). */
    @NonNull
    public static String getStringByKey(@NonNull String key, @Nullable MessengerInstance messengerInst) {
        return getPreferenceKey(key, messengerInst);
    }

    /** The engine's query: the URL is a link into the client itself (one it handles without a browser). */
    public static native boolean isInternalLink(@Nullable String url);

    /** The engine's query: the URL is a chat link the client opens in chat itself. */
    public static native boolean isSupportedUrl(@Nullable String url);

    /** The engine's query: the text (separators stripped) is a meeting number. */
    public static native boolean isMeetingNumber(@Nullable String number);

    /** The engine's query: the text (separators stripped) is a direct dial number. */
    public static native boolean isDirectDialNumber(@Nullable String number);

    /** The engine's query: the text (separators stripped) is a phone number. */
    public static native boolean isPhoneNumber(@Nullable String number);

    @NonNull
    public static String getMessage(@NonNull String key, @Nullable MessengerInstance messengerInst) {
        return getPreferenceKey(key, messengerInst);
    }

    /**
     * The file at fileIndex of the message msgGuid in sessionId, else the file with the web id fileWebId; null when
     * neither is found.
     */
    @Nullable
    public static MMZoomFile findFile(@Nullable MMFileContentMgr fileContentMgr, @Nullable String sessionId,
            @Nullable String msgGuid, long fileIndex, @Nullable String fileWebId, @NonNull MessengerInstance messengerInst) {
        ZoomFile zoomFile = null;
        ZoomMessenger messenger = messengerInst.getZoomMessenger();
        if (messenger != null && !StringUtils.isEmpty(sessionId) && !StringUtils.isEmpty(msgGuid)) {
            ZoomChatSession session = messenger.getSessionById(sessionId);
            ZoomMessage message = session == null ? null : session.getMessageById(msgGuid);
            if (message != null) {
                zoomFile = message.getFileWithFileIndex(fileIndex);
            }
        }
        if (zoomFile == null && fileContentMgr != null && !StringUtils.isEmpty(fileWebId)) {
            zoomFile = fileContentMgr.getFileWithWebFileID(fileWebId);
        }
        return zoomFile == null ? null : MMZoomFile.initWithZoomFileAndDestroyZoomFile(zoomFile, fileContentMgr, messengerInst);
    }

    /**
     * The engine's preview check of a message file: 0 when it can be previewed, 2 when it is too
     * large, another code when its type cannot be previewed. 0 without a messenger.
     */
    public static int getFileErrorCode(@NonNull MessengerInstance messengerInst, @Nullable ZoomMessenger messenger,
            @Nullable String sessionId, @Nullable String msgGuid, long fileIndex, @Nullable String fileWebId) {
        ZoomMessenger zoomMessenger = messenger != null ? messenger : messengerInst.getZoomMessenger();
        if (zoomMessenger == null) {
            return 0;
        }
        return zoomMessenger.checkFilePreview(sessionId, msgGuid, fileIndex, fileWebId);
    }

    /** The app context the online document viewer opens a chat file with; null ids are sent as empty. */
    @NonNull
    public static com.belrozo.videobox.ptapp.ZMsgProtos.AppContext buildAppContext(@Nullable String viewerAppId,
            @Nullable String sessionId, @Nullable String appId, @Nullable String messageId, long fileIndex,
            @Nullable String fileId, boolean noPermission, boolean isChannelMsg, long threadServerTime) {
        return com.belrozo.videobox.ptapp.ZMsgProtos.AppContext.newBuilder()
                .setViewerAppId(StringUtils.safeString(viewerAppId))
                .setSessionId(StringUtils.safeString(sessionId))
                .setAppId(StringUtils.safeString(appId))
                .setMessageId(StringUtils.safeString(messageId))
                .setFileIndex(fileIndex)
                .setFileId(StringUtils.safeString(fileId))
                .setNoPermission(noPermission)
                .setIsChannelMsg(isChannelMsg)
                .setThreadServerTime(threadServerTime)
                .build();
    }

    /** The jid that mentions everyone in the session (the session id with the at-all suffix). */
    @NonNull
    public static String everyoneJid(@Nullable String sessionId) {
        return us.zoom.libtools.utils.UiUtils.toAtAll(sessionId);
    }

    /** By session: the time of the newest message whose error was shown. */
    @NonNull
    private static final java.util.HashMap<String, Long> shownErrorTimes = new java.util.HashMap<>();

    /**
     * Tells the user of a message's error (a non-zero errorCode) with a toast naming the code; per session only an
     * error of a message newer than the one last told of is shown, so reloading a list repeats none.
     */
    public static void showMessageError(@Nullable android.content.Context context, @Nullable MessengerInstance messengerInst,
            @Nullable String sessionId, long timeStamp, int errorCode, int errorExtra) {
        if (context == null || messengerInst == null || errorCode == 0 || StringUtils.isEmptyOrNull(sessionId)) {
            return;
        }
        Long shown = shownErrorTimes.get(sessionId);
        if (shown != null && shown >= timeStamp) {
            return;
        }
        shownErrorTimes.put(sessionId, timeStamp);
        us.zoom.uicommon.widget.ToastUtils.showToast(context.getString(
                us.zoom.videomeetings.R.string.zm_msg_cmk_load_fail_by_non_cmk_hint_484336, String.valueOf(errorCode)));
    }

    /**
     * Starts the download of the first file of the message in sessionId; an encrypted message's file is fetched by its
     * key (falling back to the message id).
     */
    public static boolean fetchMessageFile(@Nullable android.content.Context context, @Nullable MessengerInstance messengerInst,
            @Nullable String sessionId, @Nullable String messageId, boolean isEncryptedFile, @Nullable String encryptedFileKey) {
        ZoomMessenger messenger = messengerInst == null ? null : messengerInst.getZoomMessenger();
        if (context == null || messenger == null || StringUtils.isEmptyOrNull(sessionId) || StringUtils.isEmptyOrNull(messageId)) {
            return false;
        }
        ZoomChatSession session = messenger.getSessionById(sessionId);
        if (session == null) {
            return false;
        }
        String id = isEncryptedFile && !StringUtils.isEmptyOrNull(encryptedFileKey) ? encryptedFileKey : messageId;
        return session.downloadFileForMessage(id, 0L);
    }

    /**
     * The message body with its links resolved by the engine as the messenger shows them; the body itself when
     * there is no messenger or the engine gives nothing back.
     */
    @NonNull
    public static String formatMessage(@NonNull String body, @Nullable MessengerInstance messengerInst) {
        ZoomMessenger messenger = messengerInst == null ? null : messengerInst.getZoomMessenger();
        if (messenger == null || StringUtils.isEmpty(body)) {
            return body;
        }
        String formatted = formatMessageImpl(body);
        return formatted == null ? body : formatted;
    }

    @Nullable
    private static native String formatMessageImpl(@NonNull String body);

    /**
     * Has the engine check a message found locally: starts the automatic download of its files as
     * the user's settings allow (for a comment, in the thread threadId).
     */
    public static void checkMessage(@Nullable android.content.Context context, @NonNull MessengerInstance messengerInst,
            @Nullable String sessionId, @Nullable String messageId, boolean isComment, @Nullable String threadId) {
        ZoomMessenger messenger = messengerInst.getZoomMessenger();
        if (messenger == null || StringUtils.isEmpty(sessionId) || StringUtils.isEmpty(messageId)) {
            return;
        }
        ZoomChatSession session = messenger.getSessionById(sessionId);
        if (session == null) {
            return;
        }
        if (isComment && !StringUtils.isEmpty(threadId) && session.getMessageById(threadId) == null) {
            return;
        }
        session.checkAutoDownloadForMessage(messageId);
    }

    /**
     * Has the engine check a message found locally: a message that failed (errorCode not 0) is
     * decrypted again, any other starts the automatic download of its files.
     */
    public static void checkMessage(@Nullable android.content.Context context, @NonNull MessengerInstance messengerInst,
            @Nullable String sessionId, @Nullable String messageId, int errorCode, @Nullable String errorMessage) {
        ZoomMessenger messenger = messengerInst.getZoomMessenger();
        if (messenger == null || StringUtils.isEmpty(sessionId) || StringUtils.isEmpty(messageId)) {
            return;
        }
        if (errorCode != 0) {
            messenger.e2eTryDecodeMessage(sessionId, messageId);
            return;
        }
        ZoomChatSession session = messenger.getSessionById(sessionId);
        if (session != null) {
            session.checkAutoDownloadForMessage(messageId);
        }
    }

    /** The text the engine gives for a message's error and send error codes; null or empty when it has none. */
    @Nullable
    public static native String getErrorMessage(int errorCode, int sendErrorCode);
}
