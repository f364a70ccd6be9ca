package com.belrozo.videobox.sip.server;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps whether the meeting's audio session is on, as the engine reports it, and tells the phone's listeners
 * (push-to-talk among them) when it starts and ends.
 */
public class AudioSessionManager implements AudioRouteMgr {
    private static final AudioSessionManager INSTANCE = new AudioSessionManager();

    private final List<SessionListener> listeners = new ArrayList<>();

    private boolean meetingAudioOn;

    private AudioSessionManager() {
    }

    @NonNull
    public static AudioSessionManager getInstance() {
        return INSTANCE;
    }

    public abstract static class SessionListener {
        public void onSessionStarted() {
        }

        public void onSessionEnded() {
        }
    }

    public synchronized void addListener(@NonNull SessionListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeListener(@NonNull SessionListener listener) {
        listeners.remove(listener);
    }

    /** Whether another audio session holds the phone's audio: the meeting's audio, or a cellular call. */
    public static boolean isSessionActive(@androidx.annotation.Nullable android.content.Context context) {
        if (getInstance().isMeetingAudioConnected()) {
            return true;
        }
        android.media.AudioManager audioManager = context == null ? null
                : (android.media.AudioManager) context.getSystemService(android.content.Context.AUDIO_SERVICE);
        return audioManager != null && audioManager.getMode() == android.media.AudioManager.MODE_IN_CALL;
    }

    public boolean isMeetingAudioConnected() {
        return meetingAudioOn;
    }

    /** The meeting's audio session went on or off; listeners hear only a change. */
    public void updateMeetingAudioSessionStatus(boolean isOn) {
        List<SessionListener> toTell;
        synchronized (this) {
            if (meetingAudioOn == isOn) {
                return;
            }
            meetingAudioOn = isOn;
            toTell = new ArrayList<>(listeners);
        }
        for (SessionListener listener : toTell) {
            if (isOn) {
                listener.onSessionStarted();
            } else {
                listener.onSessionEnded();
            }
        }
    }

    public void onMeetingAudioSessionStatus(boolean isOn) {
        updateMeetingAudioSessionStatus(isOn);
    }
}
