package app.core.enums

import app.datetime.KeepAnnotation

/** Enumeration of deep link actions. */
@KeepAnnotation
enum class DeepLinkAction {
    /**
     * Kept by annotation so names survive shrinking when resolved from link text.
     */
    NAVIGATE,
    JOIN_MEETING,
    LOGIN,
    SCHEDULE,
    SWAP_ENV,
    REVERSE_INVITE,
    ERROR
}
