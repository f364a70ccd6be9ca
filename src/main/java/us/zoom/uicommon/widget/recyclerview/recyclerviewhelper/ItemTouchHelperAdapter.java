package us.zoom.uicommon.widget.recyclerview.recyclerviewhelper;

/**
 * An adapter whose rows can be dragged to a new place and swiped away.
 */
public interface ItemTouchHelperAdapter {
    /** Moves the row at fromIndex to toIndex; true when the move is confirmed. */
    boolean onItemMove(int fromIndex, int toIndex);

    /** Whether rows may be swiped away now. */
    boolean canRemoveItems();

    /** The row at position was swiped away in direction. */
    void onItemDismiss(int position, int direction);
}
