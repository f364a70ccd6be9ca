package us.zoom.prism.tablelist

import android.graphics.drawable.Drawable
import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.prism.common.CheckedStateStrings
import us.zoom.prism.common.StateTextProvider

/**
 * Sealed dynamic [TableAccessory] types.
 * [TableAccessory] enumerates [TableLeadingType] options, where each option is composed by
 * several renderer, each of which can receive a corresponding [TableAccessory] type.
 */
@StabilityInferred(parameters = 0)
sealed class TableAccessory(
    val type: Int,
    val isForceClickable: Boolean = false
) : TableElement {
    /**
     * Table item reference to parent object.
     * Assigned when this accessory is set as the leading of a [TableItem].
     * @see TableItem
     */
    var item: TableItem? = null

    /**
     * Static [SwitchAccessory]
     * Switch leading with dynamic state switch.
     */
    @StabilityInferred(parameters = 0)
    class SwitchAccessory @JvmOverloads constructor(
        var drawable: Drawable,
        var contentDescription: CharSequence? = null,
        checked: Boolean = false,
        var onCheckedChangeListener: TableItem.ItemCheckedListener? = null
    ) :
        TableAccessory(
            type = 2
        ) {

        var isChecked: Boolean = checked
            set(value) {
                // Assigning the current value again returns early, so listeners fire only on an
                // actual change.
                if (field == value) {
                    return
                }
                field = value
                // The listener gets the owning item, which is null until this accessory is set as
                // the leading of a TableItem.
                onCheckedChangeListener?.onCheckedChanged(item, value)
            }

        /**
         * Supplies the state text for this switch; it defaults to checked and unchecked strings.
         */
        var style: StateTextProvider = CheckedStateStrings

    }

    /**
     * A checkbox leading, type 5, that forces the row to be clickable.
     */
    @StabilityInferred(parameters = 0)
    class CheckboxAccessory @JvmOverloads constructor(
        checked: Boolean = false,
        var onCheckedChangeListener: TableItem.ItemCheckedListener? = null,
    ) :
        TableAccessory(
            type = 5,
            isForceClickable = true
        ) {

        var isChecked: Boolean = checked
            set(value) {
                // Same-value writes are ignored, so the listener does not fire twice.
                if (field == value) {
                    return
                }
                field = value
                onCheckedChangeListener?.onCheckedChanged(item, value)
            }

    }

    /**
     * Static [RadioGroupAccessory]
     * Radio button accessory.
     */
    @StabilityInferred(parameters = 0)
    class RadioGroupAccessory @JvmOverloads constructor(
        val groupId: Int,
        checked: Boolean = false,
        var onCheckedChangeListener: TableItem.ItemCheckedListener? = null,
    ) :
        TableAccessory(
            type = 4,
            isForceClickable = true
        ) {

        var isChecked: Boolean = checked
            set(value) {
                // A repeated value is ignored, so the listener sees only real changes.
                if (field == value) {
                    return
                }
                field = value
                onCheckedChangeListener?.onCheckedChanged(item, value)
            }

    }

    /**
     * Static [IconAccessory]
     * Icon contend accessory.
     */
    @StabilityInferred(parameters = 0)
    class IconAccessory @JvmOverloads constructor(
        var drawable: Drawable,
        var contentDescription: CharSequence? = null
    ) :
        TableAccessory(
            type = 1
        )

    /**
     * Static [DrawableAccessory]
     * Icon contend accessory.
     */
    @StabilityInferred(parameters = 0)
    class DrawableAccessory @JvmOverloads constructor(
        var drawable: Drawable,
        var contentDescription: CharSequence? = null
    ) :
        TableAccessory(
            type = 3
        )

    /**
     * Static [SpacerAccessory]
     * Empty Leading as Spacer.
     */
    @StabilityInferred(parameters = 1)
    class SpacerAccessory : TableAccessory(
        type = 0
    )

    /**
     * Type 6: holds a raw timestamp value; this class does not format it.
     */
    @StabilityInferred(parameters = 0)
    class TimestampAccessory(var timestamp: Long) :
        TableAccessory(
            type = 6
        )
}
