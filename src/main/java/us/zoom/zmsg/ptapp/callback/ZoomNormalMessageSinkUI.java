/*
 * Relays the result of a fetch-original-message request to registered listeners unchanged. The
 * public Indicate_OnFetchOriginalMessage wraps the Impl, which calls every listener with the same
 * request ID, result code, version and content. The object registers itself as a lifecycle
 * listener of the messenger instance but keeps no reference to it. Its native handle is created in
 * init() and cleared in release().
 */
package us.zoom.zmsg.ptapp.callback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.interfaces.FeatureMarker;
import us.zoom.libtools.interfaces.LifecycleListener;
import us.zoom.zmsg.msgapp.MessengerInstance;

public class ZoomNormalMessageSinkUI implements LifecycleListener {
    private static final String TAG = "ZoomNormalMessageSinkUI";

    @NonNull
    private final ListenerRegistry mListenerList = new ListenerRegistry();
    /**
     * Zero means not initialized or already released.
     */
    private long mNativeHandle = 0;

    public void Indicate_OnFetchOriginalMessage(final int requestId,
                                                final long ret,
                                                @Nullable String version,
                                                @Nullable String serializedData) {
        // Throwables are handed to the thread's default uncaught-exception handler rather than
        // thrown back to the caller.
        try {
            Indicate_OnFetchOriginalMessageImpl(requestId, ret, version, serializedData);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    public ZoomNormalMessageSinkUI(@NonNull MessengerInstance zmMsgInst) {
        // The instance is used only for lifecycle registration and is not stored.
        zmMsgInst.addLifecycleListener(this);
        init();
    }

    public void addListener(@Nullable IZoomNormalMessageSinkUIListener listener) {
        if (listener == null) {
            return;
        }
        // Any entry that is the same object is removed first, so adding a registered listener
        // again goes through remove before the add.
        FeatureMarker[] listeners = mListenerList.getAll();
        for (int i = 0; i < listeners.length; ++i) {
            if (listeners[i] == listener) {
                removeListener((IZoomNormalMessageSinkUIListener)listeners[i]);
            }
        }
        mListenerList.add(listener);
    }

    private native long nativeInit();

    private native void nativeUninit(long nativeHandle);

    public long getNativeHandle() {
        return mNativeHandle;
    }

    public void init() {
        try {
            // On failure only a log entry is written and the handle stays 0.
            mNativeHandle = nativeInit();
        } catch (Throwable t) {
            LogHelper.error(TAG, t, "init ZoomNormalMessageSinkUI failed");
        }
    }

    public boolean initialized() {
        return mNativeHandle != 0;
    }

    @Override
    public void release() {
        // Guarded so repeated release calls invoke nativeUninit at most once per handle.
        if (mNativeHandle != 0) {
            nativeUninit(mNativeHandle);
            mNativeHandle = 0;
        }
    }

    public void removeListener(@Nullable IZoomNormalMessageSinkUIListener listener) {
        mListenerList.remove(listener);
    }

    private void Indicate_OnFetchOriginalMessageImpl(final int requestId,
                                                     final long ret,
                                                     @Nullable String version,
                                                     @Nullable String content) {
        LogHelper.info(TAG, "Indicate_OnFetchOriginalMessageImpl begin");
        // Each listener is called in registry order on the calling thread; a throwing listener
        // skips the remaining ones.
        FeatureMarker[] listeners = mListenerList.getAll();
        for (FeatureMarker l : listeners) {
            ((IZoomNormalMessageSinkUIListener) l).Indicate_OnFetchOriginalMessage(requestId, ret, version, content);
        }
        LogHelper.info(TAG, "Indicate_OnFetchOriginalMessageImpl end");
    }

    public interface IZoomNormalMessageSinkUIListener extends FeatureMarker {

        void Indicate_OnFetchOriginalMessage(int requestId, long ret, @Nullable String version, @Nullable String content);

    }
    /**
     * No-op base so subclasses need not implement the callback themselves.
     */
    public abstract static class SimpleZoomNormalMessageSinkUIListener implements IZoomNormalMessageSinkUIListener {

        @Override
        public void Indicate_OnFetchOriginalMessage(final int requestId, final long ret, @Nullable String version, @Nullable String content) {
        }

    }
}
