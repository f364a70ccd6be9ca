package com.belrozo.videobox.conference.jni;

import androidx.annotation.NonNull;

import us.zoom.core.interfaces.FeatureMarker;

/**
 * The UI's listener of a conference instance's feature (room) events: a feature created, its material prepared
 * or freed, and a switch between rooms begun and finished (rooms and results as the engine's bytes).
 */
public interface IZmFeatureCallback extends FeatureMarker {

    default void onFeatureCreated(boolean isOK, int featureType) {
    }

    default void onPrepareFeatureMaterial(int featureType) {
    }

    default void onFeatureDestroying(int featureType) {
    }

    default void onBeginSwitchFeature(@NonNull byte[] newRoomBytes, @NonNull byte[] oldRoomBytes,
                                      @NonNull byte[] switchDetailsBytes) {
    }

    default void onSwitchFeature(@NonNull byte[] finalRoomBytes, @NonNull byte[] switchResultBytes) {
    }
}
