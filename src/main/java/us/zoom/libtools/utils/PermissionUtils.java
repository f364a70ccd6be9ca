/*
 * Wraps runtime permission checks and requests, the overlay permission and picture-in-picture
 * support. Most methods answer false or do nothing when given a null context or activity. The
 * aliases all forward to three base methods: hasPermission, requestPermissions and
 * canDrawOverlays. A change to a base method therefore reaches every alias. Nothing is cached, so
 * each call asks the system again.
 */
package us.zoom.libtools.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Checks and requests runtime permissions and the overlay (draw over other apps) permission.
 */
public class PermissionUtils {

    /**
     * Only static helpers, so the class is never instantiated.
     */
    private PermissionUtils() {
    }

    public static boolean hasPermission(@Nullable Context context, @NonNull String permission) {
        // A null context gives false before any system call is made. Otherwise the answer is true
        // only for PERMISSION_GRANTED.
        return context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isPermissionGranted(@Nullable Context context, @NonNull String permission) {
        return hasPermission(context, permission);
    }

    public static boolean isGranted(@Nullable Context context, @NonNull String permission) {
        return hasPermission(context, permission);
    }

    public static void requestPermissions(@Nullable Activity activity, @NonNull String[] permissions, int requestCode) {
        if (activity != null) {
            // The request is asynchronous: the answer comes later to the activity's
            // onRequestPermissionsResult with the same requestCode. A null activity drops the
            // request, so no callback ever arrives.
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }

    public static void requestPermission(@Nullable Activity activity, @NonNull String[] permissions, int requestCode) {
        requestPermissions(activity, permissions, requestCode);
    }

    public static boolean canDrawOverlays(@Nullable Context context) {
        // Below API 23 the overlay right comes with the manifest, so the answer is true without
        // asking Settings, whose canDrawOverlays exists only from API 23. A null context still
        // gives false.
        return context != null && (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context));
    }

    public static boolean hasOverlayPermission(@Nullable Context context) {
        return canDrawOverlays(context);
    }

    public static boolean isOverlayGranted(@Nullable Context context) {
        return canDrawOverlays(context);
    }

    public static boolean isFloatingAllowed(@Nullable Context context) {
        return canDrawOverlays(context);
    }

    /** Whether the overlay permission is one the user grants in settings (Android 6 and up). */
    public static boolean isOverlayPermissionSupported(@Nullable Context context) {
        return context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /** Whether a settings screen exists to grant the overlay permission. */
    public static boolean isOverlaySettingsAvailable(@NonNull Context context) {
        // Before API 23 there is no settings screen for this permission to resolve.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        // The package: URI points the settings screen at this app alone. The context must be
        // non-null here because getPackageName is called on it directly.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
        // A null resolveActivity result means no installed activity handles the action, so
        // starting this intent would fail.
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    public static boolean isPipSupported(@Nullable Context context) {
        // Both conditions must hold: API 26 or later, and the device declaring the
        // picture-in-picture feature.
        return context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE);
    }
}
