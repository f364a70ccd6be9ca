/*
 * Receives per-item success, or failure with a result code and reason.
 */
package us.zoom.zmsg.util

import us.zoom.zmsg.view.mm.MessageItem

interface ItemCallback {
    fun onItemSucceeded(item: MessageItem)
    fun onItemFailed(result: Int, reason: String, item: MessageItem)
}
