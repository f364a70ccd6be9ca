/*
 * Gives a ComposePanel for each ViewPanel, a router, and a reset operation.
 */
package us.zoom.zmsg.fragment.composebox

interface ComposePanelManager {
    fun reset()
    fun getPanel(panel: ViewPanel): ComposePanel
    val router: ComposePanelRouter
}
