package us.zoom.zmsg.ptapp.callback;

import androidx.annotation.NonNull;

import us.zoom.core.helper.LogHelper;
import us.zoom.zmsg.msgapp.MessengerInstance;

/**
 * Embedded file integration (third-party file storage) callbacks of one messenger; a subclass names the
 * messenger it serves. The native side lives until release.
 */
public abstract class EmbeddedFileIntegrationUICallback {
    private static final String TAG = "EmbeddedFileIntegrationUICallback";

    private long mNativeHandle = 0;

    public EmbeddedFileIntegrationUICallback() {
        init();
    }

    @NonNull
    public abstract MessengerInstance getMessengerInst();

    public void init() {
        try {
            mNativeHandle = nativeInit();
        } catch (Throwable e) {
            LogHelper.error(TAG, e, "init EmbeddedFileIntegrationUICallback failed");
        }
    }

    public boolean initialized() {
        return mNativeHandle != 0;
    }

    public long getNativeHandle() {
        return mNativeHandle;
    }

    public void release() {
        if (mNativeHandle != 0) {
            nativeUninit(mNativeHandle);
            mNativeHandle = 0;
        }
    }

    private native long nativeInit();

    private native void nativeUninit(long nativeHandle);
}
