/*
 * Shows a checkable tab as a vertical stack: a text label above a thin neutral border line. The
 * checked flag is stored in this view. setChecked refreshes the drawable state, and
 * onCreateDrawableState adds the checked state to it. Both accessibility hooks also report the
 * flag. On API 30 and later, the state description is either one the caller set or, when none is
 * set, text that StateDescriptionHelper picks from the checked flag using SelectedStateStrings.
 */
package us.zoom.prism.tab

import android.content.Context
import android.os.Build
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Checkable
import androidx.annotation.RequiresApi
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import us.zoom.prism.baseview.ZMPrismView
import us.zoom.prism.common.CheckStateAttributes
import us.zoom.prism.common.SelectedStateStrings
import us.zoom.prism.common.StateDescriptionHelper
import us.zoom.prism.dynamictheme.DynamicThemeManager
import us.zoom.prism.layout.ZMPrismLinearLayout
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.videomeetings.R

@StabilityInferred(parameters = 0)
class ZMPrismTabItem constructor(context: Context) :
    ZMPrismLinearLayout(context), Checkable {

    var text: CharSequence? = null
        set(value) {
            field = value
            textView.text = value
        }

    /**
     * Duplicating the parent's state lets the label's style react to this item's checked state.
     */
    private val textView =
        ZMPrismTextView(
            ContextThemeWrapper(
                context,
                R.style.ZMPrismTabTextItem
            ),
            null,
            0
        ).apply { isDuplicateParentStateEnabled = true }
    private val stateDescriber = StateDescriptionHelper(this).apply {
        setStrategy(SelectedStateStrings)
    }
    private var checked = false
    private var stateDescription: CharSequence? = null

    init {
        orientation = VERTICAL
        addView(textView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val borderView = ZMPrismView(context).apply {
            setBackgroundColor(
                DynamicThemeManager.getThemeResources().getColor(
                    context,
                    R.color.border_border_subtle_neutral,
                    null
                )
            )
        }
        addView(
            borderView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            resources.getDimensionPixelSize(R.dimen.stroke_xxs)
        )
        // Checked is already false at this point, so this call only runs updateStateDescription,
        // which sets the automatic state description on API 30 and later.
        isChecked = false
    }

    private fun updateStateDescription() {
        // An explicit description set through setStateDescription wins; the automatic one is
        // written only while no explicit one is stored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && stateDescription == null) {
            super.setStateDescription(stateDescriber.getStateDescription(checked))
        }
    }

    override fun isChecked(): Boolean {
        return checked
    }

    @Suppress("SyntheticAccessor")
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot leaves room for the checked state that is merged in below.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            mergeDrawableStates(drawableState, CheckStateAttributes.CHECKED_STATE_SET)
        }
        return drawableState
    }

    @Suppress("SyntheticAccessor")
    override fun onInitializeAccessibilityEvent(event: AccessibilityEvent) {
        super.onInitializeAccessibilityEvent(event)
        event.isChecked = isChecked
    }

    @Suppress("SyntheticAccessor")
    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        info.isCheckable = true
        info.isChecked = isChecked
        val parent = parent
        // Without a ViewGroup parent there is no column index, so only the checkable and checked
        // flags are reported.
        if (parent !is ViewGroup) {
            return
        }
        // Reports the tab as one column in a single row: the third child gets column index 2, and
        // the selected flag mirrors the checked state.
        AccessibilityNodeInfoCompat.wrap(info)
            .setCollectionItemInfo(
                AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(
                    0,
                    1,
                    parent.indexOfChild(this),
                    1,
                    false,
                    isChecked
                )
            )
    }

    override fun setChecked(checked: Boolean) {
        // The drawable state is refreshed only on a real change, but the description is updated on
        // every call.
        if (this.checked != checked) {
            this.checked = checked
            refreshDrawableState()
        }
        updateStateDescription()
    }

    override fun toggle() {
        isChecked = !this.checked
    }

    @RequiresApi(Build.VERSION_CODES.R)
    override fun setStateDescription(stateDescription: CharSequence?) {
        this.stateDescription = stateDescription
        // Passing null drops the override and restores the description derived from the checked
        // state.
        if (stateDescription == null) {
            updateStateDescription()
        } else {
            super.setStateDescription(stateDescription)
        }
    }
}
