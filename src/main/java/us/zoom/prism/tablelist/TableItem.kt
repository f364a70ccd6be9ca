/*
 * Models one content row of a table list: a title, an optional subtitle, a leading accessory, a
 * trailing element, a click listener and a free-form tag. Assigning leading or trailing links that
 * element back to this row, so accessory checked listeners receive the row. TableItemBuilder
 * gathers the same values and applies them through these setters in build.
 */
package us.zoom.prism.tablelist

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class TableItem @JvmOverloads constructor(title: CharSequence, subtitle: CharSequence? = null) :
    TableEntry {

    interface ItemClickListener {
        fun onClick(item: TableItem)
    }

    interface ItemCheckedListener {
        /**
         * The item is nullable because an accessory not yet assigned to a row reports null.
         */
        fun onCheckedChanged(item: TableItem?, checked: Boolean)
    }

    var title: CharSequence = title

    var subtitle: CharSequence? = subtitle

    /**
     * The default is stored directly rather than through the setter, so its item stays null.
     */
    var leading: TableAccessory = TableAccessory.SpacerAccessory()
        set(value) {
            field = value
            // Sharing one accessory between rows leaves it pointing at the row assigned last.
            value.item = this
        }

    var trailing: TableTrailing = TableTrailing.Empty()
        set(value) {
            field = value
            value.item = this
        }

    var onClickListener: ItemClickListener? = null

    var tag: Any? = null

    @StabilityInferred(parameters = 0)
    class TableItemBuilder(var title: CharSequence) {

        private var subtitle: CharSequence? = null

        private var leading: TableAccessory = TableAccessory.SpacerAccessory()

        private var trailing: TableTrailing = TableTrailing.Empty()

        private var clickListener: ItemClickListener? = null

        private var tag: Any? = null

        fun withLeading(leading: TableAccessory) = apply {
            this.leading = leading
        }

        fun withSubtitle(subtitle: CharSequence?) = apply {
            this.subtitle = subtitle
        }

        fun withTrailing(trailing: TableTrailing) = apply {
            this.trailing = trailing
        }

        fun withClickListener(onItemClickListener: ItemClickListener?) = apply {
            this.clickListener = onItemClickListener
        }

        fun withTag(tag: Any?) = apply {
            this.tag = tag
        }

        fun build() = TableItem(
            title,
            subtitle
        ).apply {
            leading = this@TableItemBuilder.leading
            trailing = this@TableItemBuilder.trailing
            onClickListener = this@TableItemBuilder.clickListener
            tag = this@TableItemBuilder.tag
        }

    }

}
