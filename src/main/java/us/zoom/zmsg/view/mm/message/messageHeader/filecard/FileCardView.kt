/*
 * Describes a file card that exposes its root, content view and context and binds a MessageItem.
 */
package us.zoom.zmsg.view.mm.message.messageHeader.filecard

import android.content.Context
import android.view.View
import us.zoom.zmsg.view.mm.MessageItem

interface FileCardView {
    fun getRoot(): View?
    fun getContentView(): View?
    fun getContext(): Context
    fun bindItem(item: MessageItem)
}
