package us.zoom.zmsg.ptapp.trigger;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.ZMsgProtos;

/**
 * Java wrapper over the engine's quick (smart) reply object; every call is dropped when the
 * handle is 0.
 */
public class ChatQuickReplyPassenger {

    private final long mNativeHandle;

    public ChatQuickReplyPassenger(long nativeHandle) {
        this.mNativeHandle = nativeHandle;
    }

    /** Whether smart replies are enabled by the account's settings. */
    public boolean isEnableSmartReplyInOp() {
        return mNativeHandle != 0 && isEnableSmartReplyInOpImpl(mNativeHandle);
    }

    /** Asks the engine for reply phrases for the input; true when the request was sent. */
    public boolean getQuickReplyPhrase(@Nullable ZMsgProtos.SmartReplyPhraseInput.Builder input) {
        if (mNativeHandle == 0 || input == null) {
            return false;
        }
        return getQuickReplyPhraseImpl(mNativeHandle, input.build().toByteArray());
    }

    /** Reports how a smart reply was used. */
    public void collectTelemetryOnQuickReply(@Nullable ZMsgProtos.TelemetrySmartReplyInfo info) {
        if (mNativeHandle == 0 || info == null) {
            return;
        }
        collectTelemetryOnQuickReplyImpl(mNativeHandle, info.toByteArray());
    }

    private native boolean isEnableSmartReplyInOpImpl(long nativeHandle);

    private native boolean getQuickReplyPhraseImpl(long nativeHandle, byte[] input);

    private native void collectTelemetryOnQuickReplyImpl(long nativeHandle, byte[] info);
}
