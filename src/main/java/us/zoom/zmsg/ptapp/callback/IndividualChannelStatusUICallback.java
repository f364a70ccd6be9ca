/*
 * Receives individual channel status notifications from native code as serialized protobuf bytes
 * and passes the parsed messages to registered listeners. A null payload, a parse failure or a
 * null parse result ends the call silently, so listeners only ever see non-null messages. The one
 * shared instance is created lazily through getInstance, which also retries native setup while the
 * handle is zero. addListener and removeListener manage the registry that both notifications read.
 */
package us.zoom.zmsg.ptapp.callback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.ZMsgProtos;

import us.google.protobuf.InvalidProtocolBufferException;
import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.interfaces.FeatureMarker;

public class IndividualChannelStatusUICallback {
    private static final String TAG = "IndividualChannelStatusUICallback";
    /**
     * Zero until nativeInit succeeds.
     */
    private long mNativeHandle;

    /**
     * 通知 独立渠道 数据是否可用
     */
    public void NotifyIndividualChannelStatusDataIsReady(boolean result, @Nullable byte[] individualChanStatusDataSyncResultContent) {
        LogHelper.info(TAG, "NotifyIndividualChannelStatusDataIsReady begin");
        ZMsgProtos.IndividualChanStatusDataSyncResult individualChanStatusDataSyncResultPB = null;
        // Returning here skips the listeners and the end log line, unlike the emoji callbacks,
        // which still dispatch with a null message.
        if (individualChanStatusDataSyncResultContent == null) {
            return;
        }
        try {
            // Only InvalidProtocolBufferException is caught here, and neither notify method has an
            // outer catch-all, so an exception from a listener reaches the caller.
            individualChanStatusDataSyncResultPB = ZMsgProtos.IndividualChanStatusDataSyncResult.parseFrom(individualChanStatusDataSyncResultContent);
        } catch (InvalidProtocolBufferException e) {
            return;
        }
        if (individualChanStatusDataSyncResultPB == null) {
            return;
        }
        // Each entry is cast to IIndividualChannelStatusUIListener; addListener accepts only that
        // type, so the cast holds for everything it registered.
        FeatureMarker[] listeners = mListenerList.getAll();
        for (FeatureMarker listener : listeners) {
            ((IIndividualChannelStatusUIListener) listener).NotifyIndividualChannelStatusDataIsReady(result, individualChanStatusDataSyncResultPB);
        }
        LogHelper.info(TAG, "NotifyIndividualChannelStatusDataIsReady end");
    }

    /**
     * 个聊 渠道 状态更新通知
     */
    public void NotifyIndividualChannelStatusUpdate(@Nullable byte[] individualChanStatusUpdatedResultContent) {
        LogHelper.info(TAG, "NotifyIndividualChannelStatusUpdate begin");
        ZMsgProtos.IndividualChanStatusUpdatedResult individualChanSatatusUpdatedResultPB = null;
        if (individualChanStatusUpdatedResultContent == null) {
            return;
        }
        try {
            individualChanSatatusUpdatedResultPB = ZMsgProtos.IndividualChanStatusUpdatedResult.parseFrom(individualChanStatusUpdatedResultContent);
        } catch (InvalidProtocolBufferException e) {
            return;
        }
        if (individualChanSatatusUpdatedResultPB == null) {
            return;
        }
        FeatureMarker[] listeners = mListenerList.getAll();
        for (FeatureMarker listener : listeners) {
            ((IIndividualChannelStatusUIListener) listener).NotifyIndividualChannelStatusUpdate(individualChanSatatusUpdatedResultPB);
        }
        LogHelper.info(TAG, "NotifyIndividualChannelStatusUpdate end");
    }

    /**
     * Receives messages that the notify methods have already checked to be non-null.
     */
    public interface IIndividualChannelStatusUIListener extends FeatureMarker {
        /**
         * 通知 独立渠道 数据是否可用
         */
        void NotifyIndividualChannelStatusDataIsReady(boolean result, @NonNull ZMsgProtos.IndividualChanStatusDataSyncResult individualChanStatusDataSyncResult);

        /**
         * 个聊 渠道 状态更新通知
         */
        void NotifyIndividualChannelStatusUpdate(@NonNull ZMsgProtos.IndividualChanStatusUpdatedResult individualChanSatatusUpdatedResult);
    }

    /**
     * Empty bodies for both callbacks, so a subclass overrides just the one it needs.
     */
    public static abstract class SimpleIndividualChannelStatusUIListener implements IIndividualChannelStatusUIListener {
        /**
         * 通知 独立渠道 数据是否可用
         */
        @Override
        public void NotifyIndividualChannelStatusDataIsReady(boolean result, @NonNull ZMsgProtos.IndividualChanStatusDataSyncResult individualChanStatusDataSyncResult) {
        }

        /**
         * 个聊 渠道 状态更新通知
         */
        @Override
        public void NotifyIndividualChannelStatusUpdate(@NonNull ZMsgProtos.IndividualChanStatusUpdatedResult individualChanSatatusUpdatedResult) {
        }
    }

    /**
     * Shared by both notify methods and the add and remove pair; it is declared below the methods
     * but is initialized with the instance like any field initializer.
     */
    @NonNull
    private final ListenerRegistry mListenerList = new ListenerRegistry();

    // --------------------------------------------------
    // Provide Singleton
    // --------------------------------------------------
    @Nullable
    private static IndividualChannelStatusUICallback instance;

    /**
     * Synchronized lazy creation; there is no constructor that calls init, so the first nativeInit
     * call happens here through the initialized() check.
     */
    @NonNull
    public synchronized static IndividualChannelStatusUICallback getInstance() {
        if (instance == null) {
            instance = new IndividualChannelStatusUICallback();
        }
        if (!instance.initialized()) {
            instance.init();
        }
        return instance;
    }

    /**
     * A throwing nativeInit leaves the handle at zero, so the next getInstance call tries again.
     */
    private void init() {
        try {
            mNativeHandle = nativeInit();
        } catch (Throwable e) {
            LogHelper.error(TAG, e, "init IndividualChannelStatusUICallback failed");
        }
    }


    private boolean initialized() {
        return mNativeHandle != 0;
    }

    /**
     * Skips nativeUninit when setup never succeeded.
     */
    @Override
    public void finalize() throws Throwable {
        if (mNativeHandle != 0) {
            nativeUninit(mNativeHandle);
        }
        super.finalize();
    }

    public long getNativeHandle() {
        return mNativeHandle;
    }

    // --------------------------------------------------
    // JNI functions
    // --------------------------------------------------
    private native long nativeInit();

    private native void nativeUninit(long nativeHandle);
    // -----------------------------------------

    // --------------------------------------------------
    // call back
    // --------------------------------------------------

    /**
     * Registers a listener, replacing an already registered identical one
     *
     * @param listener another object listener
     */
    public void addListener(@Nullable IIndividualChannelStatusUIListener listener) {
        if (listener == null) {
            return;
        }
        FeatureMarker[] listeners = mListenerList.getAll();
        // Reference comparison removes an earlier registration of this same object before it is
        // added again.
        for (FeatureMarker existingListener : listeners) {
            if (existingListener == listener) {
                removeListener((IIndividualChannelStatusUIListener) existingListener);
            }
        }
        mListenerList.add(listener);
    }

    /**
     * When the caller don't want to listen any more, call this
     *
     * @param listener another object listener
     */
    public void removeListener(@Nullable IIndividualChannelStatusUIListener listener) {
        mListenerList.remove(listener);
    }
}
