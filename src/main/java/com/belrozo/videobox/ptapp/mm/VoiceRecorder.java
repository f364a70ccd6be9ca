package com.belrozo.videobox.ptapp.mm;

/**
 * The native engine's chat voice recorder settings.
 */
public class VoiceRecorder {

    private VoiceRecorder() {
    }

    /** Chat voice messages are recorded and played through the engine's audio session (audio V2). */
    public static native boolean isAudioV2InMsg();
}
