/*
 * A ComposeEvent with no data, used when an action has no payload.
 */
package us.zoom.zmsg.fragment.composebox

class EmptyPanelData : ComposeEvent
