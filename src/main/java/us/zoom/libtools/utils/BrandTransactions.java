package us.zoom.libtools.utils;

import android.view.OrientationEventListener;

/**
 * Orientation arithmetic for the sensor readings of an OrientationEventListener.
 */
public final class BrandTransactions {

    private BrandTransactions() {
    }

    /**
     * The sensor angle rounded to the nearest of 0, 90, 180 and 270 degrees; ORIENTATION_UNKNOWN
     * while the orientation is unknown (the device lies flat).
     */
    public static int roundOrientation(int orientation) {
        if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN || orientation < 0) {
            return OrientationEventListener.ORIENTATION_UNKNOWN;
        }
        return (((orientation + 45) / 90) * 90) % 360;
    }

    /**
     * The screen orientation a sensor angle (degrees) falls in: 0, 1, 2, 3 for the nearest
     * multiple of 90 degrees; -1 when the angle is unknown (the device lies flat).
     */
    public static int toScreenOrientation(int degrees) {
        if (degrees < 0) {
            return -1;
        }
        return ((degrees + 45) / 90) % 4;
    }
}
