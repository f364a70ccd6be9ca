/*
 * A static entry point rather than an activity: show builds MeetingInfoFragment's arguments from
 * the item and passes them, with the request code, to SimpleActivity.
 */
package com.belrozo.videobox;

import androidx.annotation.Nullable;

import com.belrozo.videobox.fragment.MeetingInfoFragment;
import com.belrozo.videobox.view.ScheduledMeetingItem;

import us.zoom.uicommon.activity.ZMActivity;

/**
 * Opens the details page of a scheduled meeting (MeetingInfoFragment in a SimpleActivity).
 */
public final class MeetingInfoActivity {

    /**
     * No instances; only the static show is used.
     */
    private MeetingInfoActivity() {
    }

    public static void show(@Nullable ZMActivity activity, @Nullable ScheduledMeetingItem item,
            boolean autoAddInvitee, int requestCode) {
        // A null activity or item opens nothing.
        if (activity == null || item == null) {
            return;
        }
        SimpleActivity.show(activity, MeetingInfoFragment.class.getName(),
                MeetingInfoFragment.buildArgs(item, autoAddInvitee), requestCode);
    }
}
