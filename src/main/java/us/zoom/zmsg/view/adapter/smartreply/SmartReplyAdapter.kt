/*
 * Shows ReplyMessageItem rows as text chips. Rows flagged isReplyMessage get VIEW_TYPE_SPECIAL and
 * a plain TextView, and their clicks are swallowed. Other rows get the padded, rounded TextView
 * and reach onItemClickListener. Both kinds are bound by the item's own bind on the holder's root
 * view. When no diff callback is given, SmartReplyDiffCallback is used.
 */
package us.zoom.zmsg.view.adapter.smartreply

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import us.zoom.zmsg.view.adapter.smartreply.ui.factory.DefaultSmartReplyViewFactory
import us.zoom.zmsg.view.adapter.smartreply.vos.ReplyMessageItem
import us.zoom.zmsg.view.adapter.smartreply.vos.TextReplyItem

class SmartReplyAdapter @JvmOverloads constructor(context: Context,
                                                   diffCallback: DiffUtil.ItemCallback<ReplyMessageItem> = SmartReplyDiffCallback()
) : BaseSmartReplyAdapter<TextReplyItem, ReplyMessageItem, SmartReplyAdapter.SmartReplyViewHolder>(
    context, diffCallback
) {

    /**
     * Any type other than VIEW_TYPE_NORMAL, including -1, gets the plain holder.
     */
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): SmartReplyViewHolder =
        if (viewType == VIEW_TYPE_NORMAL) {
            SmartReplyViewHolder(DefaultSmartReplyViewFactory.textViewFactory.createTextView(context))
        } else {
            SmartReplyTextViewHolder(DefaultSmartReplyViewFactory.textViewFactory.createPlainTextView(context))
        }

    override fun getViewType(dataWrapper: ReplyMessageItem): Int =
        if (dataWrapper.isReplyMessage) VIEW_TYPE_SPECIAL else VIEW_TYPE_NORMAL

    override fun bindViewHolder(holder: SmartReplyViewHolder, dataWrapper: ReplyMessageItem) {
        // Both factory methods build the root view as a TextView, so bind always receives one.
        dataWrapper.item().bind(holder.itemView)
    }

    override fun dispatchItemClick(position: Int, data: ReplyMessageItem) {
        // Reply-message rows only display text and never trigger the listener.
        if (!data.isReplyMessage) {
            super.dispatchItemClick(position, data)
        }
    }

    open class SmartReplyViewHolder(itemView: View) : BaseSmartReplyAdapter.BaseSmartReplyViewHolder<View>(itemView) {

        override fun getItemView(): View {
            return getTextView()
        }

        /**
         * The cast holds because both factory methods return a TextView.
         */
        open fun getTextView(): TextView = itemView as TextView
    }

    /**
     * Its constructor takes a TextView, so the casts in its overrides cannot fail.
     */
    class SmartReplyTextViewHolder(itemView: TextView) : SmartReplyViewHolder(itemView) {

        override fun getItemView(): View {
            return itemView as TextView
        }

        override fun getTextView(): TextView {
            return itemView as TextView
        }
    }
}
