/*
 * Reads and writes single long values in a named SharedPreferences file, using multi-process mode
 * when shared is true and private mode otherwise. A null context gives no preferences, so reads
 * return the default and writes are skipped.
 */
package us.zoom.core.data.preference;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

/**
 * Values kept in a named preference file; shared ones are read and written so that every process
 * of the app sees them.
 */
public final class PreferenceHelper {

    private PreferenceHelper() {
    }

    @Nullable
    private static SharedPreferences getPreferences(@Nullable Context context, String name, boolean shared) {
        if (context == null) {
            return null;
        }
        return context.getSharedPreferences(name, shared ? Context.MODE_MULTI_PROCESS : Context.MODE_PRIVATE);
    }

    public static long getLong(@Nullable Context context, String name, String key, long defValue, boolean shared) {
        SharedPreferences preferences = getPreferences(context, name, shared);
        return preferences == null ? defValue : preferences.getLong(key, defValue);
    }

    public static void putLong(@Nullable Context context, String name, String key, long value, boolean shared) {
        SharedPreferences preferences = getPreferences(context, name, shared);
        if (preferences != null) {
            // apply updates the in-memory value at once and writes to disk in the background, so a
            // read right after this call already sees the new value.
            preferences.edit().putLong(key, value).apply();
        }
    }
}
