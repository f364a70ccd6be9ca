package us.zoom.zmsg.view.adapter.smartreply

import androidx.recyclerview.widget.DiffUtil
import us.zoom.zmsg.view.adapter.smartreply.vos.ReplyMessageItem

/**
 * Smart reply suggestions are the same item when they carry the same text and kind; their
 * contents are the same when the colours match too.
 */
class SmartReplyDiffCallback : DiffUtil.ItemCallback<ReplyMessageItem>() {
    override fun areItemsTheSame(oldItem: ReplyMessageItem, newItem: ReplyMessageItem): Boolean =
        oldItem.isReplyMessage == newItem.isReplyMessage &&
            oldItem.item().data.getText() == newItem.item().data.getText()

    override fun areContentsTheSame(oldItem: ReplyMessageItem, newItem: ReplyMessageItem): Boolean =
        areItemsTheSame(oldItem, newItem) && oldItem.item().data == newItem.item().data
}
