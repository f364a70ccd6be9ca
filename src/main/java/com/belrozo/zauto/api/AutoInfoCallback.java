package com.belrozo.zauto.api;

/**
 * What the car screen shows of the meeting: its video session id and participant count, as the car module's
 * {@link AutoInfoApi} reads them.
 */
public interface AutoInfoCallback extends AutoInfoApi {
}
