package us.zoom.zmsg.ptapp.mgr;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.ZMsgProtos;

/**
 * Wraps the native private sticker manager, the older path for custom emoji downloads; a handle of
 * 0, a null native result or bytes that fail to parse give null.
 */
public class MMPrivateStickerMgr {
    private final long mNativeHandle;

    public MMPrivateStickerMgr(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    @Nullable
    public ZMsgProtos.RequestIdResponse downloadCustomEmoji(@NonNull String fileId, @NonNull String path, boolean isPreview) {
        if (mNativeHandle == 0) {
            return null;
        }
        return parse(downloadCustomEmojiImpl(mNativeHandle, fileId, path, isPreview));
    }

    @Nullable
    public ZMsgProtos.RequestIdResponse downloadCustomEmojiForMsgByIndex(@Nullable ZMsgProtos.ClientCustomEmoji emoji, @NonNull String path, boolean isPreview) {
        if (mNativeHandle == 0) {
            return null;
        }
        return parse(downloadCustomEmojiForMsgByIndexImpl(mNativeHandle, emoji == null ? null : emoji.toByteArray(), path, isPreview));
    }

    @Nullable
    private static ZMsgProtos.RequestIdResponse parse(@Nullable byte[] result) {
        if (result == null) {
            return null;
        }
        try {
            return ZMsgProtos.RequestIdResponse.parseFrom(result);
        } catch (Exception ex) {
            return null;
        }
    }

    private native byte[] downloadCustomEmojiImpl(long nativeHandle, @NonNull String fileId, @NonNull String path, boolean isPreview);

    private native byte[] downloadCustomEmojiForMsgByIndexImpl(long nativeHandle, @Nullable byte[] emoji, @NonNull String path, boolean isPreview);

    /** The user's private stickers, or null. */
    @Nullable
    public com.belrozo.videobox.ptapp.IMProtos.StickerInfoList getStickers() {
        if (mNativeHandle == 0) {
            return null;
        }
        byte[] data = getStickersImpl(mNativeHandle);
        if (data == null) {
            return null;
        }
        try {
            return com.belrozo.videobox.ptapp.IMProtos.StickerInfoList.parseFrom(data);
        } catch (Exception ex) {
            return null;
        }
    }

    /** Starts the download of the sticker's file to the path; the request id, or null when none started. */
    @Nullable
    public String downloadSticker(@Nullable String fileId, @Nullable String path) {
        if (mNativeHandle == 0 || fileId == null || path == null) {
            return null;
        }
        return downloadStickerImpl(mNativeHandle, fileId, path);
    }

    /** Starts the download of the sticker's preview; the request id, or null when none started. */
    @Nullable
    public String downloadStickerPreview(@Nullable String fileId) {
        if (mNativeHandle == 0 || fileId == null) {
            return null;
        }
        return downloadStickerPreviewImpl(mNativeHandle, fileId);
    }

    /** Asks the server for the user's sticker list again (OnPrivateStickersUpdated follows). */
    public void syncStickerList() {
        if (mNativeHandle != 0) {
            syncStickerListImpl(mNativeHandle);
        }
    }

    private native byte[] getStickersImpl(long nativeHandle);

    private native String downloadStickerImpl(long nativeHandle, @NonNull String fileId, @NonNull String path);

    private native String downloadStickerPreviewImpl(long nativeHandle, @NonNull String fileId);

    private native void syncStickerListImpl(long nativeHandle);

    /** Sends the sticker to the session; 1 when the engine took it. */
    public int sendSticker(@Nullable com.belrozo.videobox.ptapp.IMProtos.StickerInfo sticker, @Nullable String sessionId) {
        if (mNativeHandle == 0 || sticker == null || sessionId == null) {
            return 0;
        }
        return sendStickerImpl(mNativeHandle, sticker.toByteArray(), sessionId);
    }

    /** Sends the sticker as a reply in the thread threadId of the session; 1 when the engine took it. */
    public int sendStickerReply(@Nullable com.belrozo.videobox.ptapp.IMProtos.StickerInfo sticker, @Nullable String sessionId,
            @Nullable String toJid, @Nullable String threadId) {
        if (mNativeHandle == 0 || sticker == null || sessionId == null || threadId == null) {
            return 0;
        }
        return sendStickerReplyImpl(mNativeHandle, sticker.toByteArray(), sessionId, toJid == null ? sessionId : toJid, threadId);
    }

    private native int sendStickerImpl(long nativeHandle, byte[] sticker, @NonNull String sessionId);

    private native int sendStickerReplyImpl(long nativeHandle, byte[] sticker, @NonNull String sessionId, @NonNull String toJid,
            @NonNull String threadId);

    /**
     * Makes the message file fileId one of the user's stickers; the result code (2 or 4: the sticker is there
     * already, 0 or 5: it failed), or 0 when nothing was asked.
     */
    public int makePrivateSticker(@Nullable String fileId) {
        if (mNativeHandle == 0 || fileId == null) {
            return 0;
        }
        return makePrivateStickerImpl(mNativeHandle, fileId);
    }

    private native int makePrivateStickerImpl(long nativeHandle, String fileId);

    /** Uploads the local file at path and makes it one of the user's stickers; the result code as for makePrivateSticker. */
    public int uploadAndMakePrivateSticker(@Nullable String path) {
        if (mNativeHandle == 0 || path == null) {
            return 0;
        }
        return uploadAndMakePrivateStickerImpl(mNativeHandle, path);
    }

    private native int uploadAndMakePrivateStickerImpl(long nativeHandle, String path);

    /** Registers the sticker callbacks' sink with the engine. */
    public void registerUICallBack(@Nullable us.zoom.zmsg.ptapp.callback.PrivateStickerUICallBack callBack) {
        if (mNativeHandle != 0 && callBack != null) {
            registerUICallBackImpl(mNativeHandle);
        }
    }

    private native void registerUICallBackImpl(long nativeHandle);
}
