/*
 * Holds one nullable render view through the implementer's getter and setter; attach and detach
 * both go through the setter, and the hosting activity is looked up from the held view.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.baserender.proxy

import androidx.fragment.app.FragmentActivity
import us.zoom.common.render.views.ZmAbsRenderView
import us.zoom.libtools.utils.UiUtils

interface RenderViewHolder<T> where T : ZmAbsRenderView {
    fun getView(): T?

    fun setView(view: T?)

    /**
     * Null when no view is held; otherwise, whatever UiUtils resolves from the view.
     */
    val attachedActivity: FragmentActivity?
        get() {
            val view = getView()
            return if (view != null) UiUtils.getFragmentActivity(view) else null
        }

    fun attachView(view: T) {
        setView(view)
    }

    fun detachView() {
        setView(null)
    }
}
