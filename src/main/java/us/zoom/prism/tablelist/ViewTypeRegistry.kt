package us.zoom.prism.tablelist

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import us.zoom.prism.recyclerview.multipletype.ItemRenderer
import us.zoom.prism.recyclerview.multipletype.ViewTypeProvider

@StabilityInferred(parameters = 0)
internal class ViewTypeRegistry : ViewTypeProvider {

    // Renderers without their own key get one negative id per renderer class, starting at -2.
    private val viewTypes = HashMap<Class<*>, Int>()
    /**
     * Counting down from -2 keeps generated ids negative, and each class keeps the id it got
     * first.
     */
    private var nextTypeId = -2

    override fun <T, VH : RecyclerView.ViewHolder> getViewType(renderer: ItemRenderer<T, VH>): Int = when (renderer) {
        is CellDelegate -> renderer.typeKey
        else -> viewTypes.getOrPut(renderer::class.java) {
            allocateViewType()
        }
    }

    /**
     * Returns the current id, then decrements, so the first class gets -2 and the next -3.
     */
    private fun allocateViewType() = nextTypeId--

    companion object {
        // Leading value in the upper 16 bits, trailing value in the lower 16 bits.
        fun pack(leading: Int, trailing: Int) = leading shl Short.SIZE_BITS or trailing
        // Trailing is masked to 16 bits, but leading keeps its sign via arithmetic shift, e.g.
        // pack(3, 5) = 196613 unpacks to (3, 5).
        fun unpack(concatenated: Int) = (concatenated shr Short.SIZE_BITS) to (concatenated and 0xffff)
    }
}
