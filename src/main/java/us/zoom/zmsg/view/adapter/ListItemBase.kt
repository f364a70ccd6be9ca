/*
 * Adds view type and selectability to entries; the constants fix view types 0, 1 and 2.
 */
package us.zoom.zmsg.view.adapter

abstract class ListItemBase : ItemEntryBase() {

    companion object {
        const val TYPE_FIRST = 0
        const val TYPE_SECOND = 1
        const val TYPE_THIRD = 2
    }

    abstract fun getViewType(): Int

    abstract fun isSelectable(): Boolean
}
