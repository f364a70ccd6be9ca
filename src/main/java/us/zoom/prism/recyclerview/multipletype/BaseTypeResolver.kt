/*
 * Base for mapping a list item and its position to an integer view type.
 */
package us.zoom.prism.recyclerview.multipletype

public abstract class BaseTypeResolver<T>(
    internal val generator: ViewTypeProvider,
) {

    internal abstract fun getItemViewType(positionInItems: Int, item: T): Int
}
