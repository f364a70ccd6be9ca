package us.zoom.libtools.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.belrozo.nydus.VideoCapturer;

import us.zoom.libtools.ZmBaseApplication;

/**
 * Switches between the ways the UI follows the device's state.
 */
public final class ZmUiUtils {

    private ZmUiUtils() {
    }

    /** The phone call state is read directly (the newer path) when the app may read the phone state. */
    public static boolean isNewCallStateEnabled() {
        Context context = ZmBaseApplication.getAppContext();
        return context != null && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /** The meeting title bar reads "Meeting info" on a desktop-like device (an Android app on ChromeOS). */
    public static boolean shouldUseInfoTitle() {
        Context context = ZmBaseApplication.getAppContext();
        return context != null && context.getPackageManager().hasSystemFeature("org.chromium.arc");
    }

    /** The camera starts late on a device whose front camera pops up (the capturer reports its delay). */
    public static boolean shouldDelayCameraStart() {
        return VideoCapturer.getInstance().getPopCameraDelay() > 0;
    }

    /** A device whose maker's system changes how links reopen the app (Huawei and Honor). */
    public static boolean isSpecialDevice() {
        String manufacturer = android.os.Build.MANUFACTURER;
        return "huawei".equalsIgnoreCase(manufacturer) || "honor".equalsIgnoreCase(manufacturer);
    }
}
