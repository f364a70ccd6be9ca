/*
 * Mirrors the RecyclerView.Adapter callbacks that MultipleTypeAdapter implements. When a renderer
 * is registered with ViewTypeDelegate, it receives an implementation through setAdapter.
 */
package us.zoom.prism.recyclerview.multipletype

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

interface ItemAdapter {

    fun getItemCount(): Int

    fun getItemId(position: Int): Long

    fun getItemViewType(position: Int): Int

    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)

    fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>)

    fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder)

    fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder)

    fun onViewRecycled(holder: RecyclerView.ViewHolder)
}
