/*
 * Defines the compose-box shortcuts that hold fixed positions, each pairing a single-bit id with a
 * display key. fromShortcutId maps an id back to its entry, and getAvailableShortcuts builds the
 * fixed list for a session.
 */
package com.belrozo.videobox.repository.bos

enum class LocalFixedComposeShortcuts constructor(
    val shortcutId: Int,
    val key: String,
) {
    CAMERA(0x01, "Camera"),
    PHOTO(0x02, "Photo"),
    FILE(0x04, "File"),
    GIF(0x08, "Gif"),
    AUDIO_MEET(0x80, "Audio Meet"),
    PHONE_CALL(0x100, "Phone Call");

    companion object {
        /**
         * Matches exact values only, so a combined mask such as 0x03 returns null rather than
         * CAMERA or PHOTO.
         */
        fun fromShortcutId(shortcutId: Int): LocalFixedComposeShortcuts? {
            return when (shortcutId) {
                CAMERA.shortcutId -> CAMERA
                FILE.shortcutId -> FILE
                PHOTO.shortcutId -> PHOTO
                GIF.shortcutId -> GIF
                AUDIO_MEET.shortcutId -> AUDIO_MEET
                PHONE_CALL.shortcutId -> PHONE_CALL
                else -> null
            }
        }

        /**
         * Always returns five entries, and the last slot is PHONE_CALL when calls are possible and
         * AUDIO_MEET otherwise, so the two never appear together.
         */
        fun getAvailableShortcuts(canMakePhoneCall: Boolean): List<LocalFixedComposeShortcuts> {
            return listOf(
                CAMERA,
                PHOTO,
                FILE,
                GIF,
                if (canMakePhoneCall) PHONE_CALL else AUDIO_MEET
            )
        }
    }

}
