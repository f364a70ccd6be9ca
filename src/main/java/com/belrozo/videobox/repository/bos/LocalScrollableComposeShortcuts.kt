/*
 * Lists the compose shortcuts for the scrollable area and maps a raw id back to its entry. Their
 * ids 0x10 to 0x40 use bits that the fixed shortcuts do not use.
 */
package com.belrozo.videobox.repository.bos

enum class LocalScrollableComposeShortcuts constructor(
    val shortcutId: Int,
    val key: String,
) {
    VIDEO_MESSAGE(0x10, "Video Message"),
    SCREEN_SHARE(0x20, "Screen Share"),
    WHITEBOARD(0x40, "Whiteboard"),

    ;

    companion object {
        /**
         * Unknown ids and combined masks return null.
         */
        fun fromShortcutId(shortcutId: Int): LocalScrollableComposeShortcuts? {
            return when (shortcutId) {
                VIDEO_MESSAGE.shortcutId -> VIDEO_MESSAGE
                SCREEN_SHARE.shortcutId -> SCREEN_SHARE
                WHITEBOARD.shortcutId -> WHITEBOARD
                else -> null
            }
        }
    }
}
