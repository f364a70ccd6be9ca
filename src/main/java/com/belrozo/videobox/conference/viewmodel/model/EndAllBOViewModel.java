package com.belrozo.videobox.conference.viewmodel.model;

import androidx.lifecycle.ViewModel;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;

/**
 * Backs the end-all-breakout-rooms dialog.
 */
public class EndAllBOViewModel extends ViewModel {

    /** Ends every breakout room; false when the engine refuses. */
    public boolean endAllRooms() {
        return MeetingSdkManager.INSTANCE.getMeetingContainer().getBreakoutRoom().getBreakoutManager().stop();
    }
}
