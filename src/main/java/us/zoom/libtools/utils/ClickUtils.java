package us.zoom.libtools.utils;

import android.os.SystemClock;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Drops a click on a view that comes too soon after the previous click on the same view.
 */
public class ClickUtils {
    private static long sLastClickTime;
    private static int sLastClickViewId = View.NO_ID;

    /** True when this view was clicked less than intervalMs ago; the click is recorded either way. */
    public static boolean isFastClick(@Nullable View view, long intervalMs) {
        long now = SystemClock.elapsedRealtime();
        int id = view != null ? view.getId() : View.NO_ID;
        boolean fast = id == sLastClickViewId && now - sLastClickTime < intervalMs;
        sLastClickTime = now;
        sLastClickViewId = id;
        return fast;
    }
}
