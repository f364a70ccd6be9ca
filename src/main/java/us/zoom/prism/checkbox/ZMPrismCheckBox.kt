package us.zoom.prism.checkbox

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.widget.TextViewCompat
import com.google.android.material.checkbox.MaterialCheckBox
import us.zoom.prism.dynamictheme.BackgroundHelper
import us.zoom.prism.dynamictheme.DynamicThemeTextHelper
import us.zoom.prism.text.TextAppearanceHelper
import us.zoom.videomeetings.R

/**
 * Represents a checkbox view. This class provides three states: checked, unchecked, and
 * indeterminate. Its underlying implementation is derived from [MaterialCheckBox].
 *
 */
open class ZMPrismCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ZMPrismCheckBoxStyle
) : MaterialCheckBox(context, attrs, defStyleAttr) {

    /**
     * Values compared against MaterialCheckBox.checkedState; any value other than checked or
     * unchecked reads as indeterminate.
     */
    companion object {
        const val STATE_UNCHECKED = 0
        const val STATE_CHECKED = 1
        const val STATE_INDETERMINATE = 2
    }

    private val backgroundHelper = BackgroundHelper(this)

    /**
     * A helper class responsible for applying dynamic theme to the [ZMPrismCheckBox] view.
     *
     */
    private val textHelper = DynamicThemeTextHelper(this)

    /**
     * Helpers are declared above this block so they are initialized before they read the style
     * attributes.
     */
    init {
        backgroundHelper.applyAttributes(attrs, defStyleAttr)
        textHelper.applyStyleAttrs(attrs, defStyleAttr)
        TextAppearanceHelper.applyTextAppearanceAttrs(this, attrs, defStyleAttr)
    }

    /**
     * Returns the text describing the current checked state.
     */
    @SuppressLint("PrivateResource")
    private fun getButtonStateDescription(): String {
        // The else branch covers indeterminate and any unexpected state value.
        return when (checkedState) {
            STATE_CHECKED -> resources.getString(com.google.android.material.R.string.mtrl_checkbox_state_description_checked)
            STATE_UNCHECKED -> resources.getString(com.google.android.material.R.string.mtrl_checkbox_state_description_unchecked)
            else -> resources.getString(com.google.android.material.R.string.mtrl_checkbox_state_description_indeterminate)
        }
    }

    /**
     * Below API level 30, marks the node as not checkable and appends the checked state
     * description to the node text.
     *
     * @param info The [AccessibilityNodeInfo] instance whose properties can be modified.
     *
     */
    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo?) {
        super.onInitializeAccessibilityNodeInfo(info)
        // From API 30 the platform state description is used, so this fallback is skipped there.
        if (info != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // Not checkable, so the state is read once from the text and not announced twice.
            info.isCheckable = false
            val buttonStateDescription = getButtonStateDescription()
            // Empty label gives just the state, e.g. "checked"; otherwise "Label, checked".
            val text: String = if (text.isNullOrEmpty()) {
                buttonStateDescription
            } else {
                "$text, $buttonStateDescription"
            }
            info.text = text
        }
    }

    /**
     * Routed through the helper rather than the platform setter.
     */
    override fun setBackgroundResource(resId: Int) {
        backgroundHelper.setBackgroundResource(resId)
    }

    /**
     * Uses the compat call so the line-height setter works below the API level that added it.
     */
    override fun setLineHeight(lineHeight: Int) {
        TextViewCompat.setLineHeight(this, lineHeight)
    }

    override fun setTextAppearance(resId: Int) {
        super.setTextAppearance(resId)
        // Runs after super so the helper applies its theme values on top of the base text
        // appearance.
        textHelper.applyTextAppearance(resId)
    }
}
