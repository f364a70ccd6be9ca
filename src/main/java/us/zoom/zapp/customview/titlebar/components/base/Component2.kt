package us.zoom.zapp.customview.titlebar.components.base

import android.view.ViewGroup

interface Component2 {

    /**
     * Shows the given style inside [parent].
     */
    fun bind(parent: ViewGroup, style: ComponentState)

    /**
     * Re-renders only when the new style differs from the current one and the parent is still
     * alive.
     */
    fun update(newStyle: ComponentState)

    /**
     * Releases the bound parent and style.
     */
    fun unbind()
}
