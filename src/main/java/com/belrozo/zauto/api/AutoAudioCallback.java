package com.belrozo.zauto.api;

/**
 * The meeting audio as the car's call connection drives it: dropping the held activity, applying the mute state for
 * the call's hold flags, whether audio may be routed (the record permission) and reconnecting VoIP, as the
 * car module's {@link AutoAudioApi} names them.
 */
public interface AutoAudioCallback extends AutoAudioApi {
}
