/*
 * Defines the title bar's end-unit styles as a sealed hierarchy of layout states, each choosing a
 * layout and the view-id-to-action bindings it passes to LayoutComponentState. OperationStyle
 * picks a light or dark layout from isDark, binds three buttons to the search, done and menu
 * actions, and carries the visibility flags that bindIcons later applies to those buttons.
 */
package us.zoom.zapp.customview.titlebar.components.endunit

import android.view.View
import androidx.annotation.LayoutRes
import us.zoom.setIconVisibility
import us.zoom.videomeetings.R
import us.zoom.zapp.customview.titlebar.action.TitleBarAction
import us.zoom.zapp.customview.titlebar.action.ViewAction
import us.zoom.zapp.customview.titlebar.components.base.ComponentState
import us.zoom.zapp.customview.titlebar.components.base.LayoutComponentState

sealed class EndUnitStyle(
    @LayoutRes private val layoutRes: Int,
    actions: List<ViewAction>
) : LayoutComponentState(layoutRes, actions) {

    /**
     * Rejects any state outside this hierarchy before deferring to the parent comparison, so a
     * StartUnitStyle never matches an EndUnitStyle.
     */
    override fun isSameState(anotherState: ComponentState?): Boolean {
        return if (anotherState is EndUnitStyle) {
            super.isSameState(anotherState)
        } else {
            false
        }
    }

    class OperationStyle(val visibilityState: OperationIconVisibilityState, isDark: Boolean = false) :
        EndUnitStyle(
            if (isDark) R.layout.zm_zapp_multi_operation_style_more_action_dark_view else R.layout.zm_zapp_multi_operation_style_more_action_view,
            arrayListOf(
                ViewAction(R.id.zm_zapp_aic_button, TitleBarAction.SearchAction),
                ViewAction(R.id.zm_zapp_send_button, TitleBarAction.DoneAction),
                ViewAction(R.id.zm_zapp_more_button, TitleBarAction.MenuAction)
            )
        ) {
        /**
         * Each lookup is null-safe, so a layout lacking one of the three ids leaves that button
         * untouched instead of failing.
         */
        fun bindIcons(parent: View) {
            parent.findViewById<View>(R.id.zm_zapp_aic_button)?.apply {
                setIconVisibility(visibilityState.isAicIconVisible)
            }
            parent.findViewById<View>(R.id.zm_zapp_send_button)?.apply {
                setIconVisibility(visibilityState.isSendIconVisible)
            }
            parent.findViewById<View>(R.id.zm_zapp_more_button)?.apply {
                setIconVisibility(visibilityState.isMoreIconVisible)
            }
        }

        override fun isSameState(anotherState: ComponentState?): Boolean {
            return if (anotherState is OperationStyle) {
                // Styles whose visibility flags differ in any one of the three fields never count
                // as the same state, whatever the parent check would say.
                if (visibilityState != anotherState.visibilityState) {
                    return false
                }
                super.isSameState(anotherState)
            } else {
                false
            }
        }
    }

}
