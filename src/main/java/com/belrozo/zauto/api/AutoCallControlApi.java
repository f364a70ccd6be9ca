package com.belrozo.zauto.api;

public interface AutoCallControlApi {
    void endCall();

    /**
     * The call silenced or not.
     */
    void setSilenced(boolean on);
}
