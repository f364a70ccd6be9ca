/*
 * Owns the native peer of one messenger's translation manager: the constructor creates it through
 * nativeInit and keeps its handle, and release frees it. Nothing in this class registers with the
 * messenger's lifecycle, so the owner has to call release itself.
 */
package us.zoom.zmsg.ptapp.callback;

import androidx.annotation.NonNull;

import us.zoom.core.helper.LogHelper;
import us.zoom.zmsg.msgapp.MessengerInstance;

/**
 * Per-messenger native sink of the message translation manager; the native side lives until
 * release.
 */
public class TranslationMgrUI {
    private static final String TAG = "TranslationMgrUI";

    @NonNull
    private final MessengerInstance messenger;
    private long mNativeHandle;

    public TranslationMgrUI(@NonNull MessengerInstance messenger) {
        this.messenger = messenger;
        init();
    }

    @NonNull
    public MessengerInstance getMessengerInst() {
        return messenger;
    }

    public void init() {
        try {
            // On any throwable the failure is logged and the handle stays 0, so isInitialized()
            // reports false.
            mNativeHandle = nativeInit();
        } catch (Throwable e) {
            LogHelper.error(TAG, e, "init TranslationMgrUI failed");
        }
    }

    public boolean isInitialized() {
        return mNativeHandle != 0;
    }

    public long getNativeHandle() {
        return mNativeHandle;
    }

    public void release() {
        // Zeroing the handle after nativeUninit turns a second release into a no-op.
        if (mNativeHandle != 0) {
            nativeUninit(mNativeHandle);
            mNativeHandle = 0;
        }
    }

    private native long nativeInit();

    private native void nativeUninit(long nativeHandle);
}
