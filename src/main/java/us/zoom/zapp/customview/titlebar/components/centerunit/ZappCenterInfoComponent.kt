/*
 * Center unit of the title bar: it accepts only center info states and hands the inflated layout
 * to that state's own bindView. Inflation, click wiring and change detection stay in
 * BaseUnitComponent.
 */
package us.zoom.zapp.customview.titlebar.components.centerunit

import android.view.View
import android.view.ViewGroup
import us.zoom.core.helper.LogHelper
import us.zoom.zapp.customview.titlebar.action.TitleBarActionListener
import us.zoom.zapp.customview.titlebar.components.base.BaseUnitComponent
import us.zoom.zapp.customview.titlebar.components.base.ComponentState

/**
 * The center component of Zapp's TitleBar.
 */
internal class ZappCenterInfoComponent(actionListener: TitleBarActionListener) :
    BaseUnitComponent(actionListener) {
    companion object {
        private const val TAG = "ZappCenterInfoComponent"

    }

    override fun isValidState(state: ComponentState): Boolean {
        return state is CenterInfoState
    }

    override fun bindView(view: View, parent: ViewGroup, newStyle: ComponentState) {
        // view is the parent after inflation, so each state's lookups search the whole inflated
        // layout.
        when (newStyle) {
            is CenterInfoState.TextResState -> {
                newStyle.bindView(view)
            }
            is CenterInfoState.IconTextState -> {
                newStyle.bindView(view)
            }

        }
        LogHelper.info(TAG, "ZappCenterInfoComponent onChangeNewStyle.")
    }

}
