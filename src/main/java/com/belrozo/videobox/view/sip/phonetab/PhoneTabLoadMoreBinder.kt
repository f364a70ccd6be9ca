/*
 * Renders the row at the end of a phone tab list, which switches between a loading state and a
 * "view more" button. The loading flag of PhoneTabLoadMoreItem picks the state on each bind. A tap
 * in the button state calls the retry listener of the owning BasePhoneTabAdapter.
 */
package com.belrozo.videobox.view.sip.phonetab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import us.zoom.uicommon.widget.recyclerview.multipletype.ItemRenderer
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.LoadMoreViewBinding

class PhoneTabLoadMoreBinder : ItemRenderer<PhoneTabLoadMoreItem, PhoneTabLoadMoreViewHolder>() {
    /**
     * Looks up the adapter this renderer is registered with, typed as a BasePhoneTabAdapter.
     */
    private fun getAdapter(): BasePhoneTabAdapter<*> {
        return getAdapter<BasePhoneTabAdapter<*>>()
    }

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): PhoneTabLoadMoreViewHolder {
        val loadMoreViewBinding = LoadMoreViewBinding.inflate(inflater, parent, false)
        return PhoneTabLoadMoreViewHolder(loadMoreViewBinding)
    }

    override fun bindItem(
        holder: PhoneTabLoadMoreViewHolder,
        position: Int,
        item: PhoneTabLoadMoreItem
    ) {
        // While loading, the text is disabled, the spinner is shown and the click listener is
        // removed, so taps cannot start a second load. Every field is set in both branches because
        // recycled holders keep the state from their last bind.
        if (item.loading) {
            holder.txtMsg.setText(R.string.zm_msg_loading)
            holder.txtMsg.isEnabled = false
            holder.progressBar.visibility = View.VISIBLE
            holder.itemView.setOnClickListener(null)
        } else {
            holder.txtMsg.setText(R.string.zm_btn_view_more)
            holder.txtMsg.isEnabled = true
            holder.progressBar.visibility = View.GONE
            holder.itemView.setOnClickListener {
                // The listener is read at click time, so it picks up a retry listener set after
                // binding; nothing happens if it is null.
                getAdapter().getOnRetryListener()?.invoke()
            }
        }
    }
}
