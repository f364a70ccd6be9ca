/*
 * Routes the holder's join and switch actions to ZMServiceHubHelper with the stored meeting id and
 * ignores the fragment manager passed in. A retry does the same thing as a first switch.
 */
package com.belrozo.videobox.zr.model;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.ptapp.ZMServiceHubHelper;
import com.belrozo.videobox.view.PairedZRConfHolder;

public class ZRMeetingActionDialog extends PairedZRConfHolder {

    /**
     * The id is "" until setMeetingId is called and may be set to null, and the helper calls
     * receive it unchanged.
     */
    @Nullable
    private String meetingId = "";

    @Override
    public void joinMeeting(@Nullable FragmentManager fragmentManager) {
        ZMServiceHubHelper.getInstance().joinMeetingOnZMCAndAsCompanion(meetingId);
    }

    @Override
    public void switchMeeting(@Nullable FragmentManager fragmentManager) {
        ZMServiceHubHelper.getInstance().switchMeetingZR2C(meetingId);
    }

    @Override
    public void switchMeetingOnRetry(@Nullable FragmentManager fragmentManager) {
        // The retry path makes the same switch call as switchMeeting.
        ZMServiceHubHelper.getInstance().switchMeetingZR2C(meetingId);
    }

    public void setMeetingId(@Nullable String meetingId) {
        this.meetingId = meetingId;
    }
}
