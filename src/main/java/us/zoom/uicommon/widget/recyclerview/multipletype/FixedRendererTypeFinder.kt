/*
 * Maps every item, whatever its position or value, to the one view type the generator returns for
 * a single fixed renderer.
 */
package us.zoom.uicommon.widget.recyclerview.multipletype

public class FixedRendererTypeFinder<T>(
    generator: ViewTypeGenerator,
    private val renderer: ItemRenderer<T, *>
) : TypeFinder<T>(generator) {
    override fun getViewType(position: Int, item: T): Int {
        @Suppress("UNCHECKED_CAST")
        return generator.getViewTypeForRenderer(renderer as ItemRenderer<T, androidx.recyclerview.widget.RecyclerView.ViewHolder>)
    }
}
