/*
 * Smooth scroller whose vertical scrolls stop with the target item's top edge aligned to the
 * RecyclerView's top edge.
 */
package com.velmeria.myveeva.shared.ui.brands

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class BottomSnapScrollerAlt(context: Context?) : LinearSmoothScroller(context) {
    // The int argument is not used.
    constructor(context: Context?, ignored: Int) : this(context)

    override fun getVerticalSnapPreference(): Int = SNAP_TO_START
}
