package com.belrozo.zauto.api;

/**
 * The car's call controls: the call ended, the call silenced or not, as the car module's {@link AutoCallControlApi}
 * names them.
 */
public interface AutoCallControlCallback extends AutoCallControlApi {
}
