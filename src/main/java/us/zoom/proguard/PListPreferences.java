package us.zoom.proguard;

import us.zoom.libtools.storage.PreferenceUtil;

/** The participant list's saved settings. */
public final class PListPreferences {

    /** Key of the setting that lets participant-list sections fold under their header. */
    public static final String KEY_PLIST_COLLAPSIBLE = "plist_section_collapsible";

    private PListPreferences() {
    }

    /** Sections fold under their header (on unless turned off). */
    public static boolean isCollapsible() {
        return PreferenceUtil.readBooleanValue(KEY_PLIST_COLLAPSIBLE, true);
    }
}
