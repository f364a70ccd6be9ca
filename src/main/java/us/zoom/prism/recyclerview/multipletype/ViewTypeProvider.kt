package us.zoom.prism.recyclerview.multipletype

import androidx.recyclerview.widget.RecyclerView

/**
 * A generator of view type.
 */
interface ViewTypeProvider {
    /**
     * Renderers given equal results share a view type, and the later one registered replaces the
     * earlier.
     */
    fun <T, VH : RecyclerView.ViewHolder> getViewType(renderer: ItemRenderer<T, VH>): Int
}
