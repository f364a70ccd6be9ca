/*
 * Holds the image and two text views of the empty-history row, so the binder can fill them without
 * looking the views up again.
 */
package com.belrozo.videobox.view.sip.efax

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import us.zoom.videomeetings.databinding.FaxHistoryEmptyViewBinding

class FaxHistoryEmptyViewHolder(
    itemView: View,
    private val imImg: ImageView,
    private val tvTitle: TextView,
    private val tvMsg: TextView
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Takes the root and child views from the generated binding that the binder creates.
     */
    constructor(binding: FaxHistoryEmptyViewBinding) : this(
        binding.root,
        binding.ivImg,
        binding.tvTitle,
        binding.tvMsg
    )

    fun getImage(): ImageView {
        return imImg
    }

    fun getMessage(): TextView {
        return tvMsg
    }

    fun getTitle(): TextView {
        return tvTitle
    }
}
