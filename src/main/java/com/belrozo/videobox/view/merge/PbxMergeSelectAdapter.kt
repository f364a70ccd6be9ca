/*
 * A RecyclerView adapter for the merge-select list. It creates view holders from the
 * zm_pbx_merge_select_list_item_view layout and binds each item by handing the holder the
 * caller-list lambda and the optional item click listener. The adapter also keeps a selected
 * position, which the holders read to draw the row and change when the user taps one. List diffing
 * is done by the PbxMergeSelectDiffCallback given to BaseRecyclerAdapter.
 */
package com.belrozo.videobox.view.merge

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.uicommon.widget.recyclerview.BaseRecyclerAdapter
import us.zoom.videomeetings.R

@StabilityInferred(parameters = 0)
class PbxMergeSelectAdapter(private val onClickCallerList: (PbxMergeSelectItem, Int) -> Unit) :
    BaseRecyclerAdapter<PbxMergeSelectItem, PbxMergeSelectItem.PbxMergeSelectItemViewHolder>(PbxMergeSelectDiffCallback()) {

    /**
     * Starts at 0, so the first row is drawn as selected before anyone taps a row.
     */
    private var selectedPosition: Int = 0
    private var itemClickListener: ItemClickListener? = null

    interface ItemClickListener {
        fun onItemClick(item: PbxMergeSelectItem, position: Int)
    }

    override fun onBindViewHolder(holder: PbxMergeSelectItem.PbxMergeSelectItemViewHolder, position: Int) {
        // If no item comes back for this position, binding stops and the holder keeps whatever it
        // last showed.
        val item = getItemOrNull(position) ?: return
        holder.bind(item, position, onClickCallerList, itemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PbxMergeSelectItem.PbxMergeSelectItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.zm_pbx_merge_select_list_item_view, parent, false)
        // The holder gets this adapter so it can read and move the selected position and count the
        // items.
        return PbxMergeSelectItem.PbxMergeSelectItemViewHolder(view, this)
    }

    fun getItemClickListener(): PbxMergeSelectAdapter.ItemClickListener? = itemClickListener
    fun setItemClickListener(listener: PbxMergeSelectAdapter.ItemClickListener?) {
        this.itemClickListener = listener
    }

    /**
     * This only stores the value and does not redraw anything, so the caller must notify the
     * changed rows, as the holder's click handler does.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }
}
