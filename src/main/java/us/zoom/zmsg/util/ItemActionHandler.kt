/*
 * Handles a MessageItem, taking an ItemCallback for reporting the outcome.
 */
package us.zoom.zmsg.util

import us.zoom.zmsg.view.mm.MessageItem

interface ItemActionHandler {
    fun handle(item: MessageItem, callback: ItemCallback)
}
