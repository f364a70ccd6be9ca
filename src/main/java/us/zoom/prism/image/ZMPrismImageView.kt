/*
 * Checkable image view that keeps checkable and checked flags. It merges them into the drawable
 * state, reports them to accessibility and saves checked across instance state. On API 30 and
 * later it keeps a state description: text set by a caller wins, and otherwise
 * StateDescriptionHelper supplies a default from isChecked. setChecked does nothing unless the
 * view is checkable, so the order of the init steps and of any restore matters.
 */
package us.zoom.prism.image

import android.content.Context
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Checkable
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatImageView
import androidx.customview.view.AbsSavedState
import us.zoom.prism.common.CheckStateAttributes
import us.zoom.prism.common.CheckedChangeListener
import us.zoom.prism.common.StateDescriptionHelper
import us.zoom.prism.common.StateTextProvider
import us.zoom.prism.dynamictheme.BackgroundHelper
import us.zoom.prism.dynamictheme.ImageHelper
import us.zoom.videomeetings.R

/**
 * [setCheckable] can change [checkable].
 *
 * Attributes that can use this view include below:
 * [android.R.attr.checked]
 * [android.R.attr.checkable]
 */
open class ZMPrismImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(
    context,
    attrs,
    defStyleAttr
), Checkable {

    private val backgroundHelper = BackgroundHelper(this)
    private val imageHelper = ImageHelper(this)
    /**
     * Assigned in init, after the other two helpers have read their attributes.
     */
    private val stateDescriptionHelper: StateDescriptionHelper

    private var checkable = false
    private var checked = false
    private var checkedChangeListener: CheckedChangeListener? = null
    /**
     * Text set explicitly through setStateDescription; null means the helper default is used
     * instead.
     */
    private var stateDescription: CharSequence? = null

    init {
        backgroundHelper.applyAttributes(attrs, defStyleAttr)
        imageHelper.applyAttributes(attrs, defStyleAttr)
        stateDescriptionHelper = StateDescriptionHelper(
            this, attrs, defStyleAttr, 0
        )
        context.obtainStyledAttributes(
            attrs, R.styleable.ZMPrismImageView, defStyleAttr, 0
        ).apply {
            // Checkable has to be set first, because setChecked ignores its argument on a
            // non-checkable view; the other order would lose the checked attribute.
            setCheckable(getBoolean(R.styleable.ZMPrismButton_android_checkable, false))
            setChecked(getBoolean(R.styleable.ZMPrismButton_android_checked, false))
            recycle()
        }
    }

    private fun updateDefaultStateDescription() {
        // The platform state description exists only from API 30, so older versions do nothing
        // here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return
        } else {
            // An explicit description is left alone, so toggling does not overwrite
            // caller-supplied text.
            if (stateDescription == null) {
                super.setStateDescription(stateDescriptionHelper.getStateDescription(isChecked))
            }
        }
    }

    private fun resetStateDescription() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return
        }
        // Goes through this class's override: null clears any explicit text and shows the default,
        // while a non-checkable view gets the non-null literal stored as explicit text. Either
        // way, earlier caller text is discarded.
        setStateDescription(
            if (checkable) {
                null
            } else {
                ""
            }
        )
    }

    fun isCheckable(): Boolean {
        return checkable
    }

    override fun isChecked(): Boolean {
        return checked
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        /**
         * Room for the checkable and checked states.
         */
        val resultStates = super.onCreateDrawableState(extraSpace + 2)
        // Both sets can be merged in one call when the view is checkable and checked, which is why
        // two extra slots are requested above.
        if (checkable) {
            mergeDrawableStates(resultStates, CheckStateAttributes.CHECKABLE_STATE_SET)
        }
        if (isChecked) {
            mergeDrawableStates(resultStates, CheckStateAttributes.CHECKED_STATE_SET)
        }
        return resultStates
    }

    override fun onInitializeAccessibilityEvent(event: AccessibilityEvent) {
        super.onInitializeAccessibilityEvent(event)
        event.isChecked = isChecked
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        info.isCheckable = checkable
        info.isChecked = isChecked
        // Copies the view's own clickable flag onto the node.
        info.isClickable = isClickable
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // State that is not a SavedState, such as null or another type, goes straight to the
        // superclass.
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        // Goes through setChecked, so the restored value applies only if the view is already
        // checkable at this point, for example from XML.
        setChecked(state.isChecked())
    }

    override fun onSaveInstanceState(): Parcelable? {
        // If the superclass saves nothing, checked is not saved either.
        val superState = super.onSaveInstanceState() ?: return null
        return SavedState(superState).apply {
            setChecked(this@ZMPrismImageView.isChecked())
        }
    }

    override fun setBackgroundResource(resId: Int) {
        backgroundHelper.setBackgroundResource(resId)
    }

    fun setCheckable(checkable: Boolean) {
        if (this.checkable != checkable) {
            this.checkable = checkable
            // The drawable state is refreshed only on a real change, but the description below is
            // reset on every call, even with the same value.
            refreshDrawableState()
        }
        resetStateDescription()
    }

    override fun setChecked(checked: Boolean) {
        // A non-checkable view ignores this call, so toggle on it does nothing as well.
        if (checkable) {
            if (this.checked != checked) {
                this.checked = checked
                // The listener runs only on a real change, before the drawable state is refreshed.
                checkedChangeListener?.onCheckedChanged(checked)
                refreshDrawableState()
            }
            // Runs even when the value did not change, so the default description stays in step
            // with isChecked.
            updateDefaultStateDescription()
        }
    }

    override fun setImageResource(@DrawableRes resId: Int) {
        imageHelper.setImageResource(resId)
    }

    fun setOnCheckedChangeListener(listener: CheckedChangeListener?) {
        checkedChangeListener = listener
    }

    @RequiresApi(Build.VERSION_CODES.R)
    override fun setStateDescription(stateDescription: CharSequence?) {
        // Storing null turns default mode back on, so later checked changes keep the description
        // up to date.
        this.stateDescription = stateDescription
        if (this.stateDescription == null) {
            updateDefaultStateDescription()
        } else {
            super.setStateDescription(stateDescription)
        }
    }

    fun setStateDescriptionStrategy(strategy: StateTextProvider) {
        stateDescriptionHelper.setStrategy(strategy)
        // The reset makes the new strategy show at once instead of waiting for the next checked
        // change.
        resetStateDescription()
    }

    override fun toggle() {
        setChecked(!checked)
    }

    /**
     * The parcel holds the superclass state followed by one int, 1 for checked and 0 otherwise;
     * both the reading constructor and writeToParcel keep this order.
     */
    class SavedState : AbsSavedState {

        private var checked: Boolean = false

        constructor(superState: Parcelable) : super(superState)

        constructor(source: Parcel) : this(source, null)

        constructor(source: Parcel, loader: ClassLoader?) : super(source, loader) {
            // Any value other than 1 reads as unchecked.
            checked = source.readInt() == 1
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(if (checked) 1 else 0)
        }

        fun isChecked(): Boolean = checked

        fun setChecked(checked: Boolean) {
            this.checked = checked
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.ClassLoaderCreator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState {
                    return SavedState(source)
                }

                override fun createFromParcel(source: Parcel, loader: ClassLoader?): SavedState {
                    return SavedState(source, loader)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
