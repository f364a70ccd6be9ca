/*
 * Binds a FastScrollBar to a RecyclerView only when both are non-null and have the same parent. If
 * the parents differ, it logs and skips the binding.
 */
package com.belrozo.videobox.scroller

import androidx.recyclerview.widget.RecyclerView
import us.zoom.core.helper.LogHelper

val TAG = "SmartScrollBarCompat"

fun bindScrollBar(bindView: RecyclerView?, scrollBar: FastScrollBar?) {
    if (scrollBar == null
        || bindView == null) {
        return
    }
    if (bindView.parent != scrollBar.parent) {
        LogHelper.error(TAG, "recyclerView$bindView's parent is equal to the smartScrollBar$scrollBar's" )
        return
    }
    scrollBar.bindRecyclerView(bindView)
}
