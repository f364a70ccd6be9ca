package com.belrozo.videobox.view.sip.sms

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the row holders of the SMS input's picked-files list.
 */
open class PBXBaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
