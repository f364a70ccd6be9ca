package app.core.enums

import app.datetime.KeepAnnotation

/** Basic representation of the screen to navigate to. */
@KeepAnnotation
enum class Screen {
    /**
     * Constant names are part of the kept API, so renaming one can break lookups.
     */
    BRAND_PROFILE,
    CHAT,
    CONTACTS,
    ERROR,
    HCP_PROFILE,
    HOME,
    LOGIN,
    ME,
    MEETING,
    NOTIFICATION_SETTINGS,
    REP_PROFILE,
}
