/*
 * Receives custom emoji events from native code and passes them on to Java listeners. Each public
 * callback wraps an Impl method in a catch-all that hands any Throwable to the thread's default
 * uncaught exception handler. The Impl methods parse protobuf payloads where present, notify every
 * registered ICustomEmojiSinkCallBack, and then forward the same values to the
 * PrivateStickerUICallBack singleton. For deletions, the emoji's file id is first passed to
 * CustomEmojiHandler.mark. The one shared instance is created lazily and holds a native handle; a
 * non-zero handle means native setup succeeded.
 */
package us.zoom.zmsg.ptapp.callback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.emoji.CustomEmojiHandler;
import com.belrozo.videobox.ptapp.ZMsgProtos;

import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.interfaces.FeatureMarker;

public class CustomEmojiSinkCallBack {

    private static final String TAG = "CustomEmojiSinkCallBack";

    /**
     * Handle returned by nativeInit; zero means setup has not succeeded yet, and getInstance calls
     * init again while it stays zero.
     */
    private long mNativeHandle;

    /**
     * Every dispatch casts entries to ICustomEmojiSinkCallBack; the field is private and only
     * addListener adds to it, and addListener accepts only that type.
     */
    @NonNull
    private final ListenerRegistry mListenerList = new ListenerRegistry();

    /**
     * Every method has an empty default, so implementers override only the events they need;
     * payload arguments are null when the native bytes failed to parse.
     */
    public interface ICustomEmojiSinkCallBack extends FeatureMarker {
        /**
         * callback
         */
        default void onCustomEmojiUploaded(@NonNull String requestId, int errorCode,
                @Nullable ZMsgProtos.ZCustomEmojiInfo customEmojiInfoPB){}

        /**
         * callback
         */
        default void onCustomEmojiDeletedByService(@Nullable ZMsgProtos.ZCustomEmojiInfo customEmojiInfoPB){}

        /**
         * callback
         */
        default void onCustomEmojiDeletedByUser(@NonNull String requestId, int errorCode,
                @Nullable ZMsgProtos.ZCustomEmojiInfo customEmojiInfoPB){}

        /**
         * callback
         */
        default void onCustomEmojisFetched(@NonNull String requestId, int errorCode,
                @Nullable String groupID){}

        /**
         * callback
         */
        default void onCustomEmojiDownloaded(@NonNull String requestId, int errorCode,
                @NonNull String emojiID, @NonNull String jsonPath){}

        /**
         * callback
         */
        default void onCustomEmojiSearchedFromWeb(@NonNull String requestId, int errorCode,
                @Nullable String filterTag, @Nullable ZMsgProtos.ZCustomEmojiInfoList customEmojiListPB){}
    }

    // --------------------------------------------------
    // Provide Singleton
    // --------------------------------------------------
    @Nullable
    private static CustomEmojiSinkCallBack instance;

    /**
     * Synchronized so concurrent first calls share one instance; if nativeInit threw or returned
     * zero, a later call runs init again instead of keeping a zero handle.
     */
    @NonNull
    public synchronized static CustomEmojiSinkCallBack getInstance() {
        if (instance == null) {
            instance = new CustomEmojiSinkCallBack();
        }
        if (!instance.initialized()) {
            instance.init();
        }
        return instance;
    }

    /**
     * Private, so instances come only from getInstance; the init here runs before getInstance
     * checks initialized().
     */
    private CustomEmojiSinkCallBack() {
        init();
    }

    /**
     * A throw inside nativeInit is logged and leaves mNativeHandle at its previous value, so
     * initialized() stays false when it was never set.
     */
    private void init() {
        try {
            mNativeHandle = nativeInit();
        } catch (Throwable e) {
            LogHelper.error(TAG, e, "init CustomEmojiSinkUICallBack failed");
        }
    }

    /**
     * Used by getInstance to decide whether init must run again.
     */
    private boolean initialized() {
        return mNativeHandle != 0;
    }

    /**
     * Releases the native side when the object is collected; the zero check skips nativeUninit
     * when init never succeeded.
     */
    @Override
    public void finalize() throws Throwable {
        if (mNativeHandle != 0) {
            nativeUninit(mNativeHandle);
        }
        super.finalize();
    }

    /**
     * Returns zero while native setup has not succeeded.
     */
    public long getNativeHandle() {
        return mNativeHandle;
    }

    // --------------------------------------------------
    // JNI functions
    // --------------------------------------------------
    private native long nativeInit();

    private native void nativeUninit(long nativeHandle);
    // -----------------------------------------

    // -----------------------------------------
    // Callback from JNI

    public void onCustomEmojiUploaded(@NonNull String requestId,
            int errorCode, byte[] customEmojiInfoContent) {
        // Any Throwable from parsing, a listener or the sticker forward goes to the default
        // uncaught exception handler rather than propagating to the caller.
        try {
            onCustomEmojiUploadedImpl(requestId, errorCode, customEmojiInfoContent);
        } catch (Throwable ex) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), ex);
        }
    }

    public void onCustomEmojiUploadedImpl(@NonNull String requestId,
            int errorCode, byte[] customEmojiInfoContent) {
        LogHelper.info(TAG, "onCustomEmojiUploadedImpl begin");
        ZMsgProtos.ZCustomEmojiInfo customEmojiInfoPB = null;
        try {
            // A parse failure is only logged; dispatch still continues, so listeners and the
            // sticker callback get a null info object along with the request id and error code.
            customEmojiInfoPB = ZMsgProtos.ZCustomEmojiInfo.parseFrom(customEmojiInfoContent);
        } catch (Exception ex) {
            LogHelper.error(TAG, "onCustomEmojiUploadedImpl proto parse failed!");
        }
        FeatureMarker[] listeners = mListenerList.getAll();
        // The cast assumes every entry is an ICustomEmojiSinkCallBack; a listener that throws ends
        // the loop, skips the sticker forward, and the wrapper reports the exception.
        for (FeatureMarker listener : listeners) {
            ((ICustomEmojiSinkCallBack) listener).onCustomEmojiUploaded(requestId, errorCode, customEmojiInfoPB);
        }

        // Reached only if no listener threw; it receives the same possibly null info object.
        PrivateStickerUICallBack.getInstance().onCustomEmojiUploadedUsedByCustomEmojiCallbackOnly(requestId, errorCode, customEmojiInfoPB);
        LogHelper.info(TAG, "onCustomEmojiUploadedImpl end");
    }

    public void onCustomEmojiDeletedByService(@Nullable byte[] customEmojiInfoContent) {
        try {
            onCustomEmojiDeletedByServiceImpl(customEmojiInfoContent);
        } catch (Throwable ex) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), ex);
        }
    }

    public void onCustomEmojiDeletedByServiceImpl(@Nullable byte[] customEmojiInfoContent) {
        LogHelper.info(TAG, "onCustomEmojiDeletedByServiceImpl begin");
        ZMsgProtos.ZCustomEmojiInfo customEmojiInfoPB = null;
        try {
            customEmojiInfoPB = ZMsgProtos.ZCustomEmojiInfo.parseFrom(customEmojiInfoContent);
        } catch (Exception ex) {
            LogHelper.error(TAG, "onCustomEmojiDeletedByServiceImpl proto parse failed!");
        }
        // Marking happens before any listener runs, so listeners see the file id already marked; a
        // null parse result skips marking but still notifies with null.
        if (customEmojiInfoPB != null && customEmojiInfoPB.getFileId() != null) {
            // 标记失效
            CustomEmojiHandler.mark(customEmojiInfoPB.getFileId());
        }
        FeatureMarker[] listeners = mListenerList.getAll();
        for (FeatureMarker listener : listeners) {
            ((ICustomEmojiSinkCallBack) listener).onCustomEmojiDeletedByService(customEmojiInfoPB);
        }

        // Receives the same possibly null object the listeners got.
        PrivateStickerUICallBack.getInstance().onCustomEmojiDeletedByServiceUsedByCustomEmojiCallbackOnly(customEmojiInfoPB);
        LogHelper.info(TAG, "onCustomEmojiDeletedByServiceImpl end");
    }

    public void onCustomEmojiDeletedByUser(@NonNull String requestId,
            int errorCode, byte[] customEmojiInfoContent) {
        try {
            onCustomEmojiDeletedByUserImpl(requestId, errorCode, customEmojiInfoContent);
        } catch (Throwable ex) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), ex);
        }
    }

    private void onCustomEmojiDeletedByUserImpl(@NonNull String requestId,
            int errorCode, byte[] customEmojiInfoContent) {
        LogHelper.info(TAG, "onCustomEmojiDeletedByUserImpl begin");
        ZMsgProtos.ZCustomEmojiInfo customEmojiInfoPB = null;
        FeatureMarker[] listeners = mListenerList.getAll();
        try {
            customEmojiInfoPB = ZMsgProtos.ZCustomEmojiInfo.parseFrom(customEmojiInfoContent);
        } catch (Exception ex) {
            LogHelper.error(TAG, "onCustomEmojiDeletedByUserImpl proto parse failed!");
        }
        // 由 User 删除，标记失效
        if (customEmojiInfoPB != null && customEmojiInfoPB.getFileId() != null) {
            // Same order as the service deletion: the mark runs before listeners and the sticker
            // callback are told.
            CustomEmojiHandler.mark(customEmojiInfoPB.getFileId());
        }
        for (FeatureMarker listener : listeners) {
            ((ICustomEmojiSinkCallBack) listener).onCustomEmojiDeletedByUser(requestId, errorCode, customEmojiInfoPB);
        }

        PrivateStickerUICallBack.getInstance().onCustomEmojiDeletedByUserUsedByCustomEmojiCallbackOnly(requestId, errorCode, customEmojiInfoPB);
        LogHelper.info(TAG, "onCustomEmojiDeletedByUserImpl end");
    }

    public void onCustomEmojisFetched(@NonNull String requestId,
            int errorCode,
            @Nullable String groupID) {
        try {
            onCustomEmojisFetchedImpl(requestId, errorCode, groupID);
        } catch (Throwable ex) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), ex);
        }
    }

    /**
     * No payload to parse: requestId, errorCode and groupID pass straight through, and groupID may
     * be null.
     */
    public void onCustomEmojisFetchedImpl(@NonNull String requestId,
            int errorCode,
            @Nullable String groupID) {
        LogHelper.info(TAG, "OnCustomEmojisUpdated begin");
        FeatureMarker[] listeners = mListenerList.getAll();
        for (FeatureMarker listener : listeners) {
            ((ICustomEmojiSinkCallBack) listener).onCustomEmojisFetched(requestId, errorCode, groupID);
        }
        PrivateStickerUICallBack.getInstance().onCustomEmojisFetchedUsedByCustomEmojiCallbackOnly(requestId, errorCode, groupID);
        LogHelper.info(TAG, "onCustomEmojisFetched end");
    }

    public void onCustomEmojiDownloaded(@NonNull String requestId,
            int errorCode,
            @NonNull String emojiID, @NonNull String jsonPath) {
        try {
            onCustomEmojiDownloadedImpl(requestId, errorCode, emojiID, jsonPath);
        } catch (Throwable ex) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), ex);
        }
    }

    /**
     * emojiID and jsonPath are passed unchanged to the listeners and then the sticker callback.
     */
    private void onCustomEmojiDownloadedImpl(@NonNull String requestId,
            int errorCode,
            @NonNull String emojiID, @NonNull String jsonPath) {
        LogHelper.info(TAG, "OnCustomEmojiDownloadedImpl begin");
        FeatureMarker[] listeners = mListenerList.getAll();
        for (FeatureMarker listener : listeners) {
            ((ICustomEmojiSinkCallBack) listener).onCustomEmojiDownloaded(requestId, errorCode, emojiID, jsonPath);
        }
        PrivateStickerUICallBack.getInstance().onCustomEmojiDownloadedUsedByCustomEmojiCallbackOnly(requestId, errorCode, emojiID, jsonPath);
        LogHelper.info(TAG, "OnCustomEmojiDownloadedImpl end");
    }

    /**
     * callback
     */
    public void onCustomEmojiSearchedFromWeb(@NonNull String requestId,
            int errorCode,
            @Nullable String filterTag, byte[] customEmojiListPB) {
        try {
            onCustomEmojiSearchedFromWebImpl(requestId, errorCode, filterTag, customEmojiListPB);
        } catch (Throwable ex) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), ex);
        }
    }

    /**
     * Parses the whole search result as one ZCustomEmojiInfoList; on failure listeners get a null
     * list but still receive filterTag and errorCode.
     */
    private void onCustomEmojiSearchedFromWebImpl(@NonNull String requestId,
            int errorCode,
            @Nullable String filterTag, byte[] customEmojiListContent) {
        LogHelper.info(TAG, "OnCustomEmojiSearchedFromWeb begin");
        ZMsgProtos.ZCustomEmojiInfoList customEmojiListPB = null;
        try {
            customEmojiListPB = ZMsgProtos.ZCustomEmojiInfoList.parseFrom(customEmojiListContent);
        } catch (Exception ex) {
            LogHelper.error(TAG, "OnCustomEmojiSearchedFromWeb proto parse failed!");
        }
        FeatureMarker[] listeners = mListenerList.getAll();
        for (FeatureMarker listener : listeners) {
            ((ICustomEmojiSinkCallBack) listener).onCustomEmojiSearchedFromWeb(requestId, errorCode, filterTag, customEmojiListPB);
        }
        PrivateStickerUICallBack.getInstance().onCustomEmojiSearchedFromWebUsedByCustomEmojiCallbackOnly(requestId, errorCode, filterTag, customEmojiListPB);
        LogHelper.info(TAG, "OnCustomEmojiSearchedFromWeb end");
    }

    /**
     * Registers a listener, replacing an already registered identical one
     *
     * @param listener another object listener
     */
    public void addListener(@Nullable ICustomEmojiSinkCallBack listener) {
        if (listener == null) {
            return;
        }
        // Compares by reference, not equals, so only this very object is removed before it is
        // added again.
        FeatureMarker[] listeners = mListenerList.getAll();
        for (int i = 0; i < listeners.length; i++) {
            FeatureMarker existingListener = listeners[i];
            if (existingListener == listener) {
                removeListener((ICustomEmojiSinkCallBack) existingListener);
            }
        }

        mListenerList.add(listener);
    }

    /**
     * When the caller don't want to listen any more, call this
     *
     * @param listener another object listener
     */
    public void removeListener(@Nullable ICustomEmojiSinkCallBack listener) {
        // Also called from addListener to drop an earlier registration of the same object.
        mListenerList.remove(listener);
    }
}
