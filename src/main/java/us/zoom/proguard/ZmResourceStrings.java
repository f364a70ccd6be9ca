package us.zoom.proguard;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import us.zoom.libtools.ZmBaseApplication;

/** Strings read from the application's resources. */
public final class ZmResourceStrings {
    private ZmResourceStrings() {
    }

    /** The string resource; empty when there is no application context yet. */
    @NonNull
    public static String getString(@StringRes int resId) {
        Context context = ZmBaseApplication.getAppContext();
        return context == null ? "" : context.getString(resId);
    }
}
