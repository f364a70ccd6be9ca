/*
 * Holds the progress bar and message text of a load-more row, so an adapter can update them
 * directly.
 */
package com.belrozo.videobox.view.sip.efax

import android.view.View
import android.widget.ProgressBar
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import us.zoom.uicommon.widget.view.ZMCommonTextView
import us.zoom.videomeetings.databinding.LoadMoreViewBinding

@StabilityInferred(parameters = 0)
class LoadingViewHolder(
    itemView: View,
    val progressBar: ProgressBar,
    val txtMsg: ZMCommonTextView
) : RecyclerView.ViewHolder(itemView) {


    /**
     * Maps the binding's root, progressBar and messageText onto the primary constructor, in that
     * order.
     */
    constructor(binding: LoadMoreViewBinding): this(
        binding.root,
        binding.progressBar,
        binding.messageText
    )
}
