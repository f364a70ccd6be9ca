package com.belrozo.zauto.api;

/**
 * The meeting audio as the car's call connection drives it. {@link b} names dropping the held activity {@code a()},
 * applying the mute state for the call's hold flags {@code a(boolean, boolean)}, whether audio may be routed (the
 * record permission) {@code b()} and reconnecting VoIP {@code c()}.
 */
public interface AutoAudioCallback extends b {
    void clearActivity();

    void applyMuteState(boolean shouldMute, boolean forceMute);

    boolean checkRecordPermission();

    void reconnectVoip();

    @Override
    default void a() {
        clearActivity();
    }

    @Override
    default void a(boolean isCallDisconnected, boolean isCallHeldFromExternal) {
        applyMuteState(isCallDisconnected, isCallHeldFromExternal);
    }

    @Override
    default boolean b() {
        return checkRecordPermission();
    }

    @Override
    default void c() {
        reconnectVoip();
    }
}
