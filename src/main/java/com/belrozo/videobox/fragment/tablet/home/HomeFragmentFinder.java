package com.belrozo.videobox.fragment.tablet.home;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.fragment.MeetingInfoFragment;
import com.belrozo.videobox.view.ScheduledMeetingItem;

import us.zoom.uicommon.fragment.BaseDialogFragment;

/**
 * Finds and opens the meeting details of the tablet home (MeetingInfoFragment, under its class name).
 */
public final class HomeFragmentFinder {

    private HomeFragmentFinder() {
    }

    /** The class (and tag) of the meeting details the tablet home routes to. */
    @NonNull
    public static String getClassName() {
        return MeetingInfoFragment.class.getName();
    }

    /** The meeting details shown in this manager, or null. */
    @Nullable
    public static MeetingInfoFragment find(@Nullable FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            return null;
        }
        Fragment fragment = fragmentManager.findFragmentByTag(getClassName());
        return fragment instanceof MeetingInfoFragment ? (MeetingInfoFragment) fragment : null;
    }

    /** Shows the meeting's details as a dialog, unless they are shown already. */
    public static void showMeetingDetails(@Nullable FragmentManager fragmentManager, @NonNull ScheduledMeetingItem item,
            boolean autoAddInvitee) {
        if (fragmentManager == null || !BaseDialogFragment.shouldShow(fragmentManager, getClassName(), null)) {
            return;
        }
        MeetingInfoFragment fragment = new MeetingInfoFragment();
        fragment.setArguments(MeetingInfoFragment.buildArgs(item, autoAddInvitee));
        fragment.showNow(fragmentManager, getClassName());
    }
}
