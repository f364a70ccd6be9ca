/*
 * Immutable snapshot of a view's four paddings, taken through fromView.
 */
package us.zoom.prism.extension

import android.view.View

class ViewPadding(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int
) {
    companion object {
        /**
         * Reads the left and right paddings rather than start and end, so the values are absolute
         * sides.
         */
        fun fromView(view: View): ViewPadding {
            return ViewPadding(
                left = view.paddingLeft,
                top = view.paddingTop,
                right = view.paddingRight,
                bottom = view.paddingBottom
            )
        }
    }
}
