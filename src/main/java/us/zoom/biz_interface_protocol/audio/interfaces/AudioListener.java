/*
 * Declares the callbacks and state queries an audio implementation can make on its listener; the
 * wrapper in this module calls isEchoCancelling and isAudioSwitching from its mute paths.
 */
package us.zoom.biz_interface_protocol.audio.interfaces;

import com.belrozo.videobox.confapp.enums.DEVICE_CMD;

public interface AudioListener {
    boolean isAudioPending();

    void onAudioStopped();

    boolean isEchoCancelling();

    void onAudioRetry();

    void onAudioEvent(int state, int event, boolean enabled);

    void onDeviceCommand(DEVICE_CMD cmd, int value1, int value2);

    boolean isHeadsetAttached();

    boolean isAudioSwitching();

    boolean isAudioMonitoring();

    boolean isAutoGainEnabled();

    boolean isNoiseSuppressed();

    void onAudioReady();

}
