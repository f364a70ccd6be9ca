/*
 * Describes a component's layout, its clickable view actions, and how to compare two states when
 * deciding whether to render again.
 */
package us.zoom.zapp.customview.titlebar.components.base

import androidx.annotation.LayoutRes
import us.zoom.zapp.customview.titlebar.action.ViewAction

/**
 * The interface of component's state
 */
interface ComponentState {
    @get:LayoutRes val layoutId: Int
    fun isSameState(anotherState: ComponentState?): Boolean
    val actions: List<ViewAction>?
}
