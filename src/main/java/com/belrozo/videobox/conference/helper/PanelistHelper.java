package com.belrozo.videobox.conference.helper;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import us.zoom.plist.model.ZmPlistViewModel;

/** Panelist actions of the participant list. */
public final class PanelistHelper {

    private PanelistHelper() {
    }

    /**
     * Asks the participant list of this activity to let the host pick panelists (inBackstage: in
     * the backstage tab, else in the main stage tab). Nothing without an activity.
     */
    public static void showSelectPanelist(@Nullable FragmentActivity activity, boolean inBackstage) {
        if (activity == null) {
            return;
        }
        new ViewModelProvider(activity, new ViewModelProvider.NewInstanceFactory()).get(ZmPlistViewModel.class).selectPanelist(inBackstage);
    }
}
