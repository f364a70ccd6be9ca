/*
 * Renders a PhoneTabTrashPromptItem as a header row. It inflates the trash prompt header binding
 * without attaching it to the parent, wraps it in a PhoneTabPromptViewHolder, and puts the item's
 * promptText into that holder's text view on each bind.
 */
package com.belrozo.videobox.view.sip.phonetab

import android.view.LayoutInflater
import android.view.ViewGroup
import us.zoom.uicommon.widget.recyclerview.multipletype.ItemRenderer
import us.zoom.videomeetings.databinding.PhoneTabListTrashPromptHeaderBinding

class PhoneTabPromptBinder : ItemRenderer<PhoneTabTrashPromptItem, PhoneTabPromptViewHolder>() {

    override fun bindItem(holder: PhoneTabPromptViewHolder, position: Int, item: PhoneTabTrashPromptItem) {
        holder.promptView.text = item.promptText
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): PhoneTabPromptViewHolder {
        val phoneTabListTrashPromptHeaderBinding = PhoneTabListTrashPromptHeaderBinding.inflate(inflater, parent, false)
        return PhoneTabPromptViewHolder(phoneTabListTrashPromptHeaderBinding)
    }
}
