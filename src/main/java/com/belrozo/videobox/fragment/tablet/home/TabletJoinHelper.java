/*
 * Opens JoinConfFragment as a dialog tagged with its class name, with its arguments built from the
 * conference number and screen name; a null manager, or shouldShow refusing the tag, opens
 * nothing.
 */
package com.belrozo.videobox.fragment.tablet.home;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.fragment.JoinConfFragment;

import us.zoom.uicommon.fragment.BaseDialogFragment;

/**
 * Opens the join-by-number screen as a dialog on the tablet home.
 */
public final class TabletJoinHelper {

    private TabletJoinHelper() {
    }

    public static void show(@Nullable FragmentManager fragmentManager, @Nullable String confNumber, @Nullable String screenName) {
        String tag = JoinConfFragment.class.getName();
        if (fragmentManager == null || !BaseDialogFragment.shouldShow(fragmentManager, tag, null)) {
            return;
        }
        JoinConfFragment fragment = new JoinConfFragment();
        fragment.setArguments(JoinConfFragment.buildArgs(confNumber, screenName));
        // showNow commits at once, so the next lookup by this tag finds the dialog.
        fragment.showNow(fragmentManager, tag);
    }
}
