package us.zoom.proguard;

import androidx.annotation.NonNull;

import us.zoom.libtools.storage.PreferenceUtil;

/**
 * How chat rows name their senders: by the real name, or by the alternate (preferred) name,
 * instead of the screen name. Both choices are kept in the app preferences and are off by default.
 */
public final class ScreenNameSettings {

    private static final String KEY_REAL_NAME_ENABLED = "chat_show_real_name";
    private static final String KEY_ALTERNATE_NAME_ENABLED = "chat_show_alternate_name";

    @NonNull
    private static final ScreenNameSettings instance = new ScreenNameSettings();

    private ScreenNameSettings() {
    }

    @NonNull
    public static ScreenNameSettings getInstance() {
        return instance;
    }

    public boolean isRealNameEnabled() {
        return PreferenceUtil.readBooleanValue(KEY_REAL_NAME_ENABLED, false);
    }

    public boolean isAlternateNameEnabled() {
        return PreferenceUtil.readBooleanValue(KEY_ALTERNATE_NAME_ENABLED, false);
    }
}
