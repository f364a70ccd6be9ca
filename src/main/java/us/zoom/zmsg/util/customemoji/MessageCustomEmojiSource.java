/*
 * Supplies the file lookup and download for a custom emoji attached to a chat message, reading the
 * file id, file index, message id and session id from an EmojiImageSpan. getFile resolves the
 * existing file object through the messenger's session and message. download starts a fetch
 * through whichever emoji manager the configuration enables, and releaseFile destroys a file
 * object through the file content manager. Because it reports itself as message based, its
 * status-5 failures are eligible for the delayed retries in CustomEmojiDownloadManager.
 */
package us.zoom.zmsg.util.customemoji;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.emoji.EmojiImageSpan;
import com.belrozo.videobox.ptapp.ZMsgProtos;

import java.io.File;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.jnibean.ZoomFile;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.mgr.CustomEmojiMgr;
import us.zoom.zmsg.ptapp.mgr.MMFileContentMgr;
import us.zoom.zmsg.ptapp.mgr.MMPrivateStickerMgr;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.util.ZoomCustomEmojiHelper;

/**
 * 消息表情（File）下载源
 */
public class MessageCustomEmojiSource implements ZoomCustomEmojiHelper.CustomEmojiDownloader {
    @NonNull
    private final MessengerInstance appContext;
    @NonNull
    private final EmojiImageSpan messageInfo;

    public MessageCustomEmojiSource(@NonNull MessengerInstance messengerInstance,
                                    @NonNull EmojiImageSpan messageInfo) {
        this.appContext = messengerInstance;
        this.messageInfo = messageInfo;
    }

    @Override
    public int mapStatus(@NonNull String key, int status) {
        switch (status) {
            case 1:
                return 4;
            case 3:
                return 3;
            default:
                return 5;
        }
    }

    @Override
    public boolean isMessageBased() {
        return true;
    }

    @Override
    @Nullable
    public ZoomFile getFile() {
        MMFileContentMgr fileContentMgr = appContext.getFileContentMgr();
        if (fileContentMgr == null) {
            return null;
        }
        // The span's fields are reused here: the frame index serves as the file index, the local
        // path as the session id and the url as the message id.
        int fileIndex = messageInfo.getFrameIndex();
        String sessionId = messageInfo.getLocalPath();
        String msgId = messageInfo.getUrl();
        ZoomMessenger zoomMessenger = appContext.getZoomMessenger();
        if (zoomMessenger != null && sessionId != null) {
            ZoomChatSession oneME = zoomMessenger.getSessionById(sessionId);
            if (oneME != null && msgId != null) {
                ZoomMessage msg = oneME.getMessageById(msgId);
                // The lookup by emoji key as web file id is tried only when the message was found
                // and the index is non-negative. Every earlier miss returns null.
                if (msg != null && fileIndex >= 0) {
                    ZoomFile zoomFile = msg.getFileWithFileIndex(fileIndex);
                    if (zoomFile != null) {
                        return zoomFile;
                    }
                    return fileContentMgr.getFileWithWebFileID(messageInfo.getEmojiKey());
                }
            }
        }
        return null;
    }

    @Override
    @Nullable
    public ZMsgProtos.RequestIdResponse download() {
        String fileId = messageInfo.getEmojiKey();
        int fileIndex = messageInfo.getFrameIndex();
        String msgId = messageInfo.getUrl();
        String sessionId = messageInfo.getLocalPath();

        // A negative index, or an empty message or session id, returns null without starting a
        // download.
        if (fileIndex < 0) {
            return null;
        }
        if (StringUtils.isEmptyOrNull(msgId) || StringUtils.isEmptyOrNull(sessionId)) {
            return null;
        }

        ZMsgProtos.ClientCustomEmoji option = ZMsgProtos.ClientCustomEmoji.newBuilder()
                .setFileId(fileId)
                .setEmojiName("")
                .setMessageId(msgId)
                .setSessionId(sessionId)
                .setFileIndex(fileIndex)
                .build();

        // Saves into the default holder directory under a name derived from the file id.
        String savePath = ZoomCustomEmojiHelper.getDefaultActivityHolder() + File.separator + CustomEmojiFileName.getFileName(fileId);
        // The configuration picks the manager. If the chosen one is unavailable the method returns
        // null rather than falling back to the other.
        if (appContext.getCustomEmojiConfig().isCustomEmojiMgrEnabled()) {
            CustomEmojiMgr mgr = appContext.getCustomEmojiMgr();
            if (mgr == null) {
                return null;
            }
            return mgr.downloadCustomEmojiForMsgByFileIndex(option, savePath, false);
        } else {
            MMPrivateStickerMgr privateStickerMgr = appContext.getPrivateStickerMgr();
            if (privateStickerMgr == null) {
                return null;
            }
            return privateStickerMgr.downloadCustomEmojiForMsgByIndex(option, savePath, false);
        }
    }

    @Override
    public void releaseFile(@Nullable ZoomFile file) {
        // No-op for a null file or when no file content manager is available.
        if (file == null) return;
        MMFileContentMgr fileContentMgr = appContext.getFileContentMgr();
        if (fileContentMgr == null) {
            return;
        }
        fileContentMgr.destroyFileObject(file);
    }
}
