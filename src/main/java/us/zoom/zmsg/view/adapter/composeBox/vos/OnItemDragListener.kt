package us.zoom.zmsg.view.adapter.composeBox.vos

import androidx.recyclerview.widget.RecyclerView

/**
 * Told about a shortcut row being dragged: the move from one place to another, the row picked up
 * and the row let go.
 */
interface OnItemDragListener {
    fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder)

    fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder, actionState: Int)

    fun onClearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder)
}
