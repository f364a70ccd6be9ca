/*
 * Pairs an integer type code with the renderer for element type E.
 */
package us.zoom.prism.tablelist

interface TableType<out E : TableElement> {
    val type: Int
    val renderer: TableCellRenderer<@UnsafeVariance E>
}
