/*
 * Routes ItemTouchHelper gestures on the shortcut list to one of two listeners; both drag and
 * swipe are limited to up and down. The flags turn on swipe and long-press drag in
 * ItemTouchHelper. Swipe wins when both are set: clearView, onMove and onSelectedChanged then go
 * only to onItemSwipeListener. The drag listener hears them only when swipe is off and drag is on.
 */
package us.zoom.zmsg.view.adapter.composeBox.viewHelper

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import us.zoom.zmsg.view.adapter.composeBox.vos.OnItemDragListener
import us.zoom.zmsg.view.adapter.composeBox.vos.OnItemSwipeListener

@StabilityInferred(parameters = 0)
class ShortcutItemTouchCallback(
    private val isSwipeEnabled: Boolean,
    private val isDraggedEnabled: Boolean,
    var onItemDragListener: OnItemDragListener? = null,
    var onItemSwipeListener: OnItemSwipeListener? = null
) : ItemTouchHelper.SimpleCallback(
    ItemTouchHelper.UP or ItemTouchHelper.DOWN,
    ItemTouchHelper.UP or ItemTouchHelper.DOWN
) {
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        if (isSwipeEnabled) {
            onItemSwipeListener?.onClearView(recyclerView, viewHolder)
        } else if (isDraggedEnabled) {
            onItemDragListener?.onClearView(recyclerView, viewHolder)
        }
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return isSwipeEnabled
    }

    override fun isLongPressDragEnabled(): Boolean {
        return isDraggedEnabled
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        if (isSwipeEnabled) {
            onItemSwipeListener?.onMove(recyclerView, viewHolder, target)
        } else if (isDraggedEnabled) {
            onItemDragListener?.onMove(recyclerView, viewHolder, target)
        }
        // Reports the move as accepted whenever either gesture is enabled, whatever the listener
        // did. ItemTouchHelper then treats the item as moved to the target.
        return isDraggedEnabled || isSwipeEnabled
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // ItemTouchHelper passes null when a gesture ends and returns to idle. That call is
        // dropped, so listeners only ever see a non-null holder.
        if (viewHolder != null) {
            if (isSwipeEnabled) {
                onItemSwipeListener?.onSelectedChanged(viewHolder, actionState)
            } else if (isDraggedEnabled) {
                onItemDragListener?.onSelectedChanged(viewHolder, actionState)
            }
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Unlike the other callbacks, a swipe never reaches the drag listener.
        if (isSwipeEnabled) {
            onItemSwipeListener?.onSwiped(viewHolder, direction)
        }
    }
}
