package com.belrozo.videobox.sip.server;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.PhoneProtos;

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

    /** The AI task drawn from the voicemail's transcript; null without an engine item or when its data does not parse. */
    @Nullable
    public PhoneProtos.CmmSIPCallTranscriptTaskProto getTaskProto() {
        if (mNativeHandle == 0) {
            return null;
        }
        byte[] data = getTaskProtoImpl(mNativeHandle);
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return PhoneProtos.CmmSIPCallTranscriptTaskProto.parseFrom(data);
        } catch (Exception e) {
            return null;
        }
    }

    private native byte[] getTaskProtoImpl(long nativeHandle);

    /** The engine's status of the voicemail's transcript; 0 without an engine item. */
    public int getTranscriptStatus() {
        return mNativeHandle == 0 ? 0 : getTranscriptStatusImpl(mNativeHandle);
    }

    private native int getTranscriptStatusImpl(long nativeHandle);

    /** The speech engine type that made the transcript; 0 without an engine item. */
    public int getAsrEngineType() {
        return mNativeHandle == 0 ? 0 : getAsrEngineTypeImpl(mNativeHandle);
    }

    private native int getAsrEngineTypeImpl(long nativeHandle);

    /** Tells the engine whether the voicemail's task is shown. */
    public void setTaskDisplayed(boolean displayed) {
        if (mNativeHandle != 0) {
            setTaskDisplayedImpl(mNativeHandle, displayed);
        }
    }

    private native void setTaskDisplayedImpl(long nativeHandle, boolean displayed);
}
