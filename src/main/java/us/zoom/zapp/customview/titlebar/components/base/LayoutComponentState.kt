/*
 * Fixes a state's layout and action list when it is built, and treats two states as the same when
 * both layout ids and action lists are equal.
 */
package us.zoom.zapp.customview.titlebar.components.base

import androidx.annotation.LayoutRes
import us.zoom.zapp.customview.titlebar.action.ViewAction

abstract class LayoutComponentState(
    @LayoutRes final override val layoutId: Int,
    final override val actions: List<ViewAction>
) : ComponentState {
    override fun isSameState(anotherState: ComponentState?): Boolean {
        return anotherState != null &&
                this.layoutId == anotherState.layoutId &&
                this.actions == anotherState.actions
    }
}
