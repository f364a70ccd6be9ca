/*
 * Renders the empty-history placeholder: createViewHolder inflates the empty view layout into a
 * FaxHistoryEmptyViewHolder, and bindItem copies a FaxHistoryEmptyItem's image, title and message
 * into that holder.
 */
package com.belrozo.videobox.view.sip.efax

import android.view.LayoutInflater
import android.view.ViewGroup
import us.zoom.uicommon.widget.recyclerview.multipletype.ItemRenderer
import us.zoom.videomeetings.databinding.FaxHistoryEmptyViewBinding

class FaxHistoryEmptyItemBinder : ItemRenderer<FaxHistoryEmptyItem, FaxHistoryEmptyViewHolder>() {
    private fun getHost(): FaxHistoryAdapter = getAdapter() as FaxHistoryAdapter

    override fun bindItem(
        holder: FaxHistoryEmptyViewHolder,
        position: Int,
        item: FaxHistoryEmptyItem
    ) {
        holder.getImage().setImageResource(item.img)
        holder.getTitle().text = item.title
        holder.getMessage().text = item.msg
    }

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): FaxHistoryEmptyViewHolder {
        // Inflated without attaching, because RecyclerView adds the item view to the parent
        // itself.
        val binding = FaxHistoryEmptyViewBinding.inflate(inflater, parent, false)
        return FaxHistoryEmptyViewHolder(binding)
    }
}
