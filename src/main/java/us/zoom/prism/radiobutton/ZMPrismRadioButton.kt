/*
 * Radio button whose background and text styling go through helpers. At construction the
 * background helper, the dynamic-theme text helper and the text appearance helper each apply the
 * same attrs and default style attribute, in that order, and later changes route through the same
 * helpers.
 */
package us.zoom.prism.radiobutton

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.widget.TextViewCompat
import com.google.android.material.radiobutton.MaterialRadioButton
import us.zoom.prism.dynamictheme.BackgroundHelper
import us.zoom.prism.dynamictheme.DynamicThemeTextHelper
import us.zoom.prism.text.TextAppearanceHelper
import us.zoom.videomeetings.R

@StabilityInferred(parameters = 0)
class ZMPrismRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ZMPrismRadioButtonStyle
) : MaterialRadioButton(context, attrs, defStyleAttr) {

    private val backgroundHelper = BackgroundHelper(this)

    private val textHelper = DynamicThemeTextHelper(this)

    init {
        backgroundHelper.applyAttributes(attrs, defStyleAttr)
        textHelper.applyStyleAttrs(attrs, defStyleAttr)
        TextAppearanceHelper.applyTextAppearanceAttrs(
            textView = this,
            attrs = attrs,
            defStyleAttr = defStyleAttr
        )
    }

    /**
     * Does not call super, so the background helper alone applies the resource.
     */
    override fun setBackgroundResource(resId: Int) {
        backgroundHelper.setBackgroundResource(resId)
    }

    override fun setLineHeight(lineHeight: Int) {
        TextViewCompat.setLineHeight(this, lineHeight)
    }

    /**
     * Super runs first, so the helper's result lands on top of the plain appearance.
     */
    override fun setTextAppearance(resId: Int) {
        super.setTextAppearance(resId)
        textHelper.applyTextAppearance(resId)
    }
}
