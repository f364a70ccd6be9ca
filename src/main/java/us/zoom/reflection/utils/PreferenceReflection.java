/*
 * Reads and writes string preferences through PreferenceUtil. One overload pair takes any key. The
 * boolean overload pair chooses between two fixed database-encryption-key entries: the meeting
 * entry when the flag is true and the general entry otherwise.
 */
package us.zoom.reflection.utils;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.storage.PreferenceUtil;

@Keep
public class PreferenceReflection {
    private static final String TAG = "PreferenceReflection";

    @Nullable
    public static String readStringValue(@Nullable String key, @Nullable String defaultValue) {
        // Logs both the key and the default value at info level.
        LogHelper.info(TAG, "[readStringValue] is called, key=%s, defValue=%s", key, defaultValue);

        return PreferenceUtil.readStringValue(key, defaultValue);
    }

    public static void saveStringValue(@Nullable String key, @Nullable String value) {
        LogHelper.info(TAG, "[saveStringValue] is called, key=%s, value=%s", key, value);

        PreferenceUtil.saveStringValue(key, value);
    }

    @Nullable
    public static String readStringValue(boolean secret) {
        // Logs only the flag and not the stored value; an empty string is the default when nothing
        // is stored.
        LogHelper.info(TAG, "[readStringValue] is called, isFromMeeting=%b", secret);

        return PreferenceUtil.readStringValue(secret ? "ZM_MEETING_DB_ENC_KEY" : "ZM_DB_ENC_KEY", "");
    }

    public static void saveStringValue(boolean secret, @Nullable String value) {
        LogHelper.info(TAG, "[saveStringValue] is called, isFromMeeting=%b", secret);

        // Chooses the key the same way as the boolean readStringValue, so a value saved with one
        // flag reads back with the same flag.
        PreferenceUtil.saveStringValue(secret ? "ZM_MEETING_DB_ENC_KEY" : "ZM_DB_ENC_KEY", value);
    }
}
