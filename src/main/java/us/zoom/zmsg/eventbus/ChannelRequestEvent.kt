package us.zoom.zmsg.eventbus

/**
 * Event-bus event posted after a system message about a private channel join request was put in
 * the channel's history, so the open message list of that channel shows it.
 */
class ChannelRequestEvent(val groupId: String?, val messageId: String?)
