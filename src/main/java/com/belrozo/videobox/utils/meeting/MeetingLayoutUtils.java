package com.belrozo.videobox.utils.meeting;

import com.belrozo.videobox.confapp.meeting.scene.uservideo.ZmGalleryDataCache;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

/**
 * Keeps the meeting's video layout in step with the host's layout settings.
 */
public final class MeetingLayoutUtils {

    private MeetingLayoutUtils() {
    }

    /** The host changed how video tiles are cropped: the gallery of the current meeting lays out again. */
    public static void onCropModeChanged() {
        ZmGalleryDataCache.getInstance().onGalleryDataChanged(ConfInstMgr.getInstance().getCurrentConfInstType());
    }
}
