package com.belrozo.videobox.view.adapter.composeBox.vos

import com.belrozo.videobox.repository.bos.LocalFixedComposeShortcuts
import com.belrozo.videobox.repository.bos.LocalScrollableComposeShortcuts
import us.zoom.proguard.ShortcutOptionItem
import us.zoom.videomeetings.R

/**
 * The compose box shortcuts the app offers by itself, each with its option (type, icon, label) and
 * the id it is stored under (CUSTOM, the entry that opens the customize screen, has none).
 */
enum class LocalShortcutsOptItems(val optItem: ShortcutOptionItem) {
    CAMERA(ShortcutOptionItem(1, R.drawable.zm_menu_icon_share_camera, R.string.zm_btn_take_picture_428914, shortcutId = LocalFixedComposeShortcuts.CAMERA.key)),
    PHOTO(ShortcutOptionItem(9, R.drawable.zm_menu_icon_share_photo, R.string.zm_btn_select_image_428914, shortcutId = LocalFixedComposeShortcuts.PHOTO.key)),
    FILE(ShortcutOptionItem(3, R.drawable.zm_menu_icon_share_doc, R.string.zm_lbl_compose_shortcut_file, shortcutId = LocalFixedComposeShortcuts.FILE.key)),
    GIF(ShortcutOptionItem(10, R.drawable.zm_menu_icon_share_gif, R.string.zm_lbl_compose_shortcut_gif, shortcutId = LocalFixedComposeShortcuts.GIF.key)),
    AUDIO_MEET(ShortcutOptionItem(6, R.drawable.zm_menu_icon_meet_without_video, R.string.zm_lbl_compose_shortcut_audio_meet, shortcutId = LocalFixedComposeShortcuts.AUDIO_MEET.key)),
    PHONE_CALL(ShortcutOptionItem(7, R.drawable.zm_menu_icon_phone, R.string.zm_lbl_compose_shortcut_phone_call, shortcutId = LocalFixedComposeShortcuts.PHONE_CALL.key)),
    VIDEO_MESSAGE(ShortcutOptionItem(8, R.drawable.zm_menu_icon_meet_with_video, R.string.zm_lbl_compose_shortcut_video_message, shortcutId = LocalScrollableComposeShortcuts.VIDEO_MESSAGE.key)),
    SCREEN_SHARE(ShortcutOptionItem(4, R.drawable.zm_menu_icon_share_screen, R.string.zm_lbl_compose_shortcut_screen_share, shortcutId = LocalScrollableComposeShortcuts.SCREEN_SHARE.key)),
    WHITEBOARD(ShortcutOptionItem(5, R.drawable.zm_menu_icon_share_whiteboard, R.string.zm_lbl_compose_shortcut_whiteboard, shortcutId = LocalScrollableComposeShortcuts.WHITEBOARD.key)),
    CUSTOM(ShortcutOptionItem(11, R.drawable.zm_menu_icon_more_custom, R.string.zm_lbl_compose_shortcut_custom));

    /** The id the entry is stored under, kept apart from the option's own (callers set that one). */
    private val key: String? = optItem.shortcutId

    companion object {
        /** The entry stored under the given id, or null when none is. */
        @JvmStatic
        fun fromShortcutId(shortcutId: String?): LocalShortcutsOptItems? {
            if (shortcutId == null) {
                return null
            }
            return values().firstOrNull { it.key == shortcutId }
        }

        @JvmStatic
        fun fromValue(shortcutId: String?): LocalShortcutsOptItems? = fromShortcutId(shortcutId)
    }
}
