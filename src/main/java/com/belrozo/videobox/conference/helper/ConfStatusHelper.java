package com.belrozo.videobox.conference.helper;

import android.content.Intent;

import androidx.annotation.NonNull;

import us.zoom.libtools.utils.ActivityUtils;
import us.zoom.plist.view.PListActivity;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

/**
 * Opens the meeting's status screens from the toolbar.
 */
public final class ConfStatusHelper {

    private ConfStatusHelper() {
    }

    /** Opens the full-screen participants screen (it slides back out when closed). */
    public static void showParticipants(@NonNull ZMActivity activity) {
        ActivityUtils.safeStartActivity(activity, new Intent(activity, PListActivity.class));
        activity.overridePendingTransition(R.anim.zm_slide_in_right, R.anim.zm_slide_out_left);
    }
}
