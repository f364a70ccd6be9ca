package com.belrozo.videobox.util;

import android.content.Context;

import androidx.annotation.NonNull;

import us.zoom.internal.impl.ZoomSdkManager;
import us.zoom.libtools.ZmBaseApplication;

/**
 * Facts about the app itself.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /** The app's name as the user sees it (its launcher label); "" before the app context exists. */
    @NonNull
    public static String getProductName() {
        Context context = ZmBaseApplication.getAppContext();
        if (context == null) {
            return "";
        }
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    /** The web address of the SDK's server (the domain it was initialised with). */
    @NonNull
    public static String getWebBaseUrl() {
        return "https://" + ZoomSdkManager.getInstance().getDomain();
    }
}
