/*
 * Declares the RecyclerView.Adapter callbacks a multi-type adapter must expose, so code holding
 * only this interface can drive holder creation, binding, view-type and id lookup, and the attach,
 * detach and recycle lifecycle. MultipleTypeAdapter2 implements it, and each renderer registered
 * through TypeDispatcher is handed its adapter as this type.
 */
package us.zoom.uicommon.widget.recyclerview.multipletype

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Each method has the same signature as its RecyclerView.Adapter counterpart, so an adapter
 * subclass meets this interface through its overrides alone.
 */
interface MultipleTypeAdapter {
    // region recycler view adapter method
    /**
     * see [RecyclerView.Adapter.onCreateViewHolder]
     */
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    /**
     * see [RecyclerView.Adapter.onBindViewHolder]
     */
    fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)

    /**
     * see [RecyclerView.Adapter.onBindViewHolder]
     */
    fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>)

    /**
     * see [RecyclerView.Adapter.getItemViewType]
     */
    fun getItemViewType(position: Int): Int

    /**
     * see [RecyclerView.Adapter.getItemCount]
     */
    fun getItemCount(): Int

    /**
     * see [RecyclerView.Adapter.onViewAttachedToWindow]
     */
    fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder)

    /**
     * see [RecyclerView.Adapter.onViewDetachedFromWindow]
     */
    fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder)

    /**
     * see [RecyclerView.Adapter.onViewRecycled]
     */
    fun onViewRecycled(holder: RecyclerView.ViewHolder)

    /**
     * see [RecyclerView.Adapter.getItemId]
     */
    fun getItemId(position: Int): Long
    //endregion
}
