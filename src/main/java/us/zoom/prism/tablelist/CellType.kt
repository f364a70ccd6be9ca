/*
 * Lists the trailing cell kinds as singleton objects. Each one pairs an integer type code with a
 * renderer from TableTrailingRenderer. The code forms the trailing half of the key that
 * ViewTypeRegistry.pack builds, so codes must stay unique across objects.
 */
package us.zoom.prism.tablelist

/**
 * Sealed, so the set of trailing kinds is closed to the objects declared below.
 */
sealed class CellType : TableType<TableTrailing> {

    /**
     * Codes 0 to 6 are assigned below; the adapter's finder packs the item's trailing type in the
     * same key slot.
     */
    abstract override val type: Int

    object RadioType : CellType() {
        override val type: Int = 0

        /**
         * Widens typedRenderer to the generic renderer type that CellDelegate stores and calls.
         */
        override val renderer: TableCellRenderer<TableTrailing>
            get(): TableCellRenderer<TableTrailing> = typedRenderer

        /**
         * Exposes the concrete renderer type for callers that need more than the generic
         * interface.
         */
        val typedRenderer: TableTrailingRenderer.EmptyRenderer
            get() = TableTrailingRenderer.EmptyRenderer
    }

    object TrailingIconType : CellType() {
        override val type: Int = 1

        override val renderer: TableCellRenderer<TableTrailing>
            get(): TableCellRenderer<TableTrailing> = typedRenderer

        val typedRenderer: TableTrailingRenderer.CheckBoxRenderer
            get() = TableTrailingRenderer.CheckBoxRenderer
    }

    object LeadingIconType : CellType() {
        override val type: Int = 2

        override val renderer: TableCellRenderer<TableTrailing>
            get(): TableCellRenderer<TableTrailing> = typedRenderer

        val typedRenderer: TableTrailingRenderer.ArrowRenderer
            get() = TableTrailingRenderer.ArrowRenderer

    }

    object ChevronType : CellType() {
        override val type: Int = 3

        override val renderer: TableCellRenderer<TableTrailing>
            get(): TableCellRenderer<TableTrailing> = typedRenderer

        val typedRenderer: TableTrailingRenderer.SwitchRenderer
            get() = TableTrailingRenderer.SwitchRenderer

    }

    object LeadingTextType : CellType() {
        override val type: Int = 4

        override val renderer: TableCellRenderer<TableTrailing>
            get(): TableCellRenderer<TableTrailing> = typedRenderer

        val typedRenderer: TableTrailingRenderer.ButtonRenderer
            get() = TableTrailingRenderer.ButtonRenderer

    }

    object CheckboxType : CellType() {
        override val type: Int = 5

        override val renderer: TableCellRenderer<TableTrailing>
            get(): TableCellRenderer<TableTrailing> = typedRenderer

        val typedRenderer: TableTrailingRenderer.IconRenderer
            get() = TableTrailingRenderer.IconRenderer

    }

    object SwitchType : CellType() {
        override val type: Int = 6

        override val renderer: TableCellRenderer<TableTrailing>
            get(): TableCellRenderer<TableTrailing> = typedRenderer

        val typedRenderer: TableTrailingRenderer.CheckableIconRenderer
            get() = TableTrailingRenderer.CheckableIconRenderer
    }
}
