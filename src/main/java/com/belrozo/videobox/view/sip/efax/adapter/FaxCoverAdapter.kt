/*
 * Holds fax cover items, renders them through CoverItemViewBinder, and relays row clicks to a
 * single optional listener. The binder reads context and coverId from here while binding, so a
 * changed coverId shows only once rows are bound again.
 */
package com.belrozo.videobox.view.sip.efax.adapter

import android.content.Context
import android.view.View
import com.belrozo.videobox.view.sip.efax.FaxCoverItem
import us.zoom.uicommon.widget.recyclerview.multipletype.MultipleTypeAdapter2

class FaxCoverAdapter(val context: Context) : MultipleTypeAdapter2() {

    // Id of the selected cover; its item is drawn with a border.
    var coverId: String? = null

    init {
        registerRendererForType(FaxCoverItem::class.java, CoverItemViewBinder())
    }

    private var listener: CoverItemClickListener? = null

    /**
     * Replaces any earlier listener; until one is set, both notify methods do nothing.
     */
    fun setListener(listener: CoverItemClickListener) {
        this.listener = listener
    }

    fun notifyItemClicked(v:View, item: FaxCoverItem, ) {
        listener?.onItemClicked(v, item)
    }

    fun notifyItemPositionClicked(
        v: View,
        adapterPosition: Int,
        item: FaxCoverItem,
    ) {
        listener?.onItemPositionClicked(v, adapterPosition, item)
    }
}
