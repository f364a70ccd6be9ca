package com.belrozo.videobox.conference.model;

import androidx.annotation.NonNull;

/**
 * Told when the in-main-session state of the meeting changes; data is the engine's change payload.
 */
public interface ConfMainSessionListener {
    void onMainSessionChanged(@NonNull byte[] data);
}
