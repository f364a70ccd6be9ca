/*
 * Holds the root view and the title and message text views of the empty-list row layout. The
 * secondary constructor takes them from the generated view binding.
 */
package com.belrozo.videobox.view.sip.phonetab

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import us.zoom.videomeetings.databinding.PhoneTabListEmptyBinding

class PhoneTabEmptyViewHolder(itemView: View, tvTitle: TextView, tvMsg: TextView) :
    RecyclerView.ViewHolder(itemView) {

    constructor(binding: PhoneTabListEmptyBinding) :
            this(
                binding.root,
                binding.tvTitle,
                binding.tvMsg
    )

    val titleView: TextView = tvTitle

    val msgView: TextView = tvMsg
}
