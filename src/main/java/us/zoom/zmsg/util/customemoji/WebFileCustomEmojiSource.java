/*
 * Supplies the file lookup and download for a custom emoji identified only by a web file id.
 * getFile looks the file up by that id, and download starts a fetch through the emoji manager the
 * configuration enables. releaseFile destroys a file object through the file content manager. It
 * reports itself as not message based, so CustomEmojiDownloadManager never retries its status-5
 * failures and reports them as errors at once.
 */
package us.zoom.zmsg.util.customemoji;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.ZMsgProtos;

import java.io.File;

import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.jnibean.ZoomFile;
import us.zoom.zmsg.ptapp.mgr.CustomEmojiMgr;
import us.zoom.zmsg.ptapp.mgr.MMFileContentMgr;
import us.zoom.zmsg.ptapp.mgr.MMPrivateStickerMgr;
import us.zoom.zmsg.util.ZoomCustomEmojiHelper;

/**
 * WebFile 表情下载源
 */
public class WebFileCustomEmojiSource implements ZoomCustomEmojiHelper.CustomEmojiDownloader {
    @NonNull
    private final MessengerInstance appContext;
    @NonNull
    private final String webFileId;

    public WebFileCustomEmojiSource(@NonNull MessengerInstance messengerInstance,
                                    @NonNull String webFileId) {
        this.appContext = messengerInstance;
        this.webFileId = webFileId;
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
        return false;
    }

    @Override
    @Nullable
    public ZoomFile getFile() {
        MMFileContentMgr fileContentMgr = appContext.getFileContentMgr();
        if (fileContentMgr == null) {
            return null;
        }
        return fileContentMgr.getFileWithWebFileID(webFileId);
    }

    @Override
    @Nullable
    public ZMsgProtos.RequestIdResponse download() {
        // Both branches save to the same path built from the web file id. A missing manager for
        // the chosen branch returns null instead of trying the other.
        if (appContext.getCustomEmojiConfig().isCustomEmojiMgrEnabled()) {
            CustomEmojiMgr mgr = appContext.getCustomEmojiMgr();
            if (mgr == null) {
                return null;
            }
            String savePath = ZoomCustomEmojiHelper.getDefaultActivityHolder() + File.separator + CustomEmojiFileName.getFileName(webFileId);
            return mgr.downloadCustomEmoji(webFileId, savePath,
                    false, false);
        } else {
            MMPrivateStickerMgr privateStickerMgr = appContext.getPrivateStickerMgr();
            if (privateStickerMgr == null) {
                return null;
            }
            String savePath = ZoomCustomEmojiHelper.getDefaultActivityHolder() + File.separator + CustomEmojiFileName.getFileName(webFileId);
            return privateStickerMgr.downloadCustomEmoji(webFileId, savePath, false);
        }
    }

    @Override
    public void releaseFile(@Nullable ZoomFile file) {
        // No-op for a null file or when the file content manager is unavailable.
        if (file == null) return;
        MMFileContentMgr fileContentMgr = appContext.getFileContentMgr();
        if (fileContentMgr == null) {
            return;
        }
        fileContentMgr.destroyFileObject(file);
    }
}
