/*
 * Bridges custom emoji operations to a native manager held by a handle. These include registering
 * UI sink callbacks, uploading, deleting, fetching, searching and downloading emoji files, and
 * reading emoji info. String results are passed through as native code returns them. Byte-array
 * results are parsed as protobuf messages, and any parse failure becomes null. Both download paths
 * rewrite the response's code field through CustomEmojiUtils.toStickerType before returning it.
 * getCustomEmojisCompat has no handle check of its own but relies on the one in getCustomEmojis.
 */
package us.zoom.zmsg.ptapp.mgr;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.IMProtos;
import com.belrozo.videobox.ptapp.ZMsgProtos;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.zmsg.ptapp.callback.CustomEmojiSinkCallBack;
import us.zoom.zmsg.util.customemoji.CustomEmojiUtils;

public class CustomEmojiMgr {

    /**
     * Native manager handle, assigned only in the constructor. Zero makes every method that would
     * reach native code return false or null instead.
     */
    private long mNativeHandle;

    public CustomEmojiMgr(long mNativeHandle) {
        this.mNativeHandle = mNativeHandle;
    }

    public boolean addUISinkCallback(@Nullable CustomEmojiSinkCallBack callBack) {
        if (mNativeHandle == 0) {
            return false;
        }
        if (callBack == null) {
            return false;
        }
        // The sink is identified to native code by its own native handle. removeUISink passes the
        // same callback's handle, so registering and removing pair up through that value.
        return addUISinkCallbackImpl(mNativeHandle, callBack.getNativeHandle());
    }

    public boolean createCustomEmojiFileInfoByFileID(@NonNull String fileID) {
        if (mNativeHandle == 0) {
            return false;
        }
        // TextUtils.isEmpty also returns true for null, so a null id is rejected here despite the
        // @NonNull annotation.
        if (TextUtils.isEmpty(fileID)) {
            return false;
        }
        return createCustomEmojiFileInfoByFileIDImpl(mNativeHandle, fileID);
    }

    @Nullable
    public String deleteCustomEmojiByUser(@NonNull String emojiID) {
        if (mNativeHandle == 0) {
            return null;
        }
        if (TextUtils.isEmpty(emojiID)) {
            return null;
        }
        // Null is returned both for a zero handle or empty id and for whatever null result native
        // code may give. Callers therefore cannot tell these cases apart.
        return deleteCustomEmojiByUserImpl(mNativeHandle, emojiID);
    }

    @Nullable
    public ZMsgProtos.RequestIdResponse downloadCustomEmoji(@NonNull String fileID, @NonNull String path, boolean isPreview,
                                                         boolean isOrignalSize) {
        if (mNativeHandle == 0) {
            return null;
        }
        byte[] result = downloadCustomEmojiByFileIdImpl(mNativeHandle, fileID, path, isPreview, isOrignalSize);
        if (result == null) {
            return null;
        }
        // Bytes that are not a valid RequestIdResponse make parseFrom throw. The catch below turns
        // that into null.
        try {
            ZMsgProtos.RequestIdResponse response = ZMsgProtos.RequestIdResponse.parseFrom(result);
            if (response != null) {
                // Protobuf messages are immutable, so the code is changed by copying the response
                // into a builder. The code is replaced with the toStickerType mapping of the
                // original value and a new message is built, keeping every other field.
                ZMsgProtos.RequestIdResponse.Builder builder = ZMsgProtos.RequestIdResponse.newBuilder(response);
                int origin = response.getCode();
                builder.setCode(CustomEmojiUtils.toStickerType(origin));
                response = builder.build();
            }
            return response;
        } catch (Exception ex) {
            return null;
        }
    }

    @Nullable
    public ZMsgProtos.RequestIdResponse downloadCustomEmojiForMsgByFileIndex(@Nullable ZMsgProtos.ClientCustomEmoji emoji, @NonNull String path, boolean isPreview) {
        if (mNativeHandle == 0) {
            return null;
        }
        // A null emoji is sent to native code as a null byte array rather than being rejected
        // here.
        byte[] result = downloadCustomEmojiForMsgByFileIndexImpl(mNativeHandle, emoji == null ? null : emoji.toByteArray(), path, isPreview);
        if (result == null) {
            return null;
        }
        try {
            ZMsgProtos.RequestIdResponse response = ZMsgProtos.RequestIdResponse.parseFrom(result);
            if (response != null) {
                // This applies the same code remapping as downloadCustomEmoji, so both download
                // paths return codes in the same converted form.
                ZMsgProtos.RequestIdResponse.Builder builder = ZMsgProtos.RequestIdResponse.newBuilder(response);
                int origin = response.getCode();
                builder.setCode(CustomEmojiUtils.toStickerType(origin));
                response = builder.build();
            }
            return response;
        } catch (Exception ex) {
            return null;
        }
    }

    @Nullable
    public String fetchCustomEmojis(@NonNull String nextToken) {
        if (mNativeHandle == 0) {
            return null;
        }
        // The token is normalized through safeString before it crosses to native code. Each
        // request asks for a fixed page size of 200.
        nextToken = StringUtils.safeString(nextToken);
        return fetchCustomEmojisImpl(mNativeHandle, nextToken, 200);
    }

    @Nullable
    public ZMsgProtos.ZCustomEmojiInfo getCustomEmojiInfoByFileId(String emojiID) {
        if (mNativeHandle == 0) {
            return null;
        }
        // The emojiID argument is forwarded as the native fileID parameter.
        byte[] result = getCustomEmojiInfoByFileIdImpl(mNativeHandle, emojiID);
        if (result == null) {
            return null;
        }
        try {
            // A zero-length array parses to a default instance with all fields unset, not to null.
            return ZMsgProtos.ZCustomEmojiInfo.parseFrom(result);
        } catch (Exception ex) {
            return null;
        }
    }

    @Nullable
    public ZMsgProtos.ZCustomEmojiInfoList getCustomEmojis() {
        if (mNativeHandle == 0) {
            return  null;
        }
        byte[] result = getCustomEmojisImpl(mNativeHandle);
        if (result == null) {
            return null;
        }
        try {
            return ZMsgProtos.ZCustomEmojiInfoList.parseFrom(result);
        } catch (Exception ex) {
            return null;
        }
    }

    @Nullable
    public IMProtos.StickerInfoList getCustomEmojisCompat() {
        ZMsgProtos.ZCustomEmojiInfoList list = getCustomEmojis();
        // Any null from getCustomEmojis goes straight into the converter. That null can come from
        // a zero handle, a null native result, or a parse failure.
        return CustomEmojiUtils.toStickerInfoList(list);
    }

    public boolean isValidCustomEmojiName(@NonNull String name) {
        if (mNativeHandle == 0) {
            return false;
        }
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        return isValidCustomEmojiNameImpl(mNativeHandle, name);
    }

    public boolean removeUISink(@Nullable CustomEmojiSinkCallBack callBack) {
        if (mNativeHandle == 0) {
            return false;
        }
        if (callBack == null) {
            return false;
        }
        // Unregisters by the callback's native handle, mirroring addUISinkCallback.
        return removeUISinkCallbackImpl(mNativeHandle, callBack.getNativeHandle());
    }

    @Nullable
    public String searchCustomEmojiFromWeb(@NonNull ZMsgProtos.CustomEmojiSearchFilter filter) {
        if (mNativeHandle == 0) {
            return null;
        }
        // The filter is serialized to protobuf bytes, and native code's string reply is returned
        // unchanged.
        return searchCustomEmojiFromWebImpl(mNativeHandle, filter.toByteArray());
    }

    @Nullable
    public String uploadCustomEmoji(@NonNull String path, @NonNull String name) {
        if (mNativeHandle == 0) {
            return null;
        }
        // Path and name are forwarded as given. A null result can mean a zero handle or a null
        // reply from native code.
        return uploadCustomEmojiImpl(mNativeHandle, path, name);
    }

    //call native methods
    private native boolean addUISinkCallbackImpl(long nativeHandle, long callbackHandle);
    private native boolean createCustomEmojiFileInfoByFileIDImpl(long nativeHandle, @NonNull String fileID);
    private native String deleteCustomEmojiByUserImpl(long nativeHandle, @NonNull String emojiID);
    private native byte[] downloadCustomEmojiByFileIdImpl(long nativeHandle, @NonNull String fileID, @NonNull String path, boolean isPreview, boolean isOrignalSize);
    private native byte[] downloadCustomEmojiForMsgByFileIndexImpl(long nativeHandle, @Nullable byte[] emoji, @NonNull String path, boolean isPreview);
    private native String fetchCustomEmojisImpl(long nativeHandle, @Nullable String nextToken, int pagesize);
    private native byte[] getCustomEmojiInfoByFileIdImpl(long nativeHandle, @NonNull String fileID);
    private native byte[] getCustomEmojisImpl(long nativeHandle);
    private native boolean isValidCustomEmojiNameImpl(long nativeHandle, @NonNull String name);
    private native boolean removeUISinkCallbackImpl(long nativeHandle, long callbackHandle);
    private native String searchCustomEmojiFromWebImpl(long nativeHandle, @Nullable byte[] filter);
    @Nullable private native String uploadCustomEmojiImpl(long nativeHandle, @NonNull String file, @NonNull String name);
}
