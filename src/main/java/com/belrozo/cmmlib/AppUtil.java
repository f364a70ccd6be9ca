package com.belrozo.cmmlib;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.core.helper.AppContextHelper;

/**
 * The engine's app-level file helpers.
 */
public class AppUtil {

    private AppUtil() {
    }

    /** The folder where files picked for sharing are copied before they are sent. */
    public static native String getShareTmpPath();

    /** Deletes a file copied into the share folder. */
    public static native void delShareTmp(String path);

    /** Makes a new empty file named prefix + a unique part + "." + extension in the folder; its path. */
    public static native String createTempFile(String prefix, String dir, String extension);

    /** The folder that holds the app's log folders (logs, dumps). */
    public static native String getLogParentPath();

    /** The app's cache folder of the engine (downloaded images, emojis). */
    public static native String getCachePath();

    /** The app's data folder (avatars and other per-user files live under it). */
    public static native String getDataPath();

    /** The application's context, or null before the app is set up. */
    @Nullable
    public static Context getApplicationContext() {
        return AppContextHelper.getAppContext();
    }

    /** The app's package name, or "" before the app is set up. */
    @NonNull
    public static String getAppPackageName() {
        Context context = getApplicationContext();
        return context == null ? "" : context.getPackageName();
    }
}
