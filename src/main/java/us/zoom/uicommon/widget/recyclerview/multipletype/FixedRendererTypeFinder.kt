package us.zoom.uicommon.widget.recyclerview.multipletype

/**
 * Gives every item the same view type, the one owned by the renderer's class.
 */
public class FixedRendererTypeFinder<T : Any>(
    generator: ViewTypeGenerator,
    private val renderer: ItemRenderer<T, *>
) : TypeFinder<T>(generator) {
    override fun getViewType(position: Int, item: T): Int {
        return generator.getTypeId(renderer::class.java)
    }
}
