/*
 * Keeps the three views of one call queue row, looked up once by id in init so the section adapter
 * can fill name, checkbox and opt-out reason without searching again.
 */
package com.belrozo.videobox.view.adapter

import android.view.View
import android.widget.TextView
import us.zoom.uicommon.widget.recyclerview.SectionHolders
import us.zoom.uicommon.widget.view.ZMCheckedTextView
import us.zoom.videomeetings.R

/**
 * The !! throws on a null view before init runs, so the run block always finds a view.
 */
class CallQueueViewHolder(itemView: View?) : SectionHolders.SectionViewHolder(itemView!!) {

    var callQueueNameView: TextView? = null

    var receiveCallsCheckView: ZMCheckedTextView? = null

    var optOutReasonView: TextView? = null

    init {
        itemView?.run {
            callQueueNameView = findViewById(R.id.callQueueName)
            receiveCallsCheckView = findViewById(R.id.chkReceiveCallsFromSpecificCallQueue)
            optOutReasonView = findViewById(R.id.optOutReason)
        }
    }
}
