/*
 * Reads resources and strings through the application context from ZmBaseApplication rather than a
 * caller's context. When that context is null, it returns null resources or an empty string, so
 * the string getters never return null.
 */
package com.belrozo.videobox.utils;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import us.zoom.libtools.ZmBaseApplication;

public class MeetingResUtils {
    private static final String TAG = "ZmMeetingResUtils";

    @Nullable
    public static Resources getResources() {
        Context context = ZmBaseApplication.getAppContext();
        if (context == null) {
            return null;
        }
        return context.getResources();
    }

    @NonNull
    public static String getString(@StringRes int resId) {
        Context context = ZmBaseApplication.getAppContext();
        if (context == null) {
            return "";
        }
        return context.getString(resId);
    }

    @NonNull
    public static String getFormattedString(@StringRes int resId, Object... formatArgs) {
        Context context = ZmBaseApplication.getAppContext();
        if (context == null) {
            return "";
        }
        // Context.getString applies the format arguments to the resource text, so a '%1$d items'
        // string with 3 gives '3 items'.
        return context.getString(resId, formatArgs);
    }
}
