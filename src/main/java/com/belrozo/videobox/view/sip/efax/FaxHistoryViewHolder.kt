/*
 * Holds the views of one fax history row so a RecyclerView adapter can fill them without looking
 * them up again. The secondary constructor pulls each view from the generated binding, and the
 * primary constructor stores them.
 */
package com.belrozo.videobox.view.sip.efax

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.videobox.view.AvatarView
import us.zoom.videomeetings.databinding.ZmPbxFaxHistoryListItemBinding
import us.zoom.zimmsg.view.IMPresenceStateView

/**
 * The views are public vals, so callers set text, icons and visibility on them directly.
 */
@StabilityInferred(parameters = 0)
class FaxHistoryViewHolder(
    itemView: View,
    val btCheckbox: ImageButton,
    val avatar: AvatarView,
    val imgPresence: IMPresenceStateView,
    val tvName: TextView,
    val tvNumber: TextView,
    val tvExtra: TextView,
    val tvDate: TextView,
    val imgStatus: ImageView
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Passes the binding's root as the item view, then each child view in the primary
     * constructor's order.
     */
    constructor(binding: ZmPbxFaxHistoryListItemBinding) : this(
        binding.root,
        binding.btCheckbox,
        binding.avatarView,
        binding.imgPresence,
        binding.tvName,
        binding.tvNumber,
        binding.tvExtra,
        binding.tvDate,
        binding.imgStatus
    )
}
