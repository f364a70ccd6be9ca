package com.belrozo.videobox.conference.module;

import androidx.annotation.NonNull;

/**
 * Gives the handler that brings local audio in line after this client's meeting audio was
 * connected or disconnected; it works on the audio state manager in use (legacy or new).
 */
public class AudioConnectionMgr {

    public interface AudioHandler {
        /** The meeting audio (VoIP or phone) is gone: stop capture and playout, back to normal mode. */
        void onAudioDisconnected();
    }

    private static final AudioConnectionMgr instance = new AudioConnectionMgr();

    private final AudioHandler audioHandler = new AudioHandler() {
        @Override
        public void onAudioDisconnected() {
            AudioStatusMgrFactory.getInstance().getAudioStatusMgr().resetAudioMode();
        }
    };

    @NonNull
    public static AudioConnectionMgr getInstance() {
        return instance;
    }

    @NonNull
    public AudioHandler getAudioHandler() {
        return audioHandler;
    }
}
