/*
 * Empty class with no members; its instances carry only their type.
 */
package us.zoom.zimmsg.event

class EventMarkerJ
