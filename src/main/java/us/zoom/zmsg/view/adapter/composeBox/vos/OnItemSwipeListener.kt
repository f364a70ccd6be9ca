package us.zoom.zmsg.view.adapter.composeBox.vos

import androidx.recyclerview.widget.RecyclerView

/**
 * Told about a shortcut row being swiped away, and about the moves, pick-up and release of the same
 * gesture.
 */
interface OnItemSwipeListener {
    fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int)

    fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder)

    fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder, actionState: Int)

    fun onClearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder)
}
