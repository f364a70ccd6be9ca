/*
 * Holds the root view and message text view of the trash prompt header row, taken from the
 * binding's txtMsg field.
 */
package com.belrozo.videobox.view.sip.phonetab

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import us.zoom.videomeetings.databinding.PhoneTabListTrashPromptHeaderBinding

class PhoneTabPromptViewHolder(itemView: View, tvPrompt: TextView) :
    RecyclerView.ViewHolder(itemView) {

    constructor(binding: PhoneTabListTrashPromptHeaderBinding) :
            this(
                binding.root, binding.txtMsg)

    val promptView: TextView = tvPrompt
}
