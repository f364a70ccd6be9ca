package us.zoom.zmsg.eventbus

/**
 * Event-bus event posted when an action was taken on a message's file: the message's session and id and the action.
 */
class ZmFileActionEvent(val sessionId: String?, val messageId: String?, val action: Int)
