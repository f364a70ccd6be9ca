/*
 * Renders a PhoneTabEmptyItem row. It inflates the empty-list binding without attaching it to the
 * parent, as RecyclerView requires, wraps it in a holder, and copies the item's title and message
 * into that holder's text views on each bind.
 */
package com.belrozo.videobox.view.sip.phonetab

import android.view.LayoutInflater
import android.view.ViewGroup
import us.zoom.uicommon.widget.recyclerview.multipletype.ItemRenderer
import us.zoom.videomeetings.databinding.PhoneTabListEmptyBinding

class PhoneTabItemBinder : ItemRenderer<PhoneTabEmptyItem, PhoneTabEmptyViewHolder>() {

    override fun bindItem(holder: PhoneTabEmptyViewHolder, position: Int, item: PhoneTabEmptyItem) {
        holder.titleView.text = item.title
        holder.msgView.text = item.msg
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): PhoneTabEmptyViewHolder {
        val phoneTabListTrashPromptHeaderBinding = PhoneTabListEmptyBinding.inflate(inflater, parent, false)
        return PhoneTabEmptyViewHolder(phoneTabListTrashPromptHeaderBinding)
    }
}
