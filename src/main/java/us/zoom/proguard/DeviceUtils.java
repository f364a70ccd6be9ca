package us.zoom.proguard;

import android.content.Context;

import androidx.annotation.Nullable;

/** Device checks for the message layouts. */
public class DeviceUtils {

    private DeviceUtils() {
    }

    /** Multi-image messages lay their tiles out in wider rows (up to five) on tablets. */
    public static boolean useAlternateMultiImageLayout(@Nullable Context context) {
        return DensityUtil.isTablet(context);
    }
}
