/*
 * A MessageItem2 action handler that also receives file results, refresh requests and item
 * updates. Every parameter is nullable except fileIndex and result.
 */
package us.zoom.zmsg.message.handler.itf.base

import us.zoom.zmsg.message.MessageActionHandler
import us.zoom.zmsg.view.mm.MessageItem
import us.zoom.zmsg.view.mm.MessageItem2

interface BaseMessageOperations : MessageActionHandler<MessageItem2> {
    fun onFileResult(
        message: MessageItem?,
        sessionId: String?,
        messageId: String?,
        fileIndex: Long,
        result: Int
    )

    fun onRefresh()
    fun onItemUpdated(message: MessageItem?)
}
