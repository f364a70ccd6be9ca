/*
 * Each of the four callback getters may return null, so callers must check before use.
 */
package com.belrozo.zauto.api;

import androidx.annotation.Nullable;

public interface AutoApi {
    @Nullable
    AutoInfoApi getInfoCallback();

    @Nullable
    AutoActionApi getActionCallback();

    @Nullable
    AutoCallControlApi getCallControlCallback();

    @Nullable
    AutoAudioApi getAudioCallback();

    void release();
}
