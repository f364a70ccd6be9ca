package com.belrozo.videobox.sip.server;

/**
 * The engine's phone call configuration (the PBX user's calling settings), as a wrapper over its engine handle, which the PBX module hands out.
 */
public class ISIPCallConfigration {
    private final long mNativeHandle;

    public ISIPCallConfigration(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public long getNativeHandle() {
        return mNativeHandle;
    }

    /** Whether a transfer to a hide-caller-id code (*67, *mp) asks the user first. */
    public boolean isTransferPromptEnabled() {
        return mNativeHandle != 0 && isTransferPromptEnabledImpl(mNativeHandle);
    }

    /** Turns the hide-caller-id transfer prompt on or off for later transfers. */
    public void setTransferPromptEnabled(boolean enabled) {
        if (mNativeHandle != 0) {
            setTransferPromptEnabledImpl(mNativeHandle, enabled);
        }
    }

    /** Whether the user chose not to be asked again before a hide-caller-id transfer. */
    public boolean isTransferPromptSkipped() {
        return mNativeHandle != 0 && isTransferPromptSkippedImpl(mNativeHandle);
    }

    private native boolean isTransferPromptEnabledImpl(long nativeHandle);

    private native void setTransferPromptEnabledImpl(long nativeHandle, boolean enabled);

    private native boolean isTransferPromptSkippedImpl(long nativeHandle);
}
