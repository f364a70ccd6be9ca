/*
 * Contract that is queried with the current recycler and layout state for stickiness, an offset, a
 * span count and a position.
 */
package us.zoom.prism.recyclerview

import androidx.recyclerview.widget.RecyclerView

interface LayoutDelegate {

    fun isSticky(recycler: RecyclerView.Recycler, state: RecyclerView.State): Boolean

    fun getOffset(recycler: RecyclerView.Recycler, state: RecyclerView.State): Int

    fun getSpanCount(recycler: RecyclerView.Recycler, state: RecyclerView.State): Int

    fun getPosition(recycler: RecyclerView.Recycler, state: RecyclerView.State): Int
}
