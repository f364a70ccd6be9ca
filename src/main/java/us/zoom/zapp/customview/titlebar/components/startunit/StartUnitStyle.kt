/*
 * Defines the start-unit navigation styles as a sealed hierarchy of layout states, each pairing a
 * navigation layout with the single action its button fires. The close style is one shared object
 * bound to the close action, while the two back styles differ only in light versus dark layout.
 */
package us.zoom.zapp.customview.titlebar.components.startunit

import androidx.annotation.LayoutRes
import us.zoom.videomeetings.R
import us.zoom.zapp.customview.titlebar.action.TitleBarAction
import us.zoom.zapp.customview.titlebar.action.ViewAction
import us.zoom.zapp.customview.titlebar.components.base.ComponentState
import us.zoom.zapp.customview.titlebar.components.base.LayoutComponentState

sealed class StartUnitStyle(
    @LayoutRes private val layoutRes: Int,
    actions: List<ViewAction>
) : LayoutComponentState(layoutRes, actions) {

    /**
     * Limits matches to this hierarchy before the parent comparison runs, so an EndUnitStyle never
     * matches.
     */
    override fun isSameState(anotherState: ComponentState?): Boolean {
        return if (anotherState is StartUnitStyle) {
            super.isSameState(anotherState)
        } else {
            false
        }
    }

    object CloseNavigationStyle : StartUnitStyle(
        R.layout.zm_zapp_close_style_navigation_view,
        arrayListOf(
            ViewAction(R.id.zm_zapp_close_button, TitleBarAction.CloseAction)
        )
    )

    /**
     * The supplied action, defaulting to the back action, is bound to the back button, so callers
     * can reuse this layout for another action.
     */
    class BackNavigationStyle(val action: TitleBarAction = TitleBarAction.BackAction) : StartUnitStyle(
        R.layout.zm_zapp_back_style_navigation_view,
        arrayListOf(
            ViewAction(R.id.zm_zapp_back_button, action)
        )
    )

    class DarkBackNavigationStyle(val action: TitleBarAction = TitleBarAction.BackAction) : StartUnitStyle(
        R.layout.zm_zapp_back_style_navigation_dark_view,
        arrayListOf(
            ViewAction(R.id.zm_zapp_back_button, action)
        )
    )

}
