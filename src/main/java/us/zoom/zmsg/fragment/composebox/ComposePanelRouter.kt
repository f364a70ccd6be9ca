/*
 * Shows panels by ViewPanel, handles ViewPanelRequest objects, and has a destroy hook.
 */
package us.zoom.zmsg.fragment.composebox

interface ComposePanelRouter {
    fun showPanel(panel: ViewPanel)
    fun handleRequest(request: ViewPanelRequest)
    fun onDestroy()
}
