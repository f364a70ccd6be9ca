package us.zoom.zmsg.eventbus

import us.zoom.zmsg.view.mm.MessageItem

/**
 * Event-bus event posted when a link to another message is tapped: the message it was tapped in.
 */
data class MessageLinkClickEvent(val message: MessageItem)
