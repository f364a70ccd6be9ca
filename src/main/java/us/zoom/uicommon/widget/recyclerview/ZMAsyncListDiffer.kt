package us.zoom.uicommon.widget.recyclerview

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * An AsyncListDiffer for an adapter, with edits of single items: each edit submits a changed copy
 * of the current list, so the adapter hears only of the rows that differ.
 */
class ZMAsyncListDiffer<T : Any>(
    adapter: RecyclerView.Adapter<*>,
    callback: DiffUtil.ItemCallback<T>
) {
    private val differ = AsyncListDiffer(adapter, callback)

    fun getCurrentList(): List<T> = differ.currentList

    fun submitList(list: List<T>?, commitCallback: Runnable?) {
        differ.submitList(list, commitCallback)
    }

    /** Replaces the item at index; an index outside the list adds item at the end. */
    fun updateItem(index: Int, item: T) {
        val list = differ.currentList.toMutableList()
        if (index in list.indices) {
            list[index] = item
        } else {
            list.add(item)
        }
        differ.submitList(list)
    }

    fun addItem(item: T) {
        differ.submitList(differ.currentList + item)
    }

    /** Moves item to the end of the list; nothing happens when it is null or not in the list. */
    fun moveToEnd(item: T?) {
        if (item == null) {
            return
        }
        val list = differ.currentList.toMutableList()
        if (list.remove(item)) {
            list.add(item)
            differ.submitList(list)
        }
    }

    fun removeIf(predicate: (T) -> Boolean) {
        differ.submitList(differ.currentList.filterNot(predicate))
    }

    fun clear() {
        differ.submitList(emptyList())
    }
}
