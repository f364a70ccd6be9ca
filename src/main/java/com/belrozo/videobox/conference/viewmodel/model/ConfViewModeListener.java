package com.belrozo.videobox.conference.viewmodel.model;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.model.data.ZmConfViewMode;

/**
 * A part of the meeting screen's view model told when the screen's view mode changes.
 */
public interface ConfViewModeListener {

    void onConfViewModeChanged(@NonNull ZmConfViewMode viewMode);
}
