package us.zoom.uicommon.widget.recyclerview

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter over a list it owns. Items can be changed one call at a time (each
 * notifies its own change) or collected in a transaction whose commit diffs the old list with
 * the new one through the adapter's DiffUtil callback.
 */
abstract class BaseRecyclerAdapter<T, VH : RecyclerView.ViewHolder>(
    private val diffCallback: DiffUtil.ItemCallback<T>
) : RecyclerView.Adapter<VH>() {

    constructor(config: AdapterConfig<T>) : this(config.diffCallback)

    private var items: MutableList<T> = ArrayList()

    override fun getItemCount(): Int = items.size

    fun getItemAt(position: Int): T? = items.getOrNull(position)

    fun getItemOrNull(position: Int): T? = items.getOrNull(position)

    fun getItems(): List<T> = items

    /** Replaces the whole list, notifying the differences. */
    fun setItems(newItems: List<T>) {
        beginTransaction().also {
            it.removeItems(0, it.size())
            it.addItems(0, newItems)
        }.commit()
    }

    fun addItems(position: Int, item: T) {
        items.add(position, item)
        notifyItemInserted(position)
    }

    fun addItems(position: Int, newItems: List<T>) {
        if (newItems.isEmpty()) return
        items.addAll(position, newItems)
        notifyItemRangeInserted(position, newItems.size)
    }

    fun removeItems(start: Int, count: Int) {
        if (count <= 0) return
        items.subList(start, start + count).clear()
        notifyItemRangeRemoved(start, count)
    }

    fun moveItems(fromPosition: Int, toPosition: Int) {
        items.add(toPosition, items.removeAt(fromPosition))
        notifyItemMoved(fromPosition, toPosition)
    }

    fun beginTransaction(): Transaction2<T> = Transaction2(this, ArrayList(items))

    /**
     * Changes made on a copy of the adapter's list; commit puts the copy in place and notifies
     * what DiffUtil finds between the two.
     */
    class Transaction2<T> internal constructor(
        private val adapter: BaseRecyclerAdapter<T, *>,
        private val pending: MutableList<T>
    ) {
        fun size(): Int = pending.size

        fun addItem(position: Int, item: T) {
            pending.add(position, item)
        }

        fun addItems(position: Int, newItems: List<T>) {
            pending.addAll(position, newItems)
        }

        fun removeItems(start: Int, count: Int) {
            if (count <= 0) return
            pending.subList(start, start + count).clear()
        }

        fun moveItems(fromPosition: Int, toPosition: Int) {
            pending.add(toPosition, pending.removeAt(fromPosition))
        }

        @JvmOverloads
        fun commit(callback: Runnable? = null, detectMoves: Boolean = true) {
            val old = adapter.items
            val callbackDiff = adapter.diffCallback
            val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize(): Int = old.size
                override fun getNewListSize(): Int = pending.size
                override fun areItemsTheSame(oldPos: Int, newPos: Int): Boolean =
                    callbackDiff.areItemsTheSame(old[oldPos]!!, pending[newPos]!!)
                override fun areContentsTheSame(oldPos: Int, newPos: Int): Boolean =
                    callbackDiff.areContentsTheSame(old[oldPos]!!, pending[newPos]!!)
                override fun getChangePayload(oldPos: Int, newPos: Int): Any? =
                    callbackDiff.getChangePayload(old[oldPos]!!, pending[newPos]!!)
            }, detectMoves)
            adapter.items = pending
            result.dispatchUpdatesTo(adapter)
            callback?.run()
        }
    }
}
