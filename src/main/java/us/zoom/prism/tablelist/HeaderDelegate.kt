/*
 * Renders heading rows of the table list. onCreateViewHolder inflates the heading layout and wraps
 * it in a holder, and bindViewHolder copies the item's heading text into it.
 */
package us.zoom.prism.tablelist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import us.zoom.prism.recyclerview.multipletype.ItemRenderer
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.videomeetings.databinding.ZmPrismListHeadingBinding

class HeaderDelegate : ItemRenderer<TableHeading, HeaderDelegate.HeaderViewHolder>() {

    class HeaderViewHolder(itemView: View, val heading: ZMPrismTextView) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Lets onCreateViewHolder build the holder straight from the binding.
         */
        constructor(binding: ZmPrismListHeadingBinding) :
            this(binding.root, binding.heading)
    }

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): HeaderViewHolder {
        val binding = ZmPrismListHeadingBinding.inflate(layoutInflater, parent, false)
        return HeaderViewHolder(binding)
    }

    override fun bindViewHolder(holder: HeaderViewHolder, position: Int, item: TableHeading) {
        holder.heading.text = item.heading
        // Visibility is reset on each bind because holders move between headings with and without
        // text.
        holder.heading.isVisible = !item.heading.isNullOrEmpty()
    }
}
