/*
 * A PanelData type with no fields, so it carries no payload.
 */
package us.zoom.zmsg.fragment.composebox

class EmptyPanelEvent : PanelData
