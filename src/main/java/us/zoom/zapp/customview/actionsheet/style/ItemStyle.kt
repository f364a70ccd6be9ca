/*
 * Contract for a bottom-sheet row: a label built from a Context, the action it stands for, and
 * drawable and color resources that default to null.
 */
package us.zoom.zapp.customview.actionsheet.style

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import us.zoom.zapp.customview.titlebar.action.TitleBarActionSource

interface ItemStyle {

    fun getLabel(context: Context): String

    val iconRes: Int?
        @DrawableRes get() = null

    val textColorRes: Int?
        @ColorRes get() = null

    fun getAction(): TitleBarActionSource

}
