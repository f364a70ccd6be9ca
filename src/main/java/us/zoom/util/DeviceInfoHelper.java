package us.zoom.util;

import android.content.Context;
import android.os.Build;

/**
 * Facts about this device that sign-in sends with an activation code.
 */
public class DeviceInfoHelper {
    private final Context context;

    public DeviceInfoHelper(Context context) {
        this.context = context;
    }

    /** The hardware serial number, or "" where the app may not read it. */
    public String getSerialNumber() {
        try {
            String serial = Build.getSerial();
            return serial == null || Build.UNKNOWN.equals(serial) ? "" : serial;
        } catch (SecurityException e) {
            return "";
        }
    }
}
