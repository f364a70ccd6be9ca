/*
 * Holds the root view, progress spinner and message text of the load-more row. The secondary
 * constructor takes them from LoadMoreViewBinding, where the message view is messageText.
 */
package com.belrozo.videobox.view.sip.phonetab

import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import us.zoom.uicommon.widget.view.ZMCommonTextView
import us.zoom.videomeetings.databinding.LoadMoreViewBinding

class PhoneTabLoadMoreViewHolder(itemView: View, progressBar: ProgressBar, txtMsg: ZMCommonTextView) :
    RecyclerView.ViewHolder(itemView) {

    constructor(binding: LoadMoreViewBinding) :
            this(binding.root, binding.progressBar, binding.messageText)

    val progressBar: ProgressBar = progressBar

    val txtMsg: ZMCommonTextView = txtMsg

}
