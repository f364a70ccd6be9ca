/*
 * Base for a renderer that creates and binds one kind of RecyclerView view holder for items of
 * type T. An adapter is attached through setAdapter, and getAdapter throws until that has
 * happened. Binding with payloads falls back to a full bind unless a subclass overrides it, and
 * lifecycle hooks default to doing nothing.
 */
package us.zoom.prism.recyclerview.multipletype

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

public abstract class ItemRenderer<T, VH : RecyclerView.ViewHolder> {

    private var adapter: ItemAdapter? = null

    internal fun setAdapter(adapter: ItemAdapter) {
        this.adapter = adapter
    }

    public fun <A : ItemAdapter> getAdapter(): A {
        // The cast to A is unchecked, so a wrong type argument fails only where the result is
        // used.
        val ret = adapter ?: throw NullPointerException("$logTag, you must call ZMMultipleTypeAdapter#register first.")
        @Suppress("UNCHECKED_CAST")
        return ret as A
    }

    internal open fun getItemId(positionInItems: Int): Long = UNKNOWN_ID

    internal open fun bindViewHolderWithPayloads(viewHolder: VH, positionInItems: Int, item: T, payloads: List<Any>) {
        bindViewHolder(viewHolder, positionInItems, item)
    }

    public abstract fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): VH
    public abstract fun bindViewHolder(viewHolder: VH, positionInItems: Int, item: T)

    public open fun onViewAttachedToWindow(holder: VH) {}

    public open fun onViewDetachedFromWindow(holder: VH) {}

    public open fun onViewRecycled(holder: VH) {}

    internal companion object {
        private const val logTag = "ZMMultipleTypeRenderer"

        /**
         * Returned by getItemId when a renderer supplies no stable id.
         */
        const val UNKNOWN_ID: Long = -1
    }
}
