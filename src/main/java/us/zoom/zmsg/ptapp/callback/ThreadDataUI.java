package us.zoom.zmsg.ptapp.callback;

import androidx.annotation.NonNull;

import us.zoom.core.helper.LogHelper;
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
    private long mNativeHandle = 0;

    public ThreadDataUI(@NonNull MessengerInstance messenger) {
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
        if (mNativeHandle != 0) {
            nativeUninit(mNativeHandle);
            mNativeHandle = 0;
        }
    }

    private native long nativeInit();

    private native void nativeUninit(long nativeHandle);
}
