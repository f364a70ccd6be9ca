/*
 * Holds the views of one load-more row in the phone history list: a progress bar, a message text
 * and a visit-web text. The secondary constructor takes all three from the generated binding and
 * passes its root as the item view.
 */
package com.belrozo.videobox.view.sip.history

import android.view.View
import android.widget.ProgressBar

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import us.zoom.uicommon.widget.view.ZMCommonTextView
import us.zoom.videomeetings.databinding.PhonePbxHistoryLoadMoreBinding

@StabilityInferred(parameters = 0)
class LoadingMessageViewHolder(
    itemView: View,
    val progressBar: ProgressBar,
    val txtMsg: ZMCommonTextView,
    val txtVisitWeb: ZMCommonTextView
) : RecyclerView.ViewHolder(itemView) {

    constructor(binding: PhonePbxHistoryLoadMoreBinding) :
            this(
                binding.root,
                binding.progressBar,
                binding.messageText,
                binding.visitWebText
            )
}
