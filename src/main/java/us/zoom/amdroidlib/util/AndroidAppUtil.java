package us.zoom.amdroidlib.util;

import android.app.Activity;
import android.provider.Settings;

import androidx.annotation.NonNull;

import us.zoom.libtools.utils.RomUtils;

/**
 * The extra floating-window permission some vendor ROMs (MIUI) ask for on top of the overlay one:
 * whether the device needs it, and whether the user granted it when asked.
 */
public class AndroidAppUtil {
    @NonNull
    private static final AndroidAppUtil instance = new AndroidAppUtil();

    private boolean extraPermissionRequested;
    private boolean extraPermissionGranted;

    private AndroidAppUtil() {
    }

    @NonNull
    public static AndroidAppUtil getInstance() {
        return instance;
    }

    public boolean needsExtraPermission() {
        return RomUtils.isMiuiRom(null, false);
    }

    /** Called before the permission settings are opened for the user. */
    public void onRequestPermission(@NonNull Activity activity) {
        extraPermissionRequested = true;
    }

    /** Called when the user comes back from the permission settings. */
    public void onPermissionResult(@NonNull Activity activity) {
        extraPermissionGranted = extraPermissionRequested && Settings.canDrawOverlays(activity);
        extraPermissionRequested = false;
    }

    public boolean hasExtraPermission() {
        return extraPermissionGranted;
    }
}
