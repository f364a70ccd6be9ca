/*
 * Image button that sends background and image resource changes through BackgroundHelper and
 * ImageHelper, which first read the XML attributes during construction.
 */
package us.zoom.prism.image

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageButton
import us.zoom.prism.dynamictheme.BackgroundHelper
import us.zoom.prism.dynamictheme.ImageHelper

class ZMPrismImageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageButton(context, attrs, defStyleAttr) {
    private val backgroundHelper = BackgroundHelper(this)
    private val imageHelper = ImageHelper(this)

    init {
        // Both helpers are created by the property initializers above, which run before this
        // block.
        backgroundHelper.applyAttributes(attrs, defStyleAttr)
        imageHelper.applyAttributes(attrs, defStyleAttr)
    }

    override fun setBackgroundResource(resId: Int) {
        // Goes to the helper instead of calling the superclass directly.
        backgroundHelper.setBackgroundResource(resId)
    }

    override fun setImageResource(@DrawableRes resId: Int) {
        imageHelper.setImageResource(resId)
    }
}
