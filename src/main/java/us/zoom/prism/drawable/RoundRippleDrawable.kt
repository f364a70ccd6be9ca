/*
 * Uses a RoundDrawable as a ripple's content layer and passes corner-radius changes on to it; when
 * that content is null, these setters do nothing.
 */
package us.zoom.prism.drawable

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable

/**
 * A ripple drawable whose content is a [RoundDrawable].
 */
class RoundRippleDrawable(
    color: ColorStateList,
    private val roundContent: RoundDrawable?,
    mask: Drawable?
) : RippleDrawable(color, roundContent, mask) {

    fun getRoundContent(): RoundDrawable? {
        return roundContent
    }

    /**
     * This goes through setCornerRadii, so UNSET_RADIUS still resolves from the bounds.
     */
    fun setCornerRadius(radius: Float) {
        roundContent?.setCornerRadii(radius, radius, radius, radius)
    }

    fun setCornerRadii(topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float) {
        roundContent?.setCornerRadii(topLeft, topRight, bottomLeft, bottomRight)
    }
}
