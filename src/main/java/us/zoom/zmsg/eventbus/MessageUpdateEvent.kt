package us.zoom.zmsg.eventbus

/**
 * Event-bus event posted when a message changed, so lists showing it reload it: its session and message id.
 */
class MessageUpdateEvent(val sessionId: String, val messageId: String)
