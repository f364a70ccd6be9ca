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
}
