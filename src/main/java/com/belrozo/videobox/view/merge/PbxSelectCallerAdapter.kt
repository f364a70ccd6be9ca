/*
 * A plain RecyclerView adapter for the caller rows in PbxMergeSelectCallersDialog. It holds a
 * nullable list, and setItems replaces that list without notifying the RecyclerView. Each row
 * shows the item's label and sublabel, and the last row hides its divider.
 */
package com.belrozo.videobox.view.merge

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.videobox.view.PbxSelectCallerItem
import us.zoom.videomeetings.R

@StabilityInferred(parameters = 0)
class PbxSelectCallerAdapter : RecyclerView.Adapter<PbxSelectCallerAdapter.PbxSelectCallerViewHolder>() {
    /**
     * A null list counts as empty, so getItemCount returns 0.
     */
    private var items: List<PbxSelectCallerItem>? = null

    override fun onBindViewHolder(holder: PbxSelectCallerViewHolder, position: Int) {
         // When the list is null, bind receives a null item and leaves the row alone.
         holder.bind(items?.get(position), position, this@PbxSelectCallerAdapter)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PbxSelectCallerViewHolder =
        LayoutInflater.from(parent.context).inflate(
            R.layout.zm_pbx_select_caller_list_item_view, parent, false
        ).run {
            PbxSelectCallerViewHolder(this)
        }

    override fun getItemCount(): Int = items?.size ?: 0

    /**
     * Nothing is redrawn here, so items must be set before the adapter is attached, or the caller
     * must notify the change.
     */
    fun setItems(items: List<PbxSelectCallerItem>?) {
        this.items = items
    }

    fun getItems(): List<PbxSelectCallerItem>? = items

    @StabilityInferred(parameters = 1)
    class PbxSelectCallerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(callerItem: PbxSelectCallerItem?, position: Int, adapter: PbxSelectCallerAdapter) {
            // A null item leaves the row showing whatever it was last bound to.
            if(callerItem != null) {
                // The views are looked up on every bind, and any that are missing from the layout
                // are skipped through the ?. calls.
                val titleView = itemView.findViewById<TextView>(R.id.txtLabel)
                val subTitleView = itemView.findViewById<TextView>(R.id.txtSubLabel)
                val divider = itemView.findViewById<View>(R.id.bottom_divider)
                titleView?.text = callerItem.label
                subTitleView?.text = callerItem.subLabel
                // Uses the adapter's item count, so with 5 items only the row at position 4 hides
                // its divider.
                if(position == adapter.itemCount -1) {
                    divider?.visibility = View.GONE
                } else {
                    divider?.visibility = View.VISIBLE
                }
            }
        }
    }
}
