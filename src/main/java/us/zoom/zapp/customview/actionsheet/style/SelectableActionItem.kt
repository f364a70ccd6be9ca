/*
 * Adapts a SelectableAction to ActionItem. It reads the app name, icon path and selected flag
 * straight from the action and keeps no state of its own.
 */
package us.zoom.zapp.customview.actionsheet.style

import android.content.Context
import us.zoom.zapp.customview.actionsheet.action.SelectableAction
import us.zoom.zapp.customview.titlebar.action.TitleBarActionSource

class SelectableActionItem(private val action: SelectableAction) : ActionItem {

    override fun getLabel(context: Context): String {
        return action.actionSheetData.appName
    }

    override val iconPath: String
        get() = action.actionSheetData.iconPath

    override fun getAction(): TitleBarActionSource {
        return action
    }

    /**
     * Returns the wrapped action as its concrete type, which spares callers the cast that
     * getAction() would need.
     */
    fun getSelectableAction(): SelectableAction {
        return action
    }

    override val isSelected: Boolean
        get() = action.isSelected
}
