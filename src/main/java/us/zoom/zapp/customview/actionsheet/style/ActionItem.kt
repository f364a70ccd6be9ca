/*
 * Contract for a list entry that has an icon path, a label, a selected flag and the action it
 * triggers.
 */
package us.zoom.zapp.customview.actionsheet.style

import android.content.Context
import us.zoom.zapp.customview.titlebar.action.TitleBarActionSource

interface ActionItem {

    val iconPath: String
    fun getAction(): TitleBarActionSource
    val isSelected: Boolean

    fun getLabel(context: Context): String

}
