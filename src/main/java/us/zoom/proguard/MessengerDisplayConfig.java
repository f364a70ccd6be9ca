package us.zoom.proguard;

import androidx.annotation.NonNull;

import us.zoom.libtools.storage.PreferenceUtil;

/**
 * How the chat labels the user's own messages: by the user's own name, or (the default) as "you".
 * The choice is kept in the app preferences.
 */
public final class MessengerDisplayConfig {

    private static final String KEY_SHOW_SELF_NAME = "chat_show_self_name";

    @NonNull
    private static final MessengerDisplayConfig instance = new MessengerDisplayConfig();

    private MessengerDisplayConfig() {
    }

    @NonNull
    public static MessengerDisplayConfig getInstance() {
        return instance;
    }

    public boolean isShowSelfName() {
        return PreferenceUtil.readBooleanValue(KEY_SHOW_SELF_NAME, false);
    }
}
