/*
 * Keeps one application context in a static field that init sets and every getter reads; any
 * getter called before init throws IllegalStateException. getContext and getGlobalContext are
 * plain aliases of getAppContext, and the resource and string helpers go through it too.
 */
package us.zoom.core.helper;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

/**
 * Holds the application context for code that has no context of its own.
 */
public class AppContextHelper {

    @Nullable
    private static Context sAppContext;

    private AppContextHelper() {
    }

    public static void init(@NonNull Context context) {
        // Storing the application context instead of the given one means no activity is held here;
        // the given context is kept only when it returns no application context.
        sAppContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @NonNull
    public static Context getAppContext() {
        if (sAppContext == null) {
            throw new IllegalStateException("AppContextHelper is not initialized");
        }
        return sAppContext;
    }

    @NonNull
    public static Context getContext() {
        return getAppContext();
    }

    @NonNull
    public static Context getGlobalContext() {
        return getAppContext();
    }

    @NonNull
    public static Resources getResources() {
        return getAppContext().getResources();
    }

    @NonNull
    public static String getString(@StringRes int resId) {
        return getAppContext().getString(resId);
    }

    @NonNull
    public static String getString(@StringRes int resId, Object... formatArgs) {
        return getAppContext().getString(resId, formatArgs);
    }
}
