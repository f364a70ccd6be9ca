/*
 * Strategy that turns a position and item into a view type.
 */
package us.zoom.uicommon.widget.recyclerview.multipletype

public abstract class TypeFinder<T>(
    public val generator: ViewTypeGenerator
) {
    public abstract fun getViewType(position: Int, item: T): Int
}
