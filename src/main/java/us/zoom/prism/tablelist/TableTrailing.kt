package us.zoom.prism.tablelist

import android.graphics.drawable.Drawable
import android.view.View
import us.zoom.prism.common.CheckedStateStrings
import us.zoom.prism.common.StateTextProvider

/**
 * Base for the trailing cell variants; each subclass fixes its own type code (0 to 6) so variants
 * can be told apart without type checks.
 */
sealed class TableTrailing(
    val type: Int,
    private val forceClickable: Boolean = false
) : TableElement {
    /**
     * Set by the owning item; until then checked-change listeners receive null as the item.
     */
    var item: TableItem? = null

    /**
     * True only for CheckBox and Switch, whose state changes come from a click on the whole row.
     */
    fun isForceClickable(): Boolean {
        return forceClickable
    }

    /**
     * Table trailing for arrow
     */
    class Arrow : TableTrailing(type = 2)

    /**
     * Table trailing for check box
     * @param checked Whether the check box is checked
     * @param onCheckedChangeListener The listener called when the check box is checked or unchecked
     */
    class CheckBox @JvmOverloads constructor(
        checked: Boolean = false, var onCheckedChangeListener: TableItem.ItemCheckedListener? = null
    ) : TableTrailing(
        type = 1,
        forceClickable = true
    ) {

        /**
         * The setter fires the listener only on a real change, so setting the same value twice
         * notifies once and writing back the value a listener just received cannot loop.
         */
        var checked: Boolean = checked
            set(value) {
                if (field != value) {
                    field = value
                    onCheckedChangeListener?.onCheckedChanged(item, value)
                }
            }
    }

    /**
     * Table trailing for switch
     * @param checked Whether the switch is enabled
     * @param onCheckedChangeListener The listener called when the switch is enabled or disabled
     */
    class Switch @JvmOverloads constructor(
        checked: Boolean = false, var onCheckedChangeListener: TableItem.ItemCheckedListener? = null
    ) : TableTrailing(
        type = 3,
        forceClickable = true
    ) {

        /**
         * Same rule as CheckBox: the listener runs only when the value differs from the stored
         * one.
         */
        var checked: Boolean = checked
            set(value) {
                if (field != value) {
                    field = value
                    onCheckedChangeListener?.onCheckedChanged(item, value)
                }
            }
    }

    class Button @JvmOverloads constructor(var label: CharSequence, var onClickListener: View.OnClickListener? = null) :
        TableTrailing(
            type = 4
        )

    /**
     * Table trailing for icon
     * @param drawable The icon to display
     * @param contentDescription The content description of the icon
     */
    class Icon @JvmOverloads constructor(
        var drawable: Drawable,
        var contentDescription: CharSequence? = null
    ) : TableTrailing(
        type = 5
    )

    /**
     * Table trailing for checkable icon
     * The icon can be checked or unchecked, its state description follows the check state
     * @param drawable The icon to display
     * @param contentDescription The content description of the icon
     * @param checked Whether the icon is checked
     * @param onCheckedChangeListener The listener called when the icon is checked or unchecked
     */
    class CheckableIcon @JvmOverloads constructor(
        var drawable: Drawable,
        var contentDescription: CharSequence? = null,
        checked: Boolean = false,
        var onCheckedChangeListener: TableItem.ItemCheckedListener? = null,
    ) : TableTrailing(
        type = 6
    ) {

        /**
         * Notifies only on change; unlike CheckBox and Switch this variant is not force-clickable.
         */
        var checked: Boolean = checked
            set(value) {
                if (field != value) {
                    field = value
                    onCheckedChangeListener?.onCheckedChanged(item, value)
                }
            }

        /**
         * Supplies the accessibility state text for the checked and unchecked states; defaults to
         * CheckedStateStrings.
         */
        var stateDescriptionStrategy: StateTextProvider = CheckedStateStrings
    }

    class Empty : TableTrailing(
        type = 0
    )
}
