package com.belrozo.videobox.sip.server;

import androidx.annotation.Nullable;

/**
 * A PBX voicemail on the engine side, as a wrapper over its engine handle, which the voicemail service hands out.
 */
public class CmmSIPVoiceMailItem {
    private final long mNativeHandle;

    public CmmSIPVoiceMailItem(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    /** The voicemail's id; null without an engine item. */
    @Nullable
    public String getId() {
        return mNativeHandle == 0 ? null : getIdImpl(mNativeHandle);
    }

    private native String getIdImpl(long nativeHandle);

    /** The voicemail's transcript text; null without an engine item. */
    @Nullable
    public String getTranscription() {
        return mNativeHandle == 0 ? null : getTranscriptionImpl(mNativeHandle);
    }

    private native String getTranscriptionImpl(long nativeHandle);
}
