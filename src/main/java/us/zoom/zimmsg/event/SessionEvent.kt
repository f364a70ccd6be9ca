/*
 * Holds one mutable session ID string and has no other behavior.
 */
package us.zoom.zimmsg.event

class SessionEvent(var sessionID: String)
