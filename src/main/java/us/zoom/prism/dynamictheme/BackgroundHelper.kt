/*
 * Re-reads a view's android:background and android:backgroundTint from its XML attributes and
 * loads them through the themed resource lookup, so they resolve against the active theme package.
 * When the default theme is active, it leaves the values set by normal inflation untouched.
 */
package us.zoom.prism.dynamictheme

import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import us.zoom.prism.manager.PrismManager
import us.zoom.videomeetings.R

public class BackgroundHelper(
    private val view: View
) : DynamicThemeBase() {

    public fun applyAttributes(attrs: AttributeSet?, defStyleAttr: Int) {

        // Returns before obtaining a TypedArray, so nothing needs recycling on this path.
        if (PrismManager.getTheme().isDefaultTheme()) {
            return
        }
        val context = view.context
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.ZMPrismDynamicThemeBackgroundHelper,
            defStyleAttr,
            0
        )

        val theme = DynamicThemeManager.getThemeResources()

        val drawable = theme.getDrawableFromAttributes(
            context,
            array,
            R.styleable.ZMPrismDynamicThemeBackgroundHelper_android_background
        )
        // A null result keeps whatever background inflation already set.
        if (drawable != null) {
            view.background = drawable
        }

        val colorStateList = DynamicThemeManager.getThemeResources()
            .getColorStateListFromAttributes(
                context,
                array,
                R.styleable.ZMPrismDynamicThemeBackgroundHelper_android_backgroundTint
            )
        if (colorStateList != null) {
            view.backgroundTintList = colorStateList
        }
        // Recycled only after both attribute lookups have read from the array.
        array.recycle()
    }

    /**
     * Has no default-theme check; in that case resolveResourceId returns the id unchanged.
     */
    public fun setBackgroundResource(@DrawableRes resId: Int) {
        view.background = DynamicThemeManager.getThemeResources()
            .getDrawable(view.context, resId)
    }
}
