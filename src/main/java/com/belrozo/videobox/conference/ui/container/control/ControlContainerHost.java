/*
 * Declares what a control container host offers: setup from a context and UI status, nullable
 * meeting control and status sub-containers, and key handling that by default consumes no key.
 */
package com.belrozo.videobox.conference.ui.container.control;

import android.content.Context;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.viewmodel.model.ui.UIStatusInfo;

public interface ControlContainerHost {

    void initialize(
            @NonNull Context context,
            @NonNull UIStatusInfo uiStatusInfo,
            boolean isTwoSideVideoCallout
    );

    @Nullable
    BaseMeetingControlContainer getMeetingControlContainer();

    @Nullable
    MeetingStatusContainer getMeetingStatusContainer();

    default boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
