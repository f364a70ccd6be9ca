package us.zoom.zmsg.dataflow

/**
 * Receives the changes of a keyed item list: a whole new list, single adds, removes and updates,
 * or a clear.
 */
interface ChatListener<Key, Raw : ChangeTrackedBase<Key>> {
    fun onDataSetChanged(dataList: List<Raw>)

    fun onItemAdded(value: Raw)

    fun onItemRemoved(value: Raw)

    /** [sortChanged] tells whether the change may move the item in a sorted list. */
    fun onItemUpdated(value: Raw, sortChanged: Boolean)

    fun onClear()
}
