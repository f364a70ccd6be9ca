/*
 * Sets the device audio mode through AudioManager and keeps a static savedMode code in step with
 * it. setAudioMode2 applies a mode and records a code from it, while refreshSavedMode reads the
 * current mode and records a code the same way. Both do nothing when the base application's
 * Context or the AudioManager is null.
 */
package org.webrtc.voiceengine;

import android.content.Context;
import android.media.AudioManager;

import com.belrozo.nydus.camera.CameraStrings;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.ZmBaseApplication;

public class AudioModeController {
    /**
     * Starts at -1 until one of the two updating methods succeeds. After that it holds only 0 or
     * 3, unless setSavedMode stores another value.
     */
    private static int savedMode = -1;

    public static int getSavedMode() {
        return savedMode;
    }

    public static void setSavedMode(int i) {
        savedMode = i;
    }

    /**
     * savedMode changes only after setMode returns without throwing; a failure is logged and the
     * previous code is kept.
     */
    public static void setAudioMode2(int i) {
        Context context = ZmBaseApplication.getContext();
        if (context != null) {
            AudioManager audioManager = (AudioManager) context.getSystemService("audio");
            if (audioManager != null) {
                try {
                    audioManager.setMode(i);
                    LogHelper.info("VoiceEngineCompat", "setAudioMode = " + i);
                    // Example: passing AudioManager.MODE_IN_COMMUNICATION stores 0, while
                    // MODE_NORMAL or any other mode stores 3.
                    if (i == AudioManager.MODE_IN_COMMUNICATION) {
                        savedMode = 0;
                    } else {
                        savedMode = 3;
                    }
                } catch (Exception unused) {
                    LogHelper.error("VoiceEngineCompat", CameraStrings.format("setAudioMode(", i, "), failed"));
                }
            }
        }
    }

    public static void refreshSavedMode() {
        Context context = ZmBaseApplication.getContext();
        if (context != null) {
            AudioManager audioManager = (AudioManager) context.getSystemService("audio");
            if (audioManager != null) {
                try {
                    // Uses the same mode-to-code mapping as setAudioMode2, but reads the mode that
                    // is already set instead of setting one.
                    if (audioManager.getMode() == AudioManager.MODE_IN_COMMUNICATION) {
                        savedMode = 0;
                    } else {
                        savedMode = 3;
                    }
                } catch (Exception unused) {
                    LogHelper.error("VoiceEngineCompat", "getMode(), failed");
                }
            }
        }
    }
}
