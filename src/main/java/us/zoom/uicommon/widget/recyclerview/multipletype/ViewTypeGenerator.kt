/*
 * Assigns RecyclerView view types to renderers; implementers supply the mapping from renderer
 * class, and the default method derives that class from a renderer instance.
 */
package us.zoom.uicommon.widget.recyclerview.multipletype

import androidx.recyclerview.widget.RecyclerView

interface ViewTypeGenerator {
    fun <T, VH : RecyclerView.ViewHolder> getViewTypeForRenderer(renderer: ItemRenderer<T, VH>): Int {
        @Suppress("UNCHECKED_CAST")
        val clazz = renderer::class.java as Class<out ItemRenderer<T, VH>>

        return getViewTypeForClass(clazz)
    }

    fun <T, VH : RecyclerView.ViewHolder> getViewTypeForClass(clazz: Class<out ItemRenderer<T, VH>>): Int
}
