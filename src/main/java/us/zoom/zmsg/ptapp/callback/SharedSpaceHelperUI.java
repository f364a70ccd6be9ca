package us.zoom.zmsg.ptapp.callback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.IMProtos;

import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.interfaces.FeatureMarker;
import us.zoom.libtools.interfaces.LifecycleListener;
import us.zoom.zmsg.msgapp.MessengerInstance;

/**
 * Shared space callbacks of one messenger. Per-messenger native sink: it registers with the messenger's lifecycle, and the native
 * side lives until release.
 */
public class SharedSpaceHelperUI implements LifecycleListener {
    private static final String TAG = "SharedSpaceHelperUI";

    @NonNull
    private final MessengerInstance messenger;
    private long mNativeHandle = 0;
    @NonNull
    private final ListenerRegistry mListenerList = new ListenerRegistry();

    public SharedSpaceHelperUI(@NonNull MessengerInstance messenger) {
        this.messenger = messenger;
        messenger.addLifecycleListener(this);
        init();
    }

    @NonNull
    public MessengerInstance getMessengerInst() {
        return messenger;
    }

    public void init() {
        try {
            mNativeHandle = nativeInit();
        } catch (Throwable e) {
            LogHelper.error(TAG, e, "init SharedSpaceHelperUI failed");
        }
    }

    public boolean isInitialized() {
        return mNativeHandle != 0;
    }

    public long getNativeHandle() {
        return mNativeHandle;
    }

    @Override
    public void release() {
        if (mNativeHandle != 0) {
            nativeUninit(mNativeHandle);
            mNativeHandle = 0;
        }
    }

    private native long nativeInit();

    private native void nativeUninit(long nativeHandle);

    /** Adding a callback that is already registered moves it to the end; null is ignored. */
    public void addListener(@Nullable SharedSpacesUICallback listener) {
        if (listener == null) {
            return;
        }
        mListenerList.remove(listener);
        mListenerList.add(listener);
    }

    public void removeListener(@Nullable SharedSpacesUICallback listener) {
        mListenerList.remove(listener);
    }

    /**
     * Called from native code with the serialized result; data that does not parse is passed on as
     * null, and a throwable goes to the default handler instead of back to native.
     */
    protected void NotifySharedSpacePropertyUpdate(int result, @Nullable byte[] data) {
        try {
            IMProtos.SharedSpacesResultInfo info = null;
            if (data != null) {
                try {
                    info = IMProtos.SharedSpacesResultInfo.parseFrom(data);
                } catch (Exception e) {
                    LogHelper.error(TAG, e, "NotifySharedSpacePropertyUpdate parse failed");
                }
            }
            for (FeatureMarker l : mListenerList.getAll()) {
                ((SharedSpacesUICallback) l).NotifySharedSpacePropertyUpdate(result, info);
            }
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    /** Shared-space callbacks; override the ones of interest. */
    public abstract static class SharedSpacesUICallback implements FeatureMarker {
        public void NotifySharedSpacePropertyUpdate(int result, @Nullable IMProtos.SharedSpacesResultInfo info) {
        }
    }
}
