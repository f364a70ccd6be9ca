package com.belrozo.videobox.utils.meeting;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.conference.ui.tip.ZmNewVideoTip;

/**
 * The local user's meeting video as the toolbar needs it.
 */
public final class MeetingVideoHelper {

    private MeetingVideoHelper() {
    }

    /** This user's video (in the conference of confInstType) was muted: the video tip shows the new state. */
    public static void handleVideoMuted(@Nullable FragmentActivity activity, int confInstType) {
        if (activity == null) {
            return;
        }
        ZmNewVideoTip.updateIfExists(activity.getSupportFragmentManager());
    }
}
