package us.zoom.uicommon.widget.recyclerview.recyclerviewhelper;

/**
 * A row told when a drag or swipe on it starts and ends.
 */
public interface ItemTouchHelperViewHolder {
    /** state is an ItemTouchHelper action state. */
    void onDragStateChanged(int state);

    void onDragClear();
}
