package com.belrozo.zauto.api;

import androidx.annotation.Nullable;

/**
 * Every getter may return null, so callers must check the result before use.
 */
public interface a_2 {
    @Nullable
    AutoInfoApi a();

    @Nullable
    AutoActionApi b();

    @Nullable
    AutoCallControlApi c();

    @Nullable
    AutoAudioApi d();

    void e();
}
