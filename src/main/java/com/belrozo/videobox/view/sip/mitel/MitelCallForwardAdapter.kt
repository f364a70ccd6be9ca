/*
 * Lists call-forward items and gives each row an accessibility description that says whether the
 * item is selected. onBindViewHolder looks up the item at the position and hands it to
 * bindItemWithState, which runs the base bind first and then sets the description.
 */
package com.belrozo.videobox.view.sip.mitel

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import us.zoom.uicommon.adapter.BaseListAdapter
import us.zoom.uicommon.widget.recyclerview.SectionHolders
import us.zoom.videomeetings.R

@StabilityInferred(parameters = 1)
class MitelCallForwardAdapter(
    context: Context?
) : BaseListAdapter<CallForwardItem>(context) {
    /**
     * Returns null for every item.
     */
    override fun getItemText(chatAppInfo: Any?): String? {
        return null
    }

    private fun bindItemWithState(
        holder: SectionHolders.SectionViewHolder,
        item: CallForwardItem?,
        position: Int
    ) {
        bind(holder, item)
        // A null item keeps only the base binding; otherwise the description is the label, a comma
        // and the selected or unselected string.
        item ?: return
        holder.itemView.contentDescription = item.label + ", " + mContext.getString(
            if (item.isSelected) R.string.zm_accessibility_icon_item_selected_19247 else R.string.zm_accessibility_icon_item_unselected_151495
        )
    }

    override fun onBindViewHolder(holder: SectionHolders.SectionViewHolder, position: Int) {
        val item = getItem(position)
        bindItemWithState(holder, item, position)
    }
}
