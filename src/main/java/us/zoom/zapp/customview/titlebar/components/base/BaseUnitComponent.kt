/*
 * Base for title bar units that inflate a state's layout into a parent and send clicks on listed
 * child views to one shared action listener. bind validates the state, renders it, then keeps the
 * parent. update renders again into that same parent only when the state has changed, so bind must
 * run first. Each render clears the parent, inflates the layout, wires the clicks and lets the
 * subclass fill in views through bindView.
 */
package us.zoom.zapp.customview.titlebar.components.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.lang.ref.WeakReference
import us.zoom.core.helper.LogHelper
import us.zoom.zapp.customview.titlebar.action.TitleBarActionListener

internal abstract class BaseUnitComponent(
    private val actionListener: TitleBarActionListener
) : Component2 {
    companion object {
        private const val TAG = "BaseUnitComponent"
    }

    /**
     * Held weakly so this component does not keep the parent view alive; once it is cleared,
     * update does nothing.
     */
    private var parentRef: WeakReference<ViewGroup>? = null
    private var currentStyle: ComponentState? = null

    final override fun bind(parent: ViewGroup, style: ComponentState) {
        if (!isValidState(style)) {
            LogHelper.error(TAG, "Use invalid component state.")
            return
        }
        render(parent, style)
        parentRef = WeakReference(parent)
    }

    private fun render(parent: ViewGroup, styleState: ComponentState) {
        parent.removeAllViews()
        // attachToRoot is true, so the layout is added to parent, and the returned view is parent
        // itself, not the layout's root.
        val layoutView = LayoutInflater.from(parent.context).inflate(
            styleState.layoutId,
            parent,
            true
        )
        if (layoutView != null) {
            bindActions(styleState, layoutView)
            bindView(layoutView, parent, styleState)
        }
        currentStyle = styleState
    }

    final override fun update(newStyle: ComponentState) {
        if (!isValidState(newStyle)) {
            LogHelper.error(TAG, "Update with an invalid component state.")
            return
        }
        val parent = parentRef?.get()
        // Equal states are skipped, so an unchanged state does not rebuild views or rebind click
        // listeners.
        if (!newStyle.isSameState(currentStyle) && parent != null) {
            render(parent, newStyle)
        }
    }

    /**
     * Releases the bound parent and style.
     */
    override fun unbind() {
        parentRef = null
        currentStyle = null
    }

    abstract fun bindView(view: View, parent: ViewGroup, newStyle: ComponentState)

    abstract fun isValidState(state: ComponentState): Boolean

    private fun bindActions(style: ComponentState, view: View) {
        style.actions?.forEach { viewAction ->
            val subView = view.findViewById<View>(viewAction.viewId)
            subView?.setOnClickListener {
                actionListener.onAction(viewAction.action)
            }
        }
    }
}
