/*
 * Works out which runtime permissions storage, microphone, calls and push-to-talk need on the
 * running Android version, and checks them with ContextCompat. For storage and single permissions
 * it can also request them from an activity or fragment. Check methods return true only when
 * everything is already granted. When they request, they return false, and the answer arrives
 * later in the host's onRequestPermissionsResult under the given request code. Storage checks go
 * through getStoragePermissions and granted, so an empty permission list counts as granted.
 */
package us.zoom.uicommon.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Storage permission checks that ask for the permission when it is missing.
 */
public class ZmPermissionUIUtils {

    /** Which storage access is needed. */
    public enum StorageType {
        READ,
        WRITE,
        READ_AND_WRITE
    }

    private ZmPermissionUIUtils() {
    }

    /** The runtime permissions that give the storage access of type on this Android version. */
    @NonNull
    public static String[] getStoragePermissions(@NonNull StorageType type) {
        // From Android 13, reading uses the image and video media permissions, and writing needs
        // none, so WRITE gives an empty array.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return type == StorageType.WRITE ? new String[0]
                    : new String[] {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        }
        // On Android 10 to 12, only reading needs a permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return type == StorageType.WRITE ? new String[0] : new String[] {Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        // Before Android 10 the type picks read, write or both; READ_AND_WRITE falls to the
        // default case.
        switch (type) {
            case READ:
                return new String[] {Manifest.permission.READ_EXTERNAL_STORAGE};
            case WRITE:
                return new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE};
            default:
                return new String[] {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
    }

    @NonNull
    public static String[] getStoragePermissions() {
        return getStoragePermissions(StorageType.READ_AND_WRITE);
    }

    /**
     * An empty list passes the loop, so any non-null context holds WRITE access on Android 10 and
     * later; a null context always fails.
     */
    private static boolean granted(@Nullable Context context, @NonNull String[] permissions) {
        if (context == null) {
            return false;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** The permissions an in-person meeting needs (the microphone) that are not granted yet; empty when none. */
    @NonNull
    public static String[] getPermissionsToRequest(@NonNull Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            return new String[0];
        }
        return new String[] {Manifest.permission.RECORD_AUDIO};
    }

    /**
     * Checks read and write together for this version; on Android 13 that means the two media
     * permissions.
     */
    public static boolean hasStoragePermission(@Nullable Context context) {
        return granted(context, getStoragePermissions(StorageType.READ_AND_WRITE));
    }

    /** Whether the storage access is granted; if not, asks for it (when requestCode >= 0). */
    public static boolean checkStoragePermission(@Nullable Activity activity, int requestCode, @NonNull StorageType type) {
        String[] permissions = getStoragePermissions(type);
        if (granted(activity, permissions)) {
            return true;
        }
        // A negative request code means check only; the one-argument overload passes -1 and never
        // asks.
        if (activity != null && requestCode >= 0) {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
        return false;
    }

    public static boolean checkStoragePermission(@Nullable Activity activity, int requestCode) {
        return checkStoragePermission(activity, requestCode, StorageType.READ_AND_WRITE);
    }

    public static boolean checkStoragePermission(@Nullable Activity activity) {
        return checkStoragePermission(activity, -1, StorageType.READ_AND_WRITE);
    }

    public static boolean checkStoragePermission(@Nullable Fragment fragment, int requestCode, @NonNull StorageType type) {
        String[] permissions = getStoragePermissions(type);
        // A null fragment returns false, and a granted one returns true.
        if (fragment == null || granted(fragment.getContext(), permissions)) {
            return fragment != null;
        }
        // As with the activity version, a negative code only checks.
        if (requestCode >= 0) {
            fragment.requestPermissions(permissions, requestCode);
        }
        return false;
    }

    public static boolean checkStoragePermission(@Nullable Fragment fragment, int requestCode) {
        return checkStoragePermission(fragment, requestCode, StorageType.READ_AND_WRITE);
    }

    /** Whether the fragment's host already holds the permission; when not, asks for it with requestCode. */
    public static boolean checkAndRequestPermission(@Nullable Fragment fragment, @NonNull String permission, int requestCode) {
        // A detached fragment has no context and counts as not granted, without asking.
        if (fragment == null || fragment.getContext() == null) {
            return false;
        }
        if (ContextCompat.checkSelfPermission(fragment.getContext(), permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // Returns false even after asking; the grant comes later through the fragment's result
        // callback.
        requestPermissions(fragment, new String[]{permission}, requestCode);
        return false;
    }

    /** Asks for permissions from fragment; whether it could ask. */
    public static boolean requestPermissions(@Nullable Fragment fragment, @NonNull String[] permissions, int requestCode) {
        // Fragment.requestPermissions needs a host, so a fragment that is not added is refused and
        // false is returned.
        if (fragment == null || !fragment.isAdded()) {
            return false;
        }
        fragment.requestPermissions(permissions, requestCode);
        return true;
    }

    /** The permissions a call needs (the microphone) that the fragment's host has not been granted yet. */
    @NonNull
    public static String[] checkPermissionsForMakeCall(@Nullable Fragment fragment) {
        // A null or detached fragment yields the microphone as missing.
        Context context = fragment != null ? fragment.getContext() : null;
        if (context != null && ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED) {
            return new String[0];
        }
        return new String[] {Manifest.permission.RECORD_AUDIO};
    }

    /** The permissions recording from the mic needs (and, from Android 12, talking through a bluetooth headset). */
    @NonNull
    public static String[] getMicPermissions(@Nullable Context context) {
        // BLUETOOTH_CONNECT is a runtime permission only from Android 12.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return new String[] {Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT};
        }
        return new String[] {Manifest.permission.RECORD_AUDIO};
    }

    /** The push-to-talk permissions (mic, bluetooth headset, notifications from Android 13) not granted yet. */
    @NonNull
    public static String[] getMissingPttPermissions(@Nullable Context context) {
        // Copied into a modifiable list, since the list from Arrays.asList cannot grow, before
        // notifications are appended on Android 13 and later.
        java.util.List<String> needed = new java.util.ArrayList<>(java.util.Arrays.asList(getMicPermissions(context)));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            needed.add(Manifest.permission.POST_NOTIFICATIONS);
        }
        java.util.List<String> missing = new java.util.ArrayList<>();
        for (String permission : needed) {
            // With no context, every needed permission counts as missing. On Android 13 with only
            // the mic granted, the result is BLUETOOTH_CONNECT then POST_NOTIFICATIONS, in the
            // order they were added.
            if (context == null || androidx.core.content.ContextCompat.checkSelfPermission(context, permission)
                    != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing.toArray(new String[0]);
    }
}
