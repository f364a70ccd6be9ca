/*
 * Base for fragment modules that pass message updates and lookups to one MessageEventListener.
 * With no listener set, every lookup returns null and every update is dropped.
 */
package us.zoom.zmsg.fragment.comm.business

import us.zoom.zmsg.dataflow.MMFragmentModule
import us.zoom.zmsg.view.mm.MessageItem

open class BaseMessageModule : MMFragmentModule() {

    var listener: MessageEventListener? = null

    fun onMessageUpdate(message: MessageItem, onlyUpdate: Boolean = false) {
        listener?.onMessageUpdated(message, onlyUpdate)
    }

    fun onMessageUpdate(
        sessionId: String?, msgId: String?, onlyUpdate: Boolean = false
    ) {
        if (sessionId == null || msgId == null) return
        val cachedMessage = findCachedMessage(sessionId, msgId)
        // With onlyUpdate true, an item missing from the cache is skipped. With false, a cache
        // miss falls back to findMessage, which may produce a fresh item.
        if (cachedMessage == null && onlyUpdate) return
        val message = cachedMessage ?: findMessage(sessionId, msgId)
        if (message != null) {
            listener?.onMessageUpdated(message, onlyUpdate)
        }
    }

    fun findCachedMessage(sessionId: String, messageId: String): MessageItem? {
        return listener?.findCachedMessage(sessionId, messageId)
    }

    fun findMessage(sessionId: String, messageId: String): MessageItem? {
        return listener?.findMessage(sessionId, messageId)
    }
}
