/*
 * Smooth scroller for RecyclerView that finishes each vertical scroll with the target item's
 * bottom edge aligned to the list's bottom.
 */
package com.velmeria.myveeva.shared.ui.brands

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class TopSnapScroller (context: Context?) : LinearSmoothScroller(context) {
    // The int argument is not used.
    constructor(context: Context?, ignored: Int) : this(context)

    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_END
    }
}
