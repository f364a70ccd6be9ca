package com.belrozo.zauto.api;

/**
 * The car's call controls: the call ended, the call silenced or not. {@link c_2} names them {@code a()} and
 * {@code a(boolean)}.
 */
public interface AutoCallControlCallback extends c_2 {
    void endCall();

    void setSilenced(boolean silenced);

    @Override
    default void a() {
        endCall();
    }

    @Override
    default void a(boolean on) {
        setSilenced(on);
    }
}
