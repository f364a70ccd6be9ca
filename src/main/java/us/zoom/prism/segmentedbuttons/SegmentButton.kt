/*
 * A checkable button used as one segment of a segmented control, built on a themed context
 * wrapper. Checking switches the typeface weight between 500 and 400. When a checked icon is set,
 * that icon shows only while the button is checked. For accessibility it reports itself as a
 * collection item in row 0, with its column taken from its index in the parent, and its state
 * wording follows single or multiple selection.
 */
package us.zoom.prism.segmentedbuttons

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import us.zoom.prism.button.ZMPrismButton
import us.zoom.prism.common.CheckedStateStrings
import us.zoom.prism.common.SelectedStateStrings
import us.zoom.prism.text.createTypeface
import us.zoom.videomeetings.R

@SuppressLint("ViewConstructor")
internal class SegmentButton @JvmOverloads constructor(
    context: Context,
) : ZMPrismButton(
    context = ContextThemeWrapper(context, R.style.ZMPrismSegmentedItem),
    attrs = null,
    defStyleAttr = 0,
) {

    init {
        iconGravity = ZMPrismButton.ICON_GRAVITY_TEXT_START
    }

    /**
     * A new value shows at once if the button is already checked; otherwise it appears on the next
     * check.
     */
    public var checkedIcon: Drawable? = null
        set(value) {
            if (field != value) {
                field = value
                if (isChecked) {
                    icon = value
                }
            }
        }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        // Without a ViewGroup parent, no collection info is added.
        val parentGroup = parent as? ViewGroup ?: return
        val nodeCompat = AccessibilityNodeInfoCompat.wrap(info)
        nodeCompat.setCollectionItemInfo(
            AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(
                /* rowIndex = */ 0,
                /* rowSpan = */ 1,
                /* columnIndex = */ parentGroup.indexOfChild(this),
                /* columnSpan = */ 1,
                /* heading = */ false,
                /* selected = */ isChecked,
            )
        )
    }

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        typeface = createTypeface(if (checked) 500 else 400)

        // With no checked icon set, the icon is left untouched, so an icon set elsewhere survives
        // checking.
        val checkedIcon = checkedIcon
        if (checkedIcon != null) {
            icon = if (checked) checkedIcon else null
        }
    }

    public fun setIsMultiSelection(multiSelect: Boolean) {
        setStateDescriptionStrategy(
            if (multiSelect) CheckedStateStrings else SelectedStateStrings
        )
    }
}
