package com.belrozo.videobox.sip;

import android.content.Context;
import android.media.AudioManager;

import androidx.annotation.NonNull;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.sip.server.AudioRouteMgr;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The phone side's hold on the audio focus: asks for it on a stream, gives it back, and tells
 * the listeners whenever the focus is gained or lost.
 */
public class SipAudioManager implements AudioRouteMgr {

    /** Told true when the focus is gained, false when it is lost (for a while or for good). */
    public interface AudioFocusListener {
        void onAudioFocusChange(boolean gain);
    }

    private static final SipAudioManager instance = new SipAudioManager();

    private final CopyOnWriteArrayList<AudioFocusListener> listeners = new CopyOnWriteArrayList<>();

    private final AudioManager.OnAudioFocusChangeListener focusChangeListener = focusChange -> {
        boolean gain = focusChange > 0;
        for (AudioFocusListener listener : listeners) {
            listener.onAudioFocusChange(gain);
        }
    };

    private SipAudioManager() {
    }

    @NonNull
    public static SipAudioManager getInstance() {
        return instance;
    }

    public void addAudioFocusListener(@NonNull AudioFocusListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAudioFocusListener(@NonNull AudioFocusListener listener) {
        listeners.remove(listener);
    }

    /** Asks for the focus on the given stream (an AudioManager STREAM_ value); true when granted. */
    public boolean requestAudioFocus(int streamType) {
        AudioManager audioManager = getAudioManager();
        if (audioManager == null) {
            return false;
        }
        return audioManager.requestAudioFocus(focusChangeListener, streamType,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    public void abandonAudioFocus() {
        AudioManager audioManager = getAudioManager();
        if (audioManager != null) {
            audioManager.abandonAudioFocus(focusChangeListener);
        }
    }

    /** Takes the focus for the phone's audio: type 0 the ringing of an incoming call, else the call's voice. */
    public void startAudio(int type) {
        requestAudioFocus(type == 0 ? AudioManager.STREAM_RING : AudioManager.STREAM_VOICE_CALL);
    }

    public void stopAudio() {
        abandonAudioFocus();
    }

    private static AudioManager getAudioManager() {
        return (AudioManager) VideoBoxApplication.getNonNullAppContext().getSystemService(Context.AUDIO_SERVICE);
    }
}
