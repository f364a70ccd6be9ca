/*
 * Keeps the name and info text views of one setting row, looked up once by id when the holder is
 * built; a null itemView throws at the !! before init runs.
 */
package com.belrozo.videobox.view.adapter

import android.view.View
import us.zoom.uicommon.widget.recyclerview.SectionHolders
import us.zoom.uicommon.widget.view.ZMCommonTextView
import us.zoom.videomeetings.R

class SettingViewHolder(itemView: View?) : SectionHolders.SectionViewHolder(itemView!!) {

    var settingNameView: ZMCommonTextView? = null

    var settingInfoView: ZMCommonTextView? = null

    init {
        itemView?.run {
            settingNameView = findViewById(R.id.tvSettingName)
            settingInfoView = findViewById(R.id.tvSettingInfo)
        }
    }
}
