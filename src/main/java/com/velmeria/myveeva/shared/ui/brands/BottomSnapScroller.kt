/*
 * Smooth scroller for RecyclerView that ends each vertical scroll with the target item's top edge
 * aligned to the list's top.
 */
package com.velmeria.myveeva.shared.ui.brands

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class BottomSnapScroller (context: Context?) : LinearSmoothScroller(context){
    // The int argument is not used.
    constructor(context: Context?, ignored: Int) : this(context)

    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
