/*
 * When the Prism theme is not the default, re-applies text and hint colors declared in XML by
 * resolving their resource ids through the active theme's ColorTokenProvider. applyStyleAttrs
 * handles the construction path, where it sees the attribute set and default style.
 * applyTextAppearance handles a single text appearance style. The provider is fetched once, when
 * the helper is created, and is shared with subclasses that load drawables through it.
 */
package us.zoom.prism.dynamictheme

import android.util.AttributeSet
import android.widget.TextView
import us.zoom.prism.manager.PrismManager
import us.zoom.videomeetings.R

/**
 * a helper class for apply theme attributes
 */
open class DynamicThemeTextHelper(
    val textView: TextView,
) : DynamicThemeBase() {

    // Resolves color and drawable ids against the active theme.
    protected val colorTokenProvider: ColorTokenProvider = DynamicThemeManager.getThemeResources()

    /**
     * Resolution order: ids from android:textAppearance are read first, and textColor or
     * textColorHint set on the view or its default style then override them. For example, an
     * appearance color A with a view textColor B ends with B.
     */
    open fun applyStyleAttrs(attrs: AttributeSet?, defStyleAttr: Int) {
        if (!(PrismManager.getTheme()).isDefaultTheme()) {
            val context = this.textView.context
            val ta = context.obtainStyledAttributes(attrs, R.styleable.ZMPrismDynamicThemeTextHelper, defStyleAttr, 0)
            // Stays 0 when no textAppearance is set, which skips the appearance read below.
            val textAppearanceId = ta.getResourceId(R.styleable.ZMPrismDynamicThemeTextHelper_android_textAppearance, 0)
            ta.recycle()

            var colorId = 0
            var hintColorId = 0

            if (textAppearanceId != 0) {
                val textAppearanceTa = context.obtainStyledAttributes(textAppearanceId, R.styleable.ZMPrismDynamicThemeTextAppearance)
                // getResourceId returns the default 0 for a literal color that is not a resource
                // reference, so such a color is skipped later and the framework-applied color
                // stays.
                colorId = if (textAppearanceTa.hasValue(R.styleable.ZMPrismDynamicThemeTextAppearance_android_textColor)) {
                    textAppearanceTa.getResourceId(R.styleable.ZMPrismDynamicThemeTextAppearance_android_textColor, 0)
                } else {
                    0
                }
                hintColorId = if (textAppearanceTa.hasValue(R.styleable.ZMPrismDynamicThemeTextAppearance_android_textColorHint)) {
                    textAppearanceTa.getResourceId(R.styleable.ZMPrismDynamicThemeTextAppearance_android_textColorHint, 0)
                } else {
                    0
                }
                textAppearanceTa.recycle()
            }
            // The second read covers attrs and defStyleAttr. The hasValue guards keep an absent
            // attribute from resetting an id already taken from the appearance back to 0.
            val textAppearanceTa =
                context.obtainStyledAttributes(attrs, R.styleable.ZMPrismDynamicThemeTextAppearance, defStyleAttr, 0)
            if (textAppearanceTa.hasValue(R.styleable.ZMPrismDynamicThemeTextAppearance_android_textColor)) {
                colorId = textAppearanceTa.getResourceId(R.styleable.ZMPrismDynamicThemeTextAppearance_android_textColor, 0)
            }
            if (textAppearanceTa.hasValue(R.styleable.ZMPrismDynamicThemeTextAppearance_android_textColorHint)) {
                hintColorId = textAppearanceTa.getResourceId(R.styleable.ZMPrismDynamicThemeTextAppearance_android_textColorHint, 0)
            }
            textAppearanceTa.recycle()

            // A zero id means there is nothing to override. A null from the provider also leaves
            // the current color in place.
            if (colorId != 0) {
                val color = colorTokenProvider.getColorStateList(context, colorId)
                if (color != null) {
                    this.textView.setTextColor(color)
                }
            }
            if (hintColorId != 0) {
                val hintColor = colorTokenProvider.getColorStateList(context, hintColorId)
                if (hintColor != null) {
                    this.textView.setHintTextColor(hintColor)
                }
            }
        }
    }

    /**
     * Reads only the given style, so colors set directly on the view are not re-applied here.
     * Under the default theme it does nothing.
     */
    fun applyTextAppearance(textAppearanceId: Int) {
        if (!(PrismManager.getTheme()).isDefaultTheme()) {
            val textAppearanceTa = this.textView.context.obtainStyledAttributes(textAppearanceId, R.styleable.ZMPrismDynamicThemeTextAppearance)
            val colorId = if (textAppearanceTa.hasValue(R.styleable.ZMPrismDynamicThemeTextAppearance_android_textColor)) {
                textAppearanceTa.getResourceId(R.styleable.ZMPrismDynamicThemeTextAppearance_android_textColor, 0)
            } else {
                0
            }
            val hintColorId = if (textAppearanceTa.hasValue(R.styleable.ZMPrismDynamicThemeTextAppearance_android_textColorHint)) {
                textAppearanceTa.getResourceId(R.styleable.ZMPrismDynamicThemeTextAppearance_android_textColorHint, 0)
            } else {
                0
            }
            textAppearanceTa.recycle()

            // Same apply rules as applyStyleAttrs: a zero id or a null color state list leaves the
            // TextView's existing color unchanged.
            if (colorId != 0) {
                val color = colorTokenProvider.getColorStateList(this.textView.context, colorId)
                if (color != null) {
                    this.textView.setTextColor(color)
                }
            }
            if (hintColorId != 0) {
                val hintColor = colorTokenProvider.getColorStateList(this.textView.context, hintColorId)
                if (hintColor != null) {
                    this.textView.setHintTextColor(hintColor)
                }
            }
        }
    }
}
