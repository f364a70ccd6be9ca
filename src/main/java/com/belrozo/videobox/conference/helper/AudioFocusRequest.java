package com.belrozo.videobox.conference.helper;

import android.content.Context;
import android.media.AudioManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.libtools.ZmBaseApplication;

/**
 * The meeting's audio-focus request on the voice-call stream, with its listener. focusGranted says
 * whether the last request was granted; pinned says the focus is held for the conference (set when
 * granted, cleared by whoever abandons it).
 */
public class AudioFocusRequest {

    @NonNull
    private final AudioManager.OnAudioFocusChangeListener listener;

    public boolean focusGranted = false;

    public boolean pinned = false;

    public AudioFocusRequest(@NonNull AudioManager.OnAudioFocusChangeListener listener) {
        this.listener = listener;
    }

    @Nullable
    private static AudioManager audioManager() {
        Context context = ZmBaseApplication.getInstance();
        return context == null ? null : (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public boolean requestFocus() {
        AudioManager am = audioManager();
        if (am == null) {
            return false;
        }
        focusGranted = am.requestAudioFocus(listener, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN)
                == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        if (focusGranted) {
            pinned = true;
        }
        return focusGranted;
    }

    public void abandonFocus() {
        AudioManager am = audioManager();
        if (am != null) {
            am.abandonAudioFocus(listener);
        }
        focusGranted = false;
    }
}
