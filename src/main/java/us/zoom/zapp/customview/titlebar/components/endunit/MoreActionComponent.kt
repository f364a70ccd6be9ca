/*
 * Title bar component for the end unit that accepts only EndUnitStyle states and, when given an
 * OperationStyle, applies its icon visibility to the view.
 */
package us.zoom.zapp.customview.titlebar.components.endunit

import android.view.View
import android.view.ViewGroup
import us.zoom.core.helper.LogHelper
import us.zoom.zapp.customview.titlebar.action.TitleBarActionListener
import us.zoom.zapp.customview.titlebar.components.base.BaseUnitComponent
import us.zoom.zapp.customview.titlebar.components.base.ComponentState

internal class MoreActionComponent(actionListener: TitleBarActionListener) : BaseUnitComponent(actionListener) {

    companion object {
        private const val TAG = "ZappMoreActionComponent"
    }

    override fun isValidState(state: ComponentState): Boolean {
        return state is EndUnitStyle
    }

    override fun bindView(view: View, parent: ViewGroup, newStyle: ComponentState) {
        // Other end-unit styles pass isValidState but get no icon binding here.
        if (newStyle is EndUnitStyle.OperationStyle) {
            newStyle.bindIcons(view)
        }
        // Logs at error level on every bind, whatever the style.
        LogHelper.e(TAG, "ZappMoreActionComponent onChangeNewStyle.")
    }
}
