/*
 * Re-reads an ImageView's android:src and android:tint from its XML attributes through the themed
 * resource lookup, so the image and its tint resolve against the active theme package. When the
 * default theme is active, applyAttributes leaves the inflated values alone. setImageResource
 * routes every nonzero id through the same lookup.
 */
package us.zoom.prism.dynamictheme

import android.content.res.Resources
import android.util.AttributeSet
import android.widget.ImageView
import androidx.annotation.DrawableRes
import us.zoom.prism.manager.PrismManager
import us.zoom.videomeetings.R

public class ImageHelper(
    private val imageView: ImageView
) : DynamicThemeBase() {

    public fun applyAttributes(attrs: AttributeSet?, defStyleAttr: Int) {

        // Skips obtaining the TypedArray entirely, so nothing needs recycling here.
        if (PrismManager.getTheme().isDefaultTheme()) {
            return
        }

        val context = imageView.context
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.ZMPrismDynamicThemeImageHelper,
            defStyleAttr,
            0,
        )

        val theme = DynamicThemeManager.getThemeResources()

        val drawable = theme.getDrawableFromAttributes(
            context,
            array,
            R.styleable.ZMPrismDynamicThemeImageHelper_android_src
        )
        // A null result keeps the image set during normal inflation.
        if (drawable != null) {
            imageView.setImageDrawable(drawable)
        }

        val colorStateList = DynamicThemeManager.getThemeResources()
            .getColorStateListFromAttributes(
                context,
                array,
                R.styleable.ZMPrismDynamicThemeImageHelper_android_tint
            )
        if (colorStateList != null) {
            imageView.imageTintList = colorStateList
        }
        // Recycled after the last read from the array.
        array.recycle()
    }

    public fun setImageResource(@DrawableRes resId: Int) {
        // An id of 0 clears the image without any resource lookup; other ids go through theme
        // resolution, which returns them unchanged under the default theme.
        if (resId != Resources.ID_NULL) {
            val drawable = DynamicThemeManager.getThemeResources().getDrawable(imageView.context, resId)
            imageView.setImageDrawable(drawable)
        } else {
            imageView.setImageDrawable(null)
        }
    }
}
