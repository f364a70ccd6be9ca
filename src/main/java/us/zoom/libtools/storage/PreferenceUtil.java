/*
 * Static helpers that read and write typed values in a SharedPreferences file, by default
 * DEFAULT_PREFERENCE_NAME. Every method resolves its file through prefs(), which uses the context
 * given to initialize and otherwise falls back to ZmBaseApplication's application context. When
 * neither context exists, reads return the caller's default and writes are silently dropped. The
 * long and string-set methods only reach the default file.
 */
package us.zoom.libtools.storage;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import java.util.HashSet;
import java.util.Set;

import us.zoom.libtools.ZmBaseApplication;

/**
 * The SDK's key-value settings in SharedPreferences: one default file, or a named one.
 */
public class PreferenceUtil {

    private static final String DEFAULT_PREFERENCE_NAME = "us.zoom.videomeetings.preference";

    @Nullable
    private static Context sContext;

    private PreferenceUtil() {
    }

    public static void initialize(@Nullable Context context) {
        // Keeping the application context rather than the given one avoids holding on to an
        // activity; passing null sends prefs() back to the fallback.
        sContext = context == null ? null : context.getApplicationContext();
    }

    @Nullable
    private static SharedPreferences prefs(String name) {
        // A context set through initialize wins over the base application's context.
        Context context = sContext != null ? sContext : ZmBaseApplication.getAppContext();
        return context == null ? null : context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static boolean containsKey(String key) {
        SharedPreferences sp = prefs(DEFAULT_PREFERENCE_NAME);
        // With no context this answers false, the same as a missing key.
        return sp != null && sp.contains(key);
    }

    public static boolean readBooleanValue(String key, boolean defValue) {
        return readBooleanValue(DEFAULT_PREFERENCE_NAME, key, defValue);
    }

    public static boolean readBooleanValue(String prefName, String key, boolean defValue) {
        SharedPreferences sp = prefs(prefName);
        // A key stored as another type makes getBoolean throw ClassCastException rather than
        // return defValue; the same holds for the other typed reads.
        return sp == null ? defValue : sp.getBoolean(key, defValue);
    }

    public static void saveBooleanValue(String key, boolean value) {
        saveBooleanValue(DEFAULT_PREFERENCE_NAME, key, value);
    }

    public static void saveBooleanValue(String prefName, String key, boolean value) {
        SharedPreferences sp = prefs(prefName);
        if (sp != null) {
            // apply writes to disk in the background, but a read right afterwards already sees the
            // new value.
            sp.edit().putBoolean(key, value).apply();
        }
    }

    @Nullable
    public static String readStringValue(String key, @Nullable String defValue) {
        return readStringValue(DEFAULT_PREFERENCE_NAME, key, defValue);
    }

    @Nullable
    public static String readStringValue(String prefName, String key, @Nullable String defValue) {
        SharedPreferences sp = prefs(prefName);
        return sp == null ? defValue : sp.getString(key, defValue);
    }

    public static void saveStringValue(String key, @Nullable String value) {
        saveStringValue(DEFAULT_PREFERENCE_NAME, key, value);
    }

    public static void saveStringValue(String prefName, String key, @Nullable String value) {
        SharedPreferences sp = prefs(prefName);
        if (sp != null) {
            // Under SharedPreferences rules, putString with a null value removes the key.
            sp.edit().putString(key, value).apply();
        }
    }

    public static int readIntValue(String key, int defValue) {
        return readIntValue(DEFAULT_PREFERENCE_NAME, key, defValue);
    }

    public static int readIntValue(String prefName, String key, int defValue) {
        SharedPreferences sp = prefs(prefName);
        return sp == null ? defValue : sp.getInt(key, defValue);
    }

    public static void saveIntValue(String key, int value) {
        saveIntValue(DEFAULT_PREFERENCE_NAME, key, value);
    }

    public static void saveIntValue(String prefName, String key, int value) {
        SharedPreferences sp = prefs(prefName);
        if (sp != null) {
            sp.edit().putInt(key, value).apply();
        }
    }

    public static long readLongValue(String key, long defValue) {
        SharedPreferences sp = prefs(DEFAULT_PREFERENCE_NAME);
        return sp == null ? defValue : sp.getLong(key, defValue);
    }

    public static void saveLongValue(String key, long value) {
        SharedPreferences sp = prefs(DEFAULT_PREFERENCE_NAME);
        if (sp != null) {
            sp.edit().putLong(key, value).apply();
        }
    }

    @Nullable
    public static Set<String> readSetValues(String key, @Nullable Set<String> defValues) {
        SharedPreferences sp = prefs(DEFAULT_PREFERENCE_NAME);
        // getStringSet is asked with a null default, so a missing key returns the caller's
        // defValues object itself rather than a copy.
        Set<String> values = sp == null ? null : sp.getStringSet(key, null);
        // The stored set is copied because SharedPreferences forbids changing the set it returns;
        // callers may change the copy.
        return values == null ? defValues : new HashSet<>(values);
    }

    /** The string set under key in the named preference file; defValues when there is none. */
    @Nullable
    public static Set<String> readSetValues(String prefName, String key, @Nullable Set<String> defValues) {
        SharedPreferences sp = prefs(prefName);
        Set<String> values = sp == null ? null : sp.getStringSet(key, null);
        return values == null ? defValues : new HashSet<>(values);
    }

    public static void saveSetValues(String key, @Nullable Set<String> values) {
        SharedPreferences sp = prefs(DEFAULT_PREFERENCE_NAME);
        if (sp != null) {
            // A null set removes the key, as with putString.
            sp.edit().putStringSet(key, values).apply();
        }
    }

    public static void removeValue(String key) {
        removeValue(DEFAULT_PREFERENCE_NAME, key);
    }

    public static void removeValue(String prefName, String key) {
        SharedPreferences sp = prefs(prefName);
        if (sp != null) {
            // Removing a key that is not there leaves the file unchanged.
            sp.edit().remove(key).apply();
        }
    }
}
