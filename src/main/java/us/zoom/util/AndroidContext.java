package us.zoom.util;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * Holds the process's application context for code that has no context of its own.
 */
public class AndroidContext {

    @Nullable
    private static Context sContext;

    private AndroidContext() {
    }

    /** Keeps the application context of the given context. */
    public static void init(@Nullable Context context) {
        setContext(context);
    }

    public static void setContext(@Nullable Context context) {
        sContext = context == null ? null : context.getApplicationContext();
    }

    @Nullable
    public static Context getContext() {
        return sContext;
    }
}
