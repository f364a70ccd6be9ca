package us.zoom.uicommon.widget.recyclerview.multipletype

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Binds items of type T into holders of type VH; one instance is registered per adapter and learns
 * that adapter at registration.
 */
public abstract class ItemRenderer<T, VH : RecyclerView.ViewHolder> {

    private var adapter: MultipleTypeAdapter? = null

    /**
     * Called when the stable id of the data at the specified position is requested.
     * This method is a convenience function that simply returns [RecyclerView.NO_ID].
     *
     * This method can be overridden if a custom ID is needed.
     *
     * @param position The position of the item in the data set.
     * @return The stable ID of the item at the given position (default is RecyclerView.NO_ID).
     */
    public open fun getItemId(position: Int): Long {
        return RecyclerView.NO_ID
    }

    /**
     * Called when a view created by this ViewHolder is recycled.
     *
     * This method has no implementation and can be overridden if necessary.
     *
     * @param holder The ViewHolder of the view being recycled.
     */
    public open fun onRecycled(holder: VH) {
    }

    /**
     * Internal so only registration can link a renderer to its adapter; a second call replaces the
     * first.
     */
    internal fun setAdapter(adapter: MultipleTypeAdapter) {
        this.adapter = adapter
    }

    /**
     * Throws until the renderer has been registered; the cast is unchecked, so a wrong A fails
     * only where the result is used.
     */
    public fun <A : MultipleTypeAdapter> getAdapter(): A {
        val adapter = this.adapter
            ?: throw NullPointerException("ZMMultipleTypeRenderer, you must call ZMMultipleTypeAdapter#register first.")

        @Suppress("UNCHECKED_CAST")
        return adapter as A
    }

    /**
     * Creates a new ViewHolder object for the given parent ViewGroup.
     *
     * @param inflater An instance of LayoutInflater to inflate the layout.
     * @param parent The ViewGroup to which the new View will be added.
     * @return A new ViewHolder object.
     */
    public abstract fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH

    /**
     *  Bind this view data to ViewHolder.
     *  When payloads exist, bindWithPayloads is called instead; by default it delegates here.
     */
    public abstract fun bindItem(holder: VH, position: Int, item: T)

    /**
     *  Bind this view payload data to ViewHolder
     */
    public open fun bindWithPayloads(holder: VH, position: Int, item: T, payloads: List<Any?>) {
        bindItem(holder, position, item)
    }

    /**
     * Called when the view created by this ViewHolder has been attached to a window.
     * This method can be overridden to perform any necessary operations when the view is attached.
     *
     * @param holder The ViewHolder of the view being attached.
     */
    public open fun onViewAttached(holder: VH) {
    }

    /**
     * Called when the view created by this ViewHolder has been detached from a window.
     * This method can be overridden to perform any necessary operations when the view is detached.
     *
     * @param holder The ViewHolder of the view being detached.
     */
    public open fun onViewDetached(holder: VH) {
    }

    public companion object {
        private const val TAG = "ZMMultipleTypeRenderer"
    }
}
