package us.zoom.libtools.storage;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import us.zoom.libtools.ZmBaseApplication;

/**
 * Opens a named private SharedPreferences file of the application; null while there is no
 * application context yet.
 */
public final class ZmSharePreferenceHelper {

    private ZmSharePreferenceHelper() {
    }

    @Nullable
    public static SharedPreferences getSharedPreferences(String name) {
        Context context = ZmBaseApplication.getAppContext();
        return context == null ? null : context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
