/*
 * Creates and fills the leading view of a table row for each kind of TableAccessory. Each nested
 * singleton builds a widget in createView. Its bindView then checks that both the view and the
 * accessory have the expected types, logging an error and returning with nothing changed when
 * either does not. initialize stores the CellDelegate in mainRenderer, which RadioRenderer reads
 * on click to reach the adapter. The renderers are objects, so one mainRenderer is shared by every
 * row that uses a given renderer, and it holds whichever delegate was passed last.
 */
package us.zoom.prism.tablelist

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import us.zoom.prism.checkbox.ZMPrismCheckBox
import us.zoom.prism.image.ZMPrismImageView
import us.zoom.prism.log.PrismLog
import us.zoom.prism.radiobutton.ZMPrismRadioButton
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.prism.utils.DateFormatUtils
import us.zoom.videomeetings.R

sealed class TableLeadingRenderer : TableCellRenderer<TableAccessory> {

    companion object {
        private const val TAG = "TableLeadingRenderer"
    }

    /**
     * Stays null until initialize runs. In this file only RadioRenderer.onItemClicked reads it.
     */
    var mainRenderer: CellDelegate? = null

    override fun initialize(mainRenderer: CellDelegate) {
        this.mainRenderer = mainRenderer
    }

    /**
     * Shows an IconAccessory's drawable and content description. Any other accessory is logged and
     * ignored.
     */
    object IconRenderer : TableLeadingRenderer() {

        override fun createView(context: Context): ZMPrismImageView {
            return ZMPrismImageView(context)
        }

        override fun bindView(view: View?, element: TableAccessory, item: TableItem) {
            if (view !is ZMPrismImageView) {
                PrismLog.error(TAG, "error occur in Icon bindView, the view is not ZMPrismImageView.")
                return
            }
            if (element !is TableAccessory.IconAccessory) {
                PrismLog.error(TAG, "error occur in Icon bindView, the element is not TableLeading.Icon.")
                return
            }
            with(view) {
                setImageDrawable(element.drawable)
                contentDescription = element.contentDescription
            }
        }
    }

    /**
     * The view is made checkable once at creation, so bindView only has to copy the
     * SwitchAccessory's checked flag and style onto it.
     */
    object CheckableIconRenderer : TableLeadingRenderer() {

        override fun createView(context: Context): ZMPrismImageView {
            return ZMPrismImageView(context).apply {
                setCheckable(true)
            }
        }

        override fun bindView(view: View?, element: TableAccessory, item: TableItem) {
            if (view !is ZMPrismImageView) {
                PrismLog.error(TAG, "error occur in Icon bindView, the view is not ZMPrismImageView.")
                return
            }
            if (element !is TableAccessory.SwitchAccessory) {
                PrismLog.error(TAG, "error occur in Icon bindView, the element is not TableLeading.CheckableIcon.")
                return
            }
            with(view) {
                setImageDrawable(element.drawable)
                contentDescription = element.contentDescription
                isChecked = element.isChecked
                setStateDescriptionStrategy(element.style)
            }
        }

    }

    /**
     * Same binding as IconRenderer, but it accepts a DrawableAccessory instead.
     */
    object AvatarRenderer : TableLeadingRenderer() {

        override fun createView(context: Context): ZMPrismImageView {
            return ZMPrismImageView(context)
        }

        override fun bindView(view: View?, element: TableAccessory, item: TableItem) {
            if (view !is ZMPrismImageView) {
                PrismLog.error(TAG, "error occur in Avatar bindView, the view is not ZMPrismImageView.")
                return
            }
            if (element !is TableAccessory.DrawableAccessory) {
                PrismLog.error(TAG, "error occur in Avatar bindView, the element is not TableLeading.Avatar.")
                return
            }
            with(view) {
                setImageDrawable(element.drawable)
                contentDescription = element.contentDescription
            }
        }
    }

    object RadioRenderer : TableLeadingRenderer() {

        override fun createView(context: Context): ZMPrismRadioButton {
            return ZMPrismRadioButton(context)
        }

        override fun bindView(view: View?, element: TableAccessory, item: TableItem) {
            if (view !is ZMPrismRadioButton) {
                PrismLog.error(TAG, "error occur in Radio bindView, the view is not ZMPrismRadioButton.")
                return
            }
            if (element !is TableAccessory.RadioGroupAccessory) {
                PrismLog.error(TAG, "error occur in Radio bindView, the element is not TableLeading.Radio.")
                return
            }
            // The button is neither focusable nor clickable, so taps go to the row and return
            // through onItemClicked. isChecked only mirrors the accessory.
            with(view) {
                isFocusable = false
                isClickable = false
                isChecked = element.isChecked
            }
        }

        /**
         * Selection changes go through the adapter rather than the button. If mainRenderer was
         * never initialized or its adapter is null, the safe call makes the click do nothing.
         */
        @Suppress("unchecked_cast")
        override fun onItemClicked(view: View?, element: TableAccessory, item: TableItem) {
            if (view !is ZMPrismRadioButton) {
                PrismLog.error(TAG, "error occur in Radio onItemClicked, the view is not ZMPrismRadioButton.")
                return
            }
            if (element !is TableAccessory.RadioGroupAccessory) {
                PrismLog.error(TAG, "error occur in Radio onItemClicked, the element is not TableLeading.Radio.")
                return
            }
            // Selection is handled by the owning adapter.
            (mainRenderer?.adapter as TableListAdapter?)?.updateRadioSelection(item)
        }
    }

    object CheckBoxRenderer : TableLeadingRenderer() {

        override fun createView(context: Context): ZMPrismCheckBox {
            return ZMPrismCheckBox(context)
        }

        override fun bindView(view: View?, element: TableAccessory, item: TableItem) {
            if (view !is ZMPrismCheckBox) {
                PrismLog.error(TAG, "error occur in CheckBox bindView, the view is not ZMPrismCheckBox.")
                return
            }
            if (element !is TableAccessory.CheckboxAccessory) {
                PrismLog.error(TAG, "error occur in CheckBox bindView, the element is not TableLeading.CheckBox.")
                return
            }
            // The check box cannot be focused or clicked, so a row tap reaches onItemClicked,
            // which toggles it.
            with(view) {
                isFocusable = false
                isClickable = false
                // The old listener is cleared first. A recycled view still holds a listener that
                // captured the previously bound element, and setting isChecked would otherwise
                // write this row's value into that old accessory.
                setOnCheckedChangeListener(null)
                isChecked = element.isChecked
                // The new listener captures the element bound now, so later toggles update this
                // row's accessory.
                setOnCheckedChangeListener { buttonView, isChecked ->
                    onCheckedChanged(element, buttonView, isChecked)
                }
            }
        }

        @Suppress("unchecked_cast")
        override fun onItemClicked(view: View?, element: TableAccessory, item: TableItem) {
            if (view !is ZMPrismCheckBox) {
                PrismLog.error(TAG, "error occur in CheckBox bindView, the view is not ZMPrismCheckBox.")
                return
            }
            if (element !is TableAccessory.CheckboxAccessory) {
                PrismLog.error(TAG, "error occur in CheckBox bindView, the element is not TableLeading.CheckBox.")
                return
            }
            // Toggling fires the listener set in bindView. For example, an unchecked box becomes
            // checked and the accessory's isChecked changes from false to true.
            view.toggle()
        }

        /**
         * Called only from the listener set in bindView, which runs after the element has been
         * checked to be a CheckboxAccessory, so the cast holds.
         */
        private fun onCheckedChanged(element: TableAccessory, buttonView: CompoundButton, isChecked: Boolean) {
            val checkboxAccessory = element as TableAccessory.CheckboxAccessory
            checkboxAccessory.isChecked = isChecked
        }

    }

    object TimeRenderer : TableLeadingRenderer() {
        @SuppressLint("RestrictedApi")
        override fun createView(context: Context): ZMPrismTextView {
            // The theme wrapper applies the ZMPrismTableLeadingTime style to the text view. The
            // colour is then set explicitly, resolved from the original context.
            val contextThemeWrapper = ContextThemeWrapper(context, R.style.ZMPrismTableLeadingTime)
            return ZMPrismTextView(contextThemeWrapper, null, 0).apply {
                setTextColor(ContextCompat.getColor(context, R.color.text_text_neutral))
            }
        }

        override fun bindView(view: View?, element: TableAccessory, item: TableItem) {
            if (view !is ZMPrismTextView) {
                PrismLog.error(TAG, "error occur in Time bindView, the view is not ZMPrismTextView.")
                return
            }
            if (element !is TableAccessory.TimestampAccessory) {
                PrismLog.error(TAG, "error occur in Time bindView, the element is not TableLeading.Time.")
                return
            }
            // The line break in the pattern splits the output, putting hours and minutes on the
            // first line and the a field on the second.
            view.text = DateFormatUtils.formatTimestamp(element.timestamp, "hh:mm\na")
        }
    }

    /**
     * Used when a row has no leading accessory. createView returns null, and binding and clicks do
     * nothing.
     */
    object EmptyRenderer : TableLeadingRenderer() {

        override fun createView(context: Context): View? {
            return null
        }

        override fun bindView(view: View?, element: TableAccessory, item: TableItem) {
        }

        override fun onItemClicked(view: View?, element: TableAccessory, item: TableItem) {
        }
    }
}
