package com.belrozo.zauto.api;

public interface b {
    void a();

    /**
     * Overload of a() that takes both call-state flags in one call.
     */
    void a(boolean isCallDisconnected, boolean isCallHeldFromExternal);

    boolean b();

    void c();

    void changeAudioByHoldingState(boolean isDisconnectAudio);

    void disconnectAudio();
}
