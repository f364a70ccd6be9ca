package com.belrozo.videobox.conference.viewmodel.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.viewmodel.ZmBaseConfViewModel;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;

/**
 * The breakout-rooms part of the meeting screen's view model.
 */
public class BORoomsModel extends ConfBaseModel {
    private static final String TAG = "BORoomsModel";

    public BORoomsModel(@Nullable ZmBaseConfViewModel confViewModel) {
        super(confViewModel);
    }

    @NonNull
    @Override
    public String getTag() {
        return TAG;
    }

    /** Ends every breakout room; false when the engine refuses. */
    public boolean endAllBORooms() {
        return MeetingSdkManager.INSTANCE.getMeetingContainer().getBreakoutRoom().getBreakoutManager().stop();
    }
}
