/*
 * Binds the load-more row of the fax history list from FaxLoadingState. While loading, it shows a
 * disabled loading message with a visible progress bar; otherwise it shows an enabled view-more
 * prompt with the bar removed.
 */
package com.belrozo.videobox.view.sip.efax

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import us.zoom.uicommon.widget.recyclerview.multipletype.ItemRenderer
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.LoadMoreViewBinding

class LoadMoreItemBinder : ItemRenderer<FaxLoadingState, LoadingViewHolder>() {
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): LoadingViewHolder {
        val viewBinding = LoadMoreViewBinding.inflate(inflater, parent, false)
        return LoadingViewHolder(viewBinding)
    }

    /**
     * Casts the owning adapter, and fails with an exception if this renderer is registered on
     * another adapter type.
     */
    private val loadMoreButton: FaxHistoryAdapter
        get() = getAdapter() as FaxHistoryAdapter

    override fun bindItem(
        viewHolder: LoadingViewHolder,
        position: Int,
        item: FaxLoadingState
    ) {
        if (item.isLoading) {
            viewHolder.txtMsg.setText(R.string.zm_msg_loading)
            viewHolder.txtMsg.isEnabled = false
            viewHolder.progressBar.visibility = View.VISIBLE
            // Dropping the listener means a tap during loading runs no handler.
            viewHolder.itemView.setOnClickListener(null)
        } else {
            viewHolder.txtMsg.setText(R.string.zm_btn_view_more)
            viewHolder.txtMsg.isEnabled = true
            viewHolder.progressBar.visibility = View.GONE
            // Empty listener keeps the row clickable
            viewHolder.itemView.setOnClickListener { }
        }
    }
}
