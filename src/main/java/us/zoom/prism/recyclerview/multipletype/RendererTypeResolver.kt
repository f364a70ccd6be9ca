/*
 * Resolves every item to the one view type that the provider assigns to a fixed renderer, ignoring
 * position and item.
 */
package us.zoom.prism.recyclerview.multipletype

public class RendererTypeResolver<T>(
    generator: ViewTypeProvider,
    private val renderer: ItemRenderer<T, *>,
) : BaseTypeResolver<T>(generator) {
    override fun getItemViewType(positionInItems: Int, item: T): Int {
        return generator.getViewType(renderer)
    }
}
