/*
 * Draws the trailing part of a table row by pairing each TableTrailing kind with a singleton
 * renderer that creates a platform view and copies the element's data onto it. A CellDelegate
 * arrives through initialize and is kept in mainRenderer. Each override that checks types confirms
 * both the view and the element are the expected subclasses, and on a mismatch it logs through
 * PrismLog and returns without touching the view. The switch and check box renderers keep the view
 * and the element's checked flag in step in both directions, while the checkable icon only pushes
 * state onto the view.
 */
package us.zoom.prism.tablelist

import android.content.Context
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import us.zoom.prism.button.ZMPrismButton
import us.zoom.prism.checkbox.ZMPrismCheckBox
import us.zoom.prism.image.ZMPrismImageView
import us.zoom.prism.log.PrismLog
import us.zoom.prism.prismswitch.ZMPrismSwitch
import us.zoom.videomeetings.R

sealed class TableTrailingRenderer : TableCellRenderer<TableTrailing> {
    companion object Companion {
        private const val TAG = "TableTrailingRenderer"
    }

    /**
     * Null until initialize is called; initialize replaces any earlier delegate.
     */
    var mainRenderer: CellDelegate? = null

    override fun initialize(mainRenderer: CellDelegate) {
        this.mainRenderer = mainRenderer
    }

    /**
     * Produces no view at all, so binding and clicks have nothing to act on and are no-ops.
     */
    object EmptyRenderer : TableTrailingRenderer() {

        override fun createView(context: Context): View? {
            return null
        }

        override fun bindView(view: View?, element: TableTrailing, item: TableItem) {
            // Do nothing
        }

        override fun onItemClicked(view: View?, element: TableTrailing, item: TableItem) {
            // Do nothing
        }
    }

    object IconRenderer : TableTrailingRenderer() {

        override fun createView(context: Context): ZMPrismImageView {
            return ZMPrismImageView(context)
        }

        override fun bindView(view: View?, element: TableTrailing, item: TableItem) {
            // A renderer paired with the wrong view or element logs and returns, so the view keeps
            // whatever it showed before instead of throwing.
            if (view !is ZMPrismImageView) {
                PrismLog.error(TAG, "error occur in Icon bindView, the view is not ZMPrismImageView.")
                return
            }
            if (element !is TableTrailing.Icon) {
                PrismLog.error(TAG, "error occur in Icon bindView, the element is not TableTrailing.Icon.")
                return
            }
            view.setImageDrawable(element.drawable)
            // A null description is assigned as is, replacing any description the view held.
            view.contentDescription = element.contentDescription
        }
    }

    object ArrowRenderer : TableTrailingRenderer() {

        override fun createView(context: Context): ZMPrismImageView {
            return ZMPrismImageView(context)
        }

        override fun bindView(view: View?, element: TableTrailing, item: TableItem) {
            if (view !is ZMPrismImageView) {
                PrismLog.error(TAG, "error occur in Arrow bindView, the view is not ZMPrismImageView.")
                return
            }
            if (element !is TableTrailing.Arrow) {
                PrismLog.error(TAG, "error occur in Arrow bindView, the element is not TableTrailing.Arrow.")
                return
            }
            // An Arrow carries no data, so every arrow shows the same fixed drawable resource.
            view.setImageResource(R.drawable.zm_prism_table_item_arrow_icon)
        }
    }

    object ButtonRenderer : TableTrailingRenderer() {

        override fun createView(context: Context): ZMPrismButton {
            // Medium tertiary button style applied through the themed context
            return ZMPrismButton(
                ContextThemeWrapper(context, R.style.ZMPrismBasicButton_Medium_Tertiary),
                defStyleAttr = 0,
            )
        }

        override fun bindView(view: View?, element: TableTrailing, item: TableItem) {
            if (view !is ZMPrismButton) {
                PrismLog.error(TAG, "error occur in Button bindView, the view is not ZMPrismButton.")
                return
            }
            if (element !is TableTrailing.Button) {
                PrismLog.error(TAG, "error occur in Button bindView, the element is not TableTrailing.Button.")
                return
            }
            // The label and the listener are both taken from the element, and a null listener
            // leaves the button with no click handler.
            view.text = element.label
            view.setOnClickListener(element.onClickListener)
        }
    }

    object SwitchRenderer : TableTrailingRenderer() {

        override fun createView(context: Context): ZMPrismSwitch {
            return ZMPrismSwitch(context)
        }

        override fun bindView(view: View?, element: TableTrailing, item: TableItem) {
            if (view !is ZMPrismSwitch) {
                PrismLog.error(TAG, "error occur in Switch bindView, the view is not ZMPrismSwitch.")
                return
            }
            if (element !is TableTrailing.Switch) {
                PrismLog.error(TAG, "error occur in Switch bindView, the element is not TableTrailing.Switch.")
                return
            }
            // With focus and clicks taken away from the switch, its own taps do not change it; it
            // changes through onItemClicked toggling it, or through code.
            view.isFocusable = false
            view.isClickable = false
            // Detaching the listener before restoring the stored state stops the restore from
            // echoing back through an old listener. The new listener then writes later changes
            // into element.checked, whose setter calls onCheckedChangeListener only when the value
            // really differs.
            view.setOnCheckedChangeListener(null)
            view.isChecked = element.checked
            view.setOnCheckedChangeListener { _, isChecked -> element.checked = isChecked }
        }

        override fun onItemClicked(view: View?, element: TableTrailing, item: TableItem) {
            if (view !is ZMPrismSwitch) {
                PrismLog.error(TAG, "error occur in Switch onItemClicked, the view is not ZMPrismSwitch.")
                return
            }
            if (element !is TableTrailing.Switch) {
                PrismLog.error(TAG, "error occur in Switch onItemClicked, the element is not TableTrailing.Switch.")
                return
            }
            // Flipping the view fires the listener set in bindView, so a switch going from false
            // to true sets element.checked to true and calls onCheckedChanged(item, true).
            view.toggle()
        }
    }

    object CheckBoxRenderer : TableTrailingRenderer() {

        override fun createView(context: Context): ZMPrismCheckBox {
            return ZMPrismCheckBox(context)
        }

        override fun bindView(view: View?, element: TableTrailing, item: TableItem) {
            if (view !is ZMPrismCheckBox) {
                PrismLog.error(TAG, "error occur in CheckBox bindView, the view is not ZMPrismCheckBox.")
                return
            }
            if (element !is TableTrailing.CheckBox) {
                PrismLog.error(TAG, "error occur in CheckBox bindView, the element is not TableTrailing.CheckBox.")
                return
            }
            // Same pattern as the switch: the box itself ignores taps, and the row click reaches
            // it through onItemClicked.
            view.isFocusable = false
            view.isClickable = false
            // Detached first so setting isChecked from the element cannot call a listener left
            // from an earlier bind.
            view.setOnCheckedChangeListener(null)
            view.isChecked = element.checked
            view.setOnCheckedChangeListener { _, isChecked -> element.checked = isChecked }
        }

        override fun onItemClicked(view: View?, element: TableTrailing, item: TableItem) {
            if (view !is ZMPrismCheckBox) {
                PrismLog.error(TAG, "error occur in CheckBox onItemClicked, the view is not ZMPrismCheckBox.")
                return
            }
            if (element !is TableTrailing.CheckBox) {
                PrismLog.error(TAG, "error occur in CheckBox onItemClicked, the element is not TableTrailing.CheckBox.")
                return
            }
            // Flipping the view updates element.checked through the listener set in bindView,
            // which notifies the item's checked listener once per real change.
            view.toggle()
        }
    }

    object CheckableIconRenderer : TableTrailingRenderer() {

        override fun createView(context: Context): ZMPrismImageView {
            // Made checkable when created, so the image view can carry the checked state that
            // bindView sets.
            return ZMPrismImageView(context).apply { setCheckable(true) }
        }

        override fun bindView(view: View?, element: TableTrailing, item: TableItem) {
            if (view !is ZMPrismImageView) {
                PrismLog.error(TAG, "error occur in Icon bindView, the view is not ZMPrismImageView.")
                return
            }
            if (element !is TableTrailing.CheckableIcon) {
                PrismLog.error(TAG, "error occur in Icon bindView, the element is not TableTrailing.CheckableIcon.")
                return
            }
            view.setImageDrawable(element.drawable)
            view.contentDescription = element.contentDescription
            // State flows one way here: the checked flag and the state text strategy are pushed
            // onto the view, and nothing set in this renderer writes changes back to the element.
            view.setChecked(element.checked)
            view.setStateDescriptionStrategy(element.stateDescriptionStrategy)
        }
    }
}
