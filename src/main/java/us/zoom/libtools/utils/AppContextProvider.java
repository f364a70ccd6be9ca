package us.zoom.libtools.utils;

import android.content.Context;

import androidx.annotation.Nullable;

import us.zoom.libtools.ZmBaseApplication;

/**
 * The application context, for code that has none of its own.
 */
public class AppContextProvider {

    private AppContextProvider() {
    }

    @Nullable
    public static Context getAppContext() {
        return ZmBaseApplication.getAppContext();
    }

    @Nullable
    public static Context getContext() {
        return getAppContext();
    }
}
