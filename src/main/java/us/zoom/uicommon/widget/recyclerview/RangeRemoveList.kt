package us.zoom.uicommon.widget.recyclerview

/**
 * An ArrayList whose range removal is open to callers (ArrayList keeps removeRange protected), so
 * a list backing an adapter can drop a block of rows in one call.
 */
class RangeRemoveList<E> : ArrayList<E>() {
    public override fun removeRange(fromIndex: Int, toIndex: Int) {
        super.removeRange(fromIndex, toIndex)
    }
}
