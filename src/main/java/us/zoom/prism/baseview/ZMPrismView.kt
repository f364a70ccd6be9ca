/*
 * Routes this View's background through one BackgroundHelper, both for the XML attributes read at
 * construction and for resources set later in code.
 */
package us.zoom.prism.baseview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import us.zoom.prism.dynamictheme.BackgroundHelper

/**
 * Plain View whose background follows the prism theme, like the prism layouts.
 */
open class ZMPrismView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Declared above init so it already exists when init uses it, since Kotlin runs initializers
     * in declaration order.
     */
    private val backgroundHelper = BackgroundHelper(this)

    init {
        backgroundHelper.applyAttributes(attrs, defStyleAttr)
    }

    /**
     * Hands the resource to the helper instead of calling View's own implementation, so
     * backgrounds set in code take the same path as XML ones.
     */
    override fun setBackgroundResource(@DrawableRes resId: Int) {
        backgroundHelper.setBackgroundResource(resId)
    }
}
