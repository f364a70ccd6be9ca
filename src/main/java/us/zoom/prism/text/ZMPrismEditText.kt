/*
 * An edit text whose context gets a theme overlay before it reaches the platform constructor, and
 * which is then styled through a background helper and a drawable helper. Construction applies
 * background, style and text appearance attributes in that order. Later background, compound
 * drawable and text appearance changes go through the same helpers instead of the platform alone.
 */
package us.zoom.prism.text

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.widget.TextViewCompat
import us.zoom.prism.dynamictheme.BackgroundHelper
import us.zoom.prism.dynamictheme.DynamicThemeDrawableHelper
import us.zoom.prism.extension.applyThemeOverlay
import us.zoom.videomeetings.R

@StabilityInferred(parameters = 0)
open class ZMPrismEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ZMPrismEditTextStyle,
) : AppCompatEditText(
    context.applyThemeOverlay(attrs, defStyleAttr, R.style.ZMPrismEditText),
    attrs,
    defStyleAttr,
) {

    private val backgroundHelper = BackgroundHelper(this)
    private val textHelper = DynamicThemeDrawableHelper(this)

    init {
        backgroundHelper.applyAttributes(attrs, defStyleAttr)
        textHelper.applyStyleAttrs(attrs, defStyleAttr)
        TextAppearanceHelper.applyTextAppearanceAttrs(this, attrs, defStyleAttr)
    }

    /**
     * The platform setter is replaced by the helper, and super is not called.
     */
    override fun setBackgroundResource(resId: Int) {
        backgroundHelper.setBackgroundResource(resId)
    }

    /**
     * Resource ids go to the helper rather than to super. Only the resource-id overloads are
     * overridden, so calls that pass Drawable objects skip the helper.
     */
    override fun setCompoundDrawablesRelativeWithIntrinsicBounds(
        start: Int,
        top: Int,
        end: Int,
        bottom: Int,
    ) {
        textHelper.applyRelativeDrawables(start, top, end, bottom)
    }

    override fun setCompoundDrawablesWithIntrinsicBounds(
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
    ) {
        textHelper.applyDrawables(left, top, right, bottom)
    }

    /**
     * Super applies the platform appearance first, and then both helpers apply theirs over it.
     */
    override fun setTextAppearance(resId: Int) {
        super.setTextAppearance(resId)
        TextAppearanceHelper.applyTextAppearance(this, resId)
        textHelper.applyTextAppearance(resId)
    }

    /**
     * Goes through TextViewCompat so it also works on API levels older than the platform
     * line-height setter.
     */
    override fun setLineHeight(lineHeight: Int) {
        TextViewCompat.setLineHeight(this, lineHeight)
    }
}
