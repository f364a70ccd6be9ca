package us.zoom.business.utils;

import com.belrozo.videobox.confapp.ConfAppHelper;

/**
 * The state of the apps (zapps) side of a meeting.
 */
public final class ZappStateUtils {

    private ZappStateUtils() {
    }

    /** The meeting's apps can be reached: its conference runs. */
    public static boolean isReady() {
        return ConfAppHelper.isConfAppReady();
    }
}
