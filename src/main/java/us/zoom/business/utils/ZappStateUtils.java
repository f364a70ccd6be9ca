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

    // The engine's zapp enable state is a set of flags: apps outside meetings, apps in the
    // meeting, and the apps entry in the meeting's toolbar.
    private static final int STATE_PT_ENABLED = 1;
    private static final int STATE_CONF_ENABLED = 1 << 1;
    private static final int STATE_CONF_ENTRY_ENABLED = 1 << 2;

    /** Apps are on outside meetings. */
    public static boolean isPtZappEnabled(int state) {
        return (state & STATE_PT_ENABLED) != 0;
    }

    /** Apps are on in the meeting. */
    public static boolean isConfZappEnabled(int state) {
        return (state & STATE_CONF_ENABLED) != 0;
    }

    /** Apps are on in the meeting and its toolbar shows their entry. */
    public static boolean isConfZappEntryEnabled(int state) {
        return isConfZappEnabled(state) && (state & STATE_CONF_ENTRY_ENABLED) != 0;
    }

    /** Meeting connections now open: one while the meeting's conference app is active. */
    public static int getConfConnectCount() {
        return ConfAppHelper.isConfAppActive() ? 1 : 0;
    }
}
