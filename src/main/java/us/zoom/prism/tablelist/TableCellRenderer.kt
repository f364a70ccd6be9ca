package us.zoom.prism.tablelist

import android.content.Context
import android.view.View

/**
 * Table cell renderer, holding and affect one element type.
 */
interface TableCellRenderer<E : TableElement> {

    /**
     * Called with the owning delegate before the renderer creates or binds any view.
     */
    fun initialize(mainRenderer: CellDelegate)

    fun createView(context: Context): View?

    fun bindView(view: View?, elementData: E, parentData: TableItem)

    /**
     * Optional hook when the row is clicked; the default does nothing.
     */
    fun onItemClicked(view: View?, elementData: E, parentData: TableItem) {}
}
