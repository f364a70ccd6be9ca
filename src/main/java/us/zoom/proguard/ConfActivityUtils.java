package us.zoom.proguard;

import androidx.annotation.NonNull;

import us.zoom.uicommon.activity.ZMActivity;

/**
 * Helpers on the meeting activity.
 */
public class ConfActivityUtils {
    /** Key events are not handled while the activity is not active (paused, finishing). */
    public static boolean isKeyEventBlocked(@NonNull ZMActivity activity) {
        return !activity.isActive() || activity.isFinishing();
    }
}
