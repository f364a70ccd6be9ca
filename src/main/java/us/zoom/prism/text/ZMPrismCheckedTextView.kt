/*
 * A checked text view that sends background and text styling through helper objects and, on API R
 * and above, keeps its accessibility state description in step with the checked state.
 * Construction applies the background, style and text appearance attributes, then sets a first
 * description. Each later check change recomputes the description from the helper unless a caller
 * has set an explicit one, which pendingStateDescription remembers. Passing null clears that text
 * and brings back the computed one.
 */
package us.zoom.prism.text

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.widget.TextViewCompat
import us.zoom.prism.common.StateDescriptionHelper
import us.zoom.prism.common.StateTextProvider
import us.zoom.prism.dynamictheme.BackgroundHelper
import us.zoom.prism.dynamictheme.DynamicThemeTextHelper
import us.zoom.videomeetings.R

@StabilityInferred(parameters = 0)
class ZMPrismCheckedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ZMPrismCheckedTextStyle,
) : AppCompatCheckedTextView(context, attrs, defStyleAttr) {

    private val backgroundHelper = BackgroundHelper(this)
    private val textHelper = DynamicThemeTextHelper(this)

    // Nullable because the super constructor may call setChecked before this is assigned.
    private val stateDescriptionHelper: StateDescriptionHelper? = StateDescriptionHelper(
        view = this,
        attrs = attrs,
        defStyleAttr = defStyleAttr,
        defStyleRes = 0,
    )
    /**
     * Holds the last description set from outside. While it is non-null, check changes leave the
     * view's description alone.
     */
    private var pendingStateDescription: CharSequence? = null

    init {
        backgroundHelper.applyAttributes(attrs, defStyleAttr)
        textHelper.applyStyleAttrs(attrs, defStyleAttr)
        TextAppearanceHelper.applyTextAppearanceAttrs(this, attrs, defStyleAttr)
        // Runs last, after both helpers exist, so the view starts with a description that matches
        // its current checked state.
        updateStateDescription()
    }

    /**
     * The helper takes over the platform setter, and super is not called.
     */
    override fun setBackgroundResource(resId: Int) {
        backgroundHelper.setBackgroundResource(resId)
    }

    /**
     * Super runs first, then the helpers, so their values are applied after the platform's own
     * text appearance.
     */
    override fun setTextAppearance(resId: Int) {
        super.setTextAppearance(resId)
        TextAppearanceHelper.applyTextAppearance(this, resId)
        textHelper.applyTextAppearance(resId)
    }

    /**
     * Each check change refreshes the description. If an explicit description is set, the refresh
     * does nothing.
     */
    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        updateStateDescription()
    }

    /**
     * The annotation matches the API level that introduced setStateDescription on View.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    override fun setStateDescription(stateDescription: CharSequence?) {
        pendingStateDescription = stateDescription
        if (stateDescription == null) {
            // A cleared description falls back to the text for the checked state.
            updateStateDescription()
        } else {
            super.setStateDescription(stateDescription)
        }
    }

    /**
     * Resetting sends null through setStateDescription, which drops any explicit text and
     * recomputes it with the new strategy. For example, after setStateDescription("On") and then
     * this call, the description becomes the strategy's text for the current checked state.
     */
    fun setStateDescriptionStrategy(strategy: StateTextProvider) {
        stateDescriptionHelper?.setStrategy(strategy)
        resetStateDescription()
    }

    /**
     * TextViewCompat lets line height be set on API levels that are older than the platform
     * setter.
     */
    override fun setLineHeight(lineHeight: Int) {
        TextViewCompat.setLineHeight(this, lineHeight)
    }

    /**
     * Calls super directly to skip the bookkeeping in the override. Below API R it does nothing.
     */
    private fun updateStateDescription() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (pendingStateDescription == null) {
                super.setStateDescription(
                    stateDescriptionHelper?.getStateDescription(isChecked)
                )
            }
        }
    }

    private fun resetStateDescription() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Assigning the property calls the overridden setter with null.
            stateDescription = null
        }
    }
}
