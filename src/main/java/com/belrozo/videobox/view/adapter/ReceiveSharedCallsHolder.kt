package com.belrozo.videobox.view.adapter

import android.view.View
import android.widget.TextView
import us.zoom.uicommon.widget.recyclerview.SectionHolders
import us.zoom.videomeetings.R

/**
 * One shared-calls category row: its name and the summary beneath it.
 */
class ReceiveSharedCallsHolder(itemView: View) : SectionHolders.SectionViewHolder(itemView) {

    val titleView: TextView? = itemView.findViewById(R.id.tvSettingName)

    val subtitleView: TextView? = itemView.findViewById(R.id.tvSettingInfo)
}
