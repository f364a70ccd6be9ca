/*
 * Type-1 data item holding a message key, message and content body; data-class equality compares
 * all three.
 */
package us.zoom.zimmsg.draft.sentmessage.model

import us.zoom.zimmsg.draft.sentmessage.model.base.BaseDataItem
import us.zoom.zmsg.view.mm.MessageItem

/**
 * message sent to others
 */
data class SentMessageDataItem(
    val key: MessageKey,
    val message: MessageItem,
    val contentBody: CharSequence,
) : BaseDataItem {

    override val itemType: Int
        get() = 1

    /**
     * Uses the data-class toString when displayText is null.
     */
    override val description: String
        get() = message.displayText?.toString() ?: toString()
}
