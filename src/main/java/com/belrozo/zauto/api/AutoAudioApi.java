package com.belrozo.zauto.api;

public interface AutoAudioApi {
    void clearActivity();

    /**
     * Applies the mute state for the call's hold flags, both in one call.
     */
    void applyMuteState(boolean isCallDisconnected, boolean isCallHeldFromExternal);

    boolean checkRecordPermission();

    void reconnectVoip();

    void changeAudioByHoldingState(boolean isDisconnectAudio);

    void disconnectAudio();
}
