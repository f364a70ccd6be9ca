package us.zoom.zmsg.eventbus

import us.zoom.zmsg.view.mm.MessageItem

/**
 * Event-bus event posted when a list row asks to open its message in the chat: the message to jump to.
 */
class JumpToMessageEvent(val message: MessageItem)
