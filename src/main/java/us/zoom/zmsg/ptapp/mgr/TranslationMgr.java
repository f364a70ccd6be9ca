package us.zoom.zmsg.ptapp.mgr;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.IMProtos;

import us.google.protobuf.InvalidProtocolBufferException;

/**
 * Wraps the native message translation manager; with a handle of 0 it knows no translation.
 */
public class TranslationMgr {
    private final long mNativeHandle;

    public TranslationMgr(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    /** The translation the engine holds for the message, or null when there is none. */
    @Nullable
    public IMProtos.TranslationInfo getTranslation(@Nullable String sessionId, @Nullable String messageId) {
        if (mNativeHandle == 0 || sessionId == null || messageId == null) {
            return null;
        }
        byte[] data = getTranslationImpl(mNativeHandle, sessionId, messageId);
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return IMProtos.TranslationInfo.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    private native byte[] getTranslationImpl(long nativeHandle, String sessionId, String messageId);
}
