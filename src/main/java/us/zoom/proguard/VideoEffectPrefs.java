/*
 * Keeps the video effects screen's "apply to all meetings" choice for each tab in the app's
 * preferences through PreferenceUtil, one key per tab. Each getter passes a default, so a choice
 * that was never saved reads as 0 or false. Only the backgrounds tab stores an int with three
 * states; the other three tabs store a boolean.
 */
package us.zoom.proguard;

import us.zoom.libtools.storage.PreferenceUtil;

/**
 * The video effects screen's "apply to all meetings" choices, one per tab. The backgrounds choice
 * is an int: 1 applies to all meetings, 2 does not, 0 was never chosen.
 */
public final class VideoEffectPrefs {

    /**
     * These strings name the stored values, so renaming one makes the values already saved under
     * the old name unreadable.
     */
    private static final String KEY_BACKGROUNDS_APPLY_TO_ALL = "video_effects_backgrounds_apply_to_all";
    private static final String KEY_FILTERS_APPLY_TO_ALL = "video_effects_filters_apply_to_all";
    private static final String KEY_EFFECTS_APPLY_TO_ALL = "video_effects_effects_apply_to_all";
    private static final String KEY_AVATARS_APPLY_TO_ALL = "video_effects_avatars_apply_to_all";

    private VideoEffectPrefs() {
    }

    /**
     * Reads 0 until setBackgroundsApplyToAll has run once.
     */
    public static int getBackgroundsApplyToAll() {
        return PreferenceUtil.readIntValue(KEY_BACKGROUNDS_APPLY_TO_ALL, 0);
    }

    /**
     * The value is stored as given, with no check that it is 0, 1 or 2.
     */
    public static void setBackgroundsApplyToAll(int value) {
        PreferenceUtil.saveIntValue(KEY_BACKGROUNDS_APPLY_TO_ALL, value);
    }

    /**
     * The default is false, so a filters choice that was never made reads the same as an explicit
     * "no".
     */
    public static boolean isFiltersApplyToAll() {
        return PreferenceUtil.readBooleanValue(KEY_FILTERS_APPLY_TO_ALL, false);
    }

    public static void setFiltersApplyToAll(boolean applyToAll) {
        PreferenceUtil.saveBooleanValue(KEY_FILTERS_APPLY_TO_ALL, applyToAll);
    }

    public static boolean isEffectsApplyToAll() {
        return PreferenceUtil.readBooleanValue(KEY_EFFECTS_APPLY_TO_ALL, false);
    }

    public static void setEffectsApplyToAll(boolean applyToAll) {
        PreferenceUtil.saveBooleanValue(KEY_EFFECTS_APPLY_TO_ALL, applyToAll);
    }

    public static boolean isAvatarsApplyToAll() {
        return PreferenceUtil.readBooleanValue(KEY_AVATARS_APPLY_TO_ALL, false);
    }

    public static void setAvatarsApplyToAll(boolean applyToAll) {
        PreferenceUtil.saveBooleanValue(KEY_AVATARS_APPLY_TO_ALL, applyToAll);
    }
}
