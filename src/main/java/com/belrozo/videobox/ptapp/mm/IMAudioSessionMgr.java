package com.belrozo.videobox.ptapp.mm;

import androidx.annotation.NonNull;

/**
 * The chat (IM) audio session of the native engine, one per process.
 */
public class IMAudioSessionMgr {
    @NonNull
    private static final IMAudioSessionMgr INSTANCE = new IMAudioSessionMgr();

    private IMAudioSessionMgr() {
    }

    @NonNull
    public static IMAudioSessionMgr getInstance() {
        return INSTANCE;
    }

    /** The current microphone input level. */
    public int getMicLevel() {
        return getMicLevelImpl();
    }

    private native int getMicLevelImpl();

    /** A voice message is playing through this session. */
    public boolean isInPlayingVoice() {
        return isInPlayingVoiceImpl();
    }

    /** Plays a voice message file through this session. */
    public boolean playVoice(@NonNull String filePath) {
        return playVoiceImpl(filePath);
    }

    /** Stops the voice message this session is playing. */
    public boolean stopPlaySoundFile() {
        return stopPlaySoundFileImpl();
    }

    /** Routes this session's playback to the loudspeaker (true) or the earpiece (false). */
    public boolean setLoudspeakerStatus(boolean on) {
        return setLoudspeakerStatusImpl(on);
    }

    private native boolean isInPlayingVoiceImpl();

    private native boolean playVoiceImpl(@NonNull String filePath);

    private native boolean stopPlaySoundFileImpl();

    private native boolean setLoudspeakerStatusImpl(boolean on);
}
