/*
 * Receives fax cover clicks, once with the adapter position and once with only the item.
 */
package com.belrozo.videobox.view.sip.efax.adapter

import android.view.View
import com.belrozo.videobox.view.sip.efax.FaxCoverItem

interface CoverItemClickListener {
    fun onItemPositionClicked(v: View, adapterPosition: Int, item: FaxCoverItem)
    fun onItemClicked(v: View, item: FaxCoverItem)
}
