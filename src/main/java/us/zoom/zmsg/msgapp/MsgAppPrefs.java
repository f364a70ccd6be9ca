package us.zoom.zmsg.msgapp;

import androidx.annotation.NonNull;

import us.zoom.libtools.storage.PreferenceUtil;

/**
 * Boolean flags a messenger keeps on this device; the meeting chat and the team chat keep theirs
 * apart.
 */
public final class MsgAppPrefs {

    private MsgAppPrefs() {
    }

    @NonNull
    private static String keyFor(@NonNull MessengerInstance inst, @NonNull String key) {
        return (inst.isInMeeting() ? "meeting_chat_" : "team_chat_") + key;
    }

    public static boolean getBoolean(@NonNull MessengerInstance inst, @NonNull String key, boolean defValue) {
        return PreferenceUtil.readBooleanValue(keyFor(inst, key), defValue);
    }

    public static void putBoolean(@NonNull MessengerInstance inst, @NonNull String key, boolean value) {
        PreferenceUtil.saveBooleanValue(keyFor(inst, key), value);
    }
}
