/*
 * Callback contract between message modules and the screen that owns the message list.
 */
package us.zoom.zmsg.fragment.comm.business

import us.zoom.zmsg.ptapp.jnibean.ZoomMessage
import us.zoom.zmsg.view.mm.MessageItem

/**
 * Only findMessage and findCachedMessage must be implemented; every other member defaults to a
 * no-op, an empty list, or null.
 */
interface MessageEventListener {

    fun onMessageUpdated(message: MessageItem, onlyUpdate: Boolean) = Unit
    fun onMessageUpdated(sessionId: String, messageId: String, onlyUpdate: Boolean) = Unit

    fun onMessageRemoved(sessionId: String, messageId: String) = Unit
    fun filterMessages(predicate: (String, String) -> Boolean): List<MessageItem> = emptyList()
    fun findMessage(sessionId: String, messageId: String): MessageItem?
    fun findCachedMessage(sessionId: String, messageId: String): MessageItem?
    fun toMessageItem(message: ZoomMessage): MessageItem? = null

    fun onSessionsRemoved(sessionIds: List<String>) = Unit
    fun onSessionUpdated(sessionId: String) = Unit
    fun onFromJidsChanged(fromJids: List<String>) = Unit
}
