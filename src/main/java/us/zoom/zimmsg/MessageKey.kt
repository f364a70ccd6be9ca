package us.zoom.zimmsg

import us.zoom.zmsg.view.mm.MessageItem

/**
 * A starred (bookmarked) message as its session id and server time; the message item, once found, is kept on the
 * key and takes no part in equality.
 */
data class MessageKey(val sessionId: String?, val serverTime: Long) {
    var messageItem: MessageItem? = null
}
