package com.belrozo.zauto.api;

import androidx.annotation.Nullable;

/**
 * What the meeting hands the car module: its info, action, call-control and audio callbacks, and its release.
 * {@link a_2} (what AutoManager holds) names them {@code a()} to {@code e()}.
 */
public interface AutoServiceApi extends a_2 {
    @Nullable
    AutoInfoCallback getInfoCallback();

    @Nullable
    AutoActionCallback getActionCallback();

    @Nullable
    AutoCallControlCallback getCallControlCallback();

    @Nullable
    AutoAudioCallback getAudioCallback();

    void release();

    @Nullable
    @Override
    default AutoInfoApi a() {
        return getInfoCallback();
    }

    @Nullable
    @Override
    default AutoActionApi b() {
        return getActionCallback();
    }

    @Nullable
    @Override
    default AutoCallControlApi c() {
        return getCallControlCallback();
    }

    @Nullable
    @Override
    default AutoAudioApi d() {
        return getAudioCallback();
    }

    @Override
    default void e() {
        release();
    }
}
