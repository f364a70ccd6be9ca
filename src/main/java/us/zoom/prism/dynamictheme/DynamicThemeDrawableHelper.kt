/*
 * Under a non-default Prism theme, re-resolves the compound drawables declared in XML through the
 * theme's color token provider and sets them again on the TextView. applyStyleAttrs first runs the
 * parent's text and hint color handling, then reads six drawable ids from the same styleable and
 * picks either relative (start/end) or absolute (left/right) placement. The two apply methods can
 * also be called directly with resource ids. A zero id gives no drawable on that side.
 */
package us.zoom.prism.dynamictheme

import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.DrawableRes
import us.zoom.prism.manager.PrismManager
import us.zoom.videomeetings.R

/**
 * a helper class for apply theme attributes
 */
class DynamicThemeDrawableHelper(
    textView: TextView,
) : DynamicThemeTextHelper(textView) {

    /**
     * Does nothing under the default theme, so the drawables the framework inflated from XML stay
     * as they are.
     */
    override fun applyStyleAttrs(attrs: AttributeSet?, defStyleAttr: Int) {
        if (!(PrismManager.getTheme()).isDefaultTheme()) {
            super.applyStyleAttrs(attrs, defStyleAttr)
            val ta = this.textView.context.obtainStyledAttributes(attrs, R.styleable.ZMPrismDynamicThemeTextHelper, defStyleAttr, 0)
            val leftDrawableId = ta.getResourceId(R.styleable.ZMPrismDynamicThemeTextHelper_android_drawableLeft, 0)
            val topDrawableId = ta.getResourceId(R.styleable.ZMPrismDynamicThemeTextHelper_android_drawableTop, 0)
            val rightDrawableId = ta.getResourceId(R.styleable.ZMPrismDynamicThemeTextHelper_android_drawableRight, 0)
            val bottomDrawableId = ta.getResourceId(R.styleable.ZMPrismDynamicThemeTextHelper_android_drawableBottom, 0)
            val startDrawableId = ta.getResourceId(R.styleable.ZMPrismDynamicThemeTextHelper_android_drawableStart, 0)
            val endDrawableId = ta.getResourceId(R.styleable.ZMPrismDynamicThemeTextHelper_android_drawableEnd, 0)
            // All six ids are copied out before the recycle, because the TypedArray must not be
            // read after it is recycled.
            ta.recycle()

            // If all six ids are zero, the existing drawables are left untouched rather than
            // cleared.
            if (leftDrawableId != 0 || topDrawableId != 0 || rightDrawableId != 0 || bottomDrawableId != 0 ||
                startDrawableId != 0 || endDrawableId != 0) {
                // Start/end takes priority: if either is set, the left and right ids are ignored.
                // For example, start = icon A and right = icon B gives A at start and nothing at
                // end.
                if (startDrawableId != 0 || endDrawableId != 0) {
                    applyRelativeDrawables(startDrawableId, topDrawableId, endDrawableId, bottomDrawableId)
                } else {
                    applyDrawables(leftDrawableId, topDrawableId, rightDrawableId, bottomDrawableId)
                }
            }
        }
    }

    /**
     * Each zero id becomes null, so that side is cleared. Each nonzero id is loaded through
     * colorTokenProvider so that it follows the active theme.
     */
    fun applyRelativeDrawables(
        @DrawableRes startDrawableId: Int,
        @DrawableRes topDrawableId: Int,
        @DrawableRes endDrawableId: Int,
        @DrawableRes bottomDrawableId: Int,
    ) {
        val startDrawable = if (startDrawableId == 0) {
            null
        } else {
            colorTokenProvider.getDrawable(textView.context, startDrawableId)
        }
        val topDrawable = if (topDrawableId == 0) {
            null
        } else {
            colorTokenProvider.getDrawable(textView.context, topDrawableId)
        }
        val endDrawable = if (endDrawableId == 0) {
            null
        } else {
            colorTokenProvider.getDrawable(textView.context, endDrawableId)
        }
        val bottomDrawable = if (bottomDrawableId == 0) {
            null
        } else {
            colorTokenProvider.getDrawable(textView.context, bottomDrawableId)
        }
        // Replaces all four relative drawables in one call, sized to their intrinsic bounds, so
        // any side passed as 0 loses whatever drawable it had.
        this.textView.setCompoundDrawablesRelativeWithIntrinsicBounds(startDrawable, topDrawable, endDrawable, bottomDrawable)
    }

    fun applyDrawables(
        @DrawableRes leftDrawableId: Int,
        @DrawableRes topDrawableId: Int,
        @DrawableRes rightDrawableId: Int,
        @DrawableRes bottomDrawableId: Int,
    ) {
        val leftDrawable = if (leftDrawableId == 0) {
            null
        } else {
            colorTokenProvider.getDrawable(textView.context, leftDrawableId)
        }
        val topDrawable = if (topDrawableId == 0) {
            null
        } else {
            colorTokenProvider.getDrawable(textView.context, topDrawableId)
        }
        val rightDrawable = if (rightDrawableId == 0) {
            null
        } else {
            colorTokenProvider.getDrawable(textView.context, rightDrawableId)
        }
        val bottomDrawable = if (bottomDrawableId == 0) {
            null
        } else {
            colorTokenProvider.getDrawable(textView.context, bottomDrawableId)
        }
        // Absolute counterpart of the relative call: all four sides are replaced at once, and zero
        // ids clear their side.
        this.textView.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, topDrawable, rightDrawable, bottomDrawable)
    }
}
