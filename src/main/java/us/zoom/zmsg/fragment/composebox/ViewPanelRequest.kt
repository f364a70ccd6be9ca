/*
 * Mutable wrapper, so each router's handleRequest can change the requested panel.
 */
package us.zoom.zmsg.fragment.composebox

data class ViewPanelRequest(var viewPanel: ViewPanel)
