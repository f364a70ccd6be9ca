/*
 * Calls AlterHostUtils.startPmiMeeting, with both flags true, on the activity of the first
 * fragment in the manager whose activity is a ZMActivity; a null manager, an empty manager or no
 * such activity starts nothing.
 */
package com.belrozo.videobox.fragment.tablet.home;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.utils.meeting.AlterHostUtils;

import us.zoom.uicommon.activity.ZMActivity;

/**
 * Starts the user's own meeting from the tablet home, in the activity that holds the given manager.
 */
public final class TabletHostMeetingHelper {

    private TabletHostMeetingHelper() {
    }

    public static void showHostMeeting(@Nullable FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            return;
        }
        // Only the first match is used, because the loop returns after one start.
        for (Fragment fragment : fragmentManager.getFragments()) {
            FragmentActivity activity = fragment.getActivity();
            if (activity instanceof ZMActivity) {
                AlterHostUtils.startPmiMeeting((ZMActivity) activity, true, true);
                return;
            }
        }
    }
}
