/*
 * Gives each renderer class a view type id in the order classes are first seen, 0, 1, 2 and so on.
 * A class seen again gets its stored id, so all instances of one renderer class share a type.
 */
package us.zoom.prism.recyclerview.multipletype

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

@StabilityInferred(parameters = 0)
class DefaultViewTypeGenerator : ViewTypeProvider {

    private var nextTypeId = 0
    private val typeIds: HashMap<Class<*>, Int> = hashMapOf()

    override fun <T, VH : RecyclerView.ViewHolder> getViewType(renderer: ItemRenderer<T, VH>): Int {
        return getTypeId(renderer::class.java)
    }

    fun <T, VH : RecyclerView.ViewHolder> getTypeId(clazz: Class<out ItemRenderer<T, VH>>): Int {
        return typeIds.getOrPut(clazz) { nextTypeId() }
    }

    private fun nextTypeId() = nextTypeId++
}
