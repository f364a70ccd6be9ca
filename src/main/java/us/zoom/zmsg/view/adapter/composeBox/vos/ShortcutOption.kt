package us.zoom.zmsg.view.adapter.composeBox.vos

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One compose box shortcut as shown in the shortcut row: its option type (the type the compose box
 * ops check), its icon and its label.
 */
data class ShortcutOption(
    val type: Int,
    @DrawableRes val iconRes: Int,
    @StringRes val labelRes: Int,
)
