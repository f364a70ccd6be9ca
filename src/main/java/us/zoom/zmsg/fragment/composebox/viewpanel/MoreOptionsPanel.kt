/*
 * Hides the options list and its divider while the panel is shown, and shows them again on
 * dismiss. If the keyboard is open, they come back 200 ms later; otherwise they come back at once.
 * Dismiss also asks the holder to update the panel and notifies the fragment after 50 ms. The
 * constructor is private, so a holder subclass builds the panel through createPanel and supplies
 * the views and hooks it uses.
 */
package us.zoom.zmsg.fragment.composebox.viewpanel

import android.view.View
import us.zoom.uicommon.widget.view.ZMKeyboardDetector
import us.zoom.zmsg.fragment.ChatInputListener
import us.zoom.zmsg.fragment.composebox.ComposeHost
import us.zoom.zmsg.fragment.composebox.ComposePanel
import us.zoom.zmsg.fragment.composebox.PanelDispatcher
import us.zoom.zmsg.fragment.composebox.ViewPanel

/**
 * Panel that shows the "More options" view
 */
class MoreOptionsPanel private constructor(
    private val viewHolder: MoreOptionsViewHolder
) : ComposePanel() {

    private val showViewsRunnable = Runnable {
        showViews()
    }

    private val invokeFragmentRunnable = Runnable {
        viewHolder.fragment?.onInputPanelChanged()
    }

    override val viewPanel: ViewPanel
        get() = ViewPanel.MoreOptions

    override val isInlinePanel: Boolean
        get() = true

    override fun show() {
        viewHolder.recyclerViewOpts.visibility = View.GONE
        viewHolder.moreOptionsDivederView.visibility = View.GONE
    }

    override fun dismiss() {
        // `also` passes the detector through unchanged, so the elvis branch runs only when the
        // detector is null or reports the keyboard closed.
        viewHolder.keyboardDetector?.takeIf {
            it.isKeyboardOpen()
        }?.also {
            postDelayed(showViewsRunnable, 200L)
        } ?: showViews()

        viewHolder.updatePanel()
        // With a 50 ms delay, the fragment is notified before the 200 ms view restore when the
        // keyboard was open.
        postDelayed(invokeFragmentRunnable, 50L)
    }

    override fun onShown() {
        viewHolder.resetPanel()
    }

    private fun showViews() {
        viewHolder.recyclerViewOpts.visibility = View.VISIBLE
        viewHolder.moreOptionsDivederView.visibility = View.VISIBLE
    }

    abstract class MoreOptionsViewHolder(
        val chain: ComposeHost,
        val panelDispatcher: PanelDispatcher,
        val recyclerViewOpts: View,
        val moreOptionsDivederView: View
    ) {

        abstract val keyboardDetector: ZMKeyboardDetector?

        abstract val fragment: ChatInputListener?

        abstract fun updatePanel()

        abstract fun resetPanel()

        fun createPanel() = MoreOptionsPanel(this)
    }
}
