package com.belrozo.zauto.api;

import androidx.annotation.Nullable;

/**
 * What the meeting hands the car module: its info, action, call-control and audio callbacks, and its release.
 * It narrows the callbacks of {@link AutoApi} (what AutoManager holds) to the app's callback types.
 */
public interface AutoServiceApi extends AutoApi {
    @Nullable
    AutoInfoCallback getInfoCallback();

    @Nullable
    AutoActionCallback getActionCallback();

    @Nullable
    AutoCallControlCallback getCallControlCallback();

    @Nullable
    AutoAudioCallback getAudioCallback();
}
