package us.zoom.proguard

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.belrozo.videobox.ptapp.ZMsgProtos

/**
 * One compose box shortcut as the shortcut row and the customize list show it: its option type,
 * icon and label; a chat app's one (types from 65536) carries the app's name, bot jid and
 * shortcuts instead. shortcutId is the id the user's arrangement is saved under.
 */
class ShortcutOptionItem @JvmOverloads constructor(
    private val type: Int,
    @DrawableRes val iconRes: Int,
    @StringRes val labelRes: Int,
    val zName: String? = null,
    val buddyJid: String? = null,
    var shortcutId: String? = null,
    val shortcutsMessage: ZMsgProtos.OneChatAppShortcuts? = null,
) {
    fun getType(): Int = type
}
