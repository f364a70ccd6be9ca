package org.webrtc.voiceengine;

import android.content.Context;
import android.media.audiofx.AcousticEchoCanceler;

import us.zoom.libtools.utils.ZmDeviceUtils;

/**
 * The audio engine's view of the device: Bluetooth SCO use, hardware echo cancelling, form factor.
 */
public final class VoiceEngineCompat {

    private static volatile boolean sBluetoothScoBlacklisted;
    private static volatile boolean sIsInMeeting;

    private VoiceEngineCompat() {
    }

    /** Whether audio may be routed over Bluetooth SCO (not turned off by blacklistBluetoothSco). */
    public static boolean isBluetoothScoSupported() {
        return !sBluetoothScoBlacklisted;
    }

    public static void blacklistBluetoothSco(boolean blacklist) {
        sBluetoothScoBlacklisted = blacklist;
    }

    /** Whether the device has a hardware (chip) echo canceller. */
    public static boolean isChipAECSupported(Context context) {
        return AcousticEchoCanceler.isAvailable();
    }

    /** Echo detection is needed where no hardware echo canceller does the work, during a meeting. */
    public static boolean shouldStartAECDetectMode() {
        return sIsInMeeting && !AcousticEchoCanceler.isAvailable();
    }

    public static boolean isTablet(Context context) {
        return ZmDeviceUtils.isTabletNew(context);
    }

    public static void setIsInMeeting(boolean isInMeeting) {
        sIsInMeeting = isInMeeting;
    }

    /** The stream the voice engine plays on: the voice call stream in communication mode, else music. */
    public static int getAudioStreamType() {
        android.media.AudioManager audioManager = (android.media.AudioManager) com.belrozo.videobox.VideoBoxApplication
                .getNonNullInstance().getSystemService(android.content.Context.AUDIO_SERVICE);
        if (audioManager != null && audioManager.getMode() == android.media.AudioManager.MODE_IN_COMMUNICATION) {
            return android.media.AudioManager.STREAM_VOICE_CALL;
        }
        return android.media.AudioManager.STREAM_MUSIC;
    }
}
