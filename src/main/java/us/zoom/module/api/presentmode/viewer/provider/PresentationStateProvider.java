package us.zoom.module.api.presentmode.viewer.provider;

import androidx.annotation.Nullable;

import kotlin.Pair;

/**
 * Provide the current broadcaster state
 */
public interface PresentationStateProvider {

    /**
     * @return the broadcaster's info
     */
    @Nullable
    Pair<Integer, Long> getState();
}
