/*
 * Bridges one messenger's thread data results from the native engine to Java listeners. The
 * constructor registers with the messenger's lifecycle and then creates the native peer. The
 * peer's handle is kept in mNativeHandle until release frees it. The engine calls OnGetThreadData
 * with serialized bytes, which are parsed once and the result handed to every registered listener.
 */
package us.zoom.zmsg.ptapp.callback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.IMProtos;

import us.google.protobuf.InvalidProtocolBufferException;
import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.interfaces.FeatureMarker;
import us.zoom.libtools.interfaces.LifecycleListener;
import us.zoom.zmsg.msgapp.MessengerInstance;

/**
 * Thread data callbacks (thread lists, thread sync) of one messenger. Per-messenger native sink: it registers with the messenger's lifecycle, and the native
 * side lives until release.
 */
public class ThreadDataUI implements LifecycleListener {
    private static final String TAG = "ThreadDataUI";

    @NonNull
    private final MessengerInstance messenger;
    /**
     * Zero means no native peer: before init succeeds, after nativeInit threw, or after release.
     */
    private long mNativeHandle = 0;

    /** Told of the thread data the engine returns for a request. */
    public interface IThreadDataUIListener extends FeatureMarker {
        void OnGetThreadData(@Nullable IMProtos.ThreadDataResult result);
    }

    /**
     * Every callback has an empty body, so a subclass overrides only the one it needs.
     */
    public static class SimpleThreadDataUIListener implements IThreadDataUIListener {
        @Override
        public void OnGetThreadData(@Nullable IMProtos.ThreadDataResult result) {
        }
    }

    @NonNull
    private final ListenerRegistry listeners = new ListenerRegistry();

    public void addListener(@Nullable IThreadDataUIListener listener) {
        listeners.add(listener);
    }

    public void removeListener(@Nullable IThreadDataUIListener listener) {
        listeners.remove(listener);
    }

    /** Called by the engine with a serialized IMProtos.ThreadDataResult. */
    protected void OnGetThreadData(@Nullable byte[] data) {
        IMProtos.ThreadDataResult result = null;
        if (data != null && data.length > 0) {
            try {
                result = IMProtos.ThreadDataResult.parseFrom(data);
            } catch (InvalidProtocolBufferException e) {
                LogHelper.error(TAG, e, "OnGetThreadData: bad data");
                return;
            }
        }
        // The cast holds because addListener only admits IThreadDataUIListener and the registry is
        // private.
        for (FeatureMarker listener : listeners.getAll()) {
            ((IThreadDataUIListener) listener).OnGetThreadData(result);
        }
    }

    public ThreadDataUI(@NonNull MessengerInstance messenger) {
        this.messenger = messenger;
        // Registering before init lets the messenger's lifecycle reach release even when
        // nativeInit fails. In that case release finds a zero handle and does nothing.
        messenger.addLifecycleListener(this);
        init();
    }

    @NonNull
    public MessengerInstance getMessengerInst() {
        return messenger;
    }

    public void init() {
        try {
            // Any throwable, such as a native library that is not loaded, is logged and the handle
            // keeps its previous value, so a fresh object reports initialized() as false.
            mNativeHandle = nativeInit();
        } catch (Throwable e) {
            LogHelper.error(TAG, e, "init ThreadDataUI failed");
        }
    }

    public boolean initialized() {
        return mNativeHandle != 0;
    }

    public long getNativeHandle() {
        return mNativeHandle;
    }

    @Override
    public void release() {
        // Clearing the handle makes a repeated release a no-op instead of freeing the native peer
        // twice.
        if (mNativeHandle != 0) {
            nativeUninit(mNativeHandle);
            mNativeHandle = 0;
        }
    }

    private native long nativeInit();

    private native void nativeUninit(long nativeHandle);
}
