/*
 * Shows the more-options menu in place of the send panel whenever the subclass reports the feature
 * enabled, both when a panel is shown and when the session or menus update. Subclasses supply the
 * enabled check and a hook that runs after each menu refresh.
 */
package us.zoom.zmsg.fragment.composebox.viewprocessor

import android.view.View
import us.zoom.zmsg.fragment.composebox.Action
import us.zoom.zmsg.fragment.composebox.ComposeActionListener
import us.zoom.zmsg.fragment.composebox.ComposeEvent
import us.zoom.zmsg.fragment.composebox.ComposePanelRouter
import us.zoom.zmsg.fragment.composebox.ViewPanel
import us.zoom.zmsg.fragment.composebox.ViewPanelRequest

abstract class MoreMenuViewProcessor(
    private val moreMenusView: View?,
    private val panelSend: View?
) : ComposePanelRouter, ComposeActionListener {

    override fun handleRequest(request: ViewPanelRequest) {
        if (isEnabled()) {
            // Rewrites whichever panel was requested into MoreOptions, so while enabled every
            // request routed here ends up there.
            request.viewPanel = ViewPanel.MoreOptions
        }
    }

    override fun showPanel(viewPanel: ViewPanel) {
        // The requested panel is not consulted; only the enabled flag decides.
        if (isEnabled()) {
            moreMenusView?.visibility = View.VISIBLE
            panelSend?.visibility = View.GONE
        }
    }

    override fun onComposeAction(action: Action, data: ComposeEvent) {
        if ((action == Action.SessionUpdated || action === Action.UpdateMenus) && isEnabled()) {
            //refresh the more menu
            moreMenusView?.visibility = View.VISIBLE
            panelSend?.visibility = View.GONE
            onMenusUpdated()
        }
    }

    override fun onDestroy() {
    }

    abstract fun isEnabled(): Boolean
    abstract fun onMenusUpdated()

}
