/*
 * Provides a menu row, built on ZMPrismLinearLayout, that reports its list position and check
 * state to accessibility services. bindItem caches the values from the item's actions, and
 * onInitializeAccessibilityNodeInfo writes them to the node.
 */
package us.zoom.prism.menu

import android.content.Context
import android.util.AttributeSet
import android.view.accessibility.AccessibilityNodeInfo
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.RecyclerView
import us.zoom.prism.layout.ZMPrismLinearLayout

@StabilityInferred(parameters = 0)
class ZMPrismMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ZMPrismLinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var checkable = false
    private var checked = false
    /**
     * Stays NO_POSITION (-1) until bindItem runs.
     */
    private var position = RecyclerView.NO_POSITION
    private var accessibilityListener: AccessibilityInfoListener? = null

    /**
     * Must run before accessibility info is requested; otherwise the node reports the default
     * values.
     */
    fun bindItem(item: MenuItem2, position: Int) {
        this.position = position
        checkable = item.actions.checkable
        checked = item.actions.checked
        accessibilityListener = item.actions.accessibilityListener
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        val compatInfo = AccessibilityNodeInfoCompat.wrap(info)
        // Marks the row as a single cell in row position, spanning one row and one column at
        // column 0, and not a heading.
        compatInfo.setCollectionItemInfo(
            AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(position, 1, 0, 1, false))
        compatInfo.isCheckable = checkable
        compatInfo.isChecked = checked
        // Runs last, so the listener can override the checkable, checked and collection values set
        // above.
        accessibilityListener?.applyInfo(compatInfo)
    }
}
