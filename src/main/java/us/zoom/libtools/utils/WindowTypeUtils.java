package us.zoom.libtools.utils;

import android.os.Build;
import android.view.WindowManager;

/**
 * Window types for floating windows: from Android O on, every overlay window must use
 * TYPE_APPLICATION_OVERLAY instead of the older system types.
 */
public final class WindowTypeUtils {

    private WindowTypeUtils() {
    }

    public static int getWindowType(int legacyType) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }
        return legacyType;
    }
}
