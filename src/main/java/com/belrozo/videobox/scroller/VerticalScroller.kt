/*
 * Computes the vertical slider rectangle for a RecyclerView and reads its vertical scroll metrics.
 * The slider fills the full width and moves along y. Its top comes from the view's scroll offset
 * or from lengths the caller passes in.
 */
package com.belrozo.videobox.scroller

import android.graphics.RectF
import androidx.recyclerview.widget.RecyclerView

class VerticalScroller : ScrollSlider {

    override fun computeSliderRect(
        sliderLength: Float,
        width: Int,
        height: Int,
        bindView: RecyclerView?
    ): RectF {
        var sliderLength = sliderLength
        // Values up to 1 are treated as a share of height: 0.1 with height 800 gives 80.
        sliderLength = if (sliderLength <= 1) sliderLength * height.toFloat() else sliderLength
        var lastLocation = 0f
        if (bindView != null && bindView.computeVerticalScrollRange() != 0) {
            // Scroll progress times the free track: offset 500 over (range 2000 minus extent 1000)
            // is 0.5, times (800 − 80) gives top 360.
            lastLocation = bindView.computeVerticalScrollOffset()
                .toFloat() / (bindView.computeVerticalScrollRange() - bindView.computeVerticalScrollExtent()) * (height - sliderLength)
        }
        return RectF(0f, lastLocation, width.toFloat(), lastLocation + sliderLength)
    }

    override fun getScrollExtent(recyclerView: RecyclerView): Int {
        return recyclerView.computeVerticalScrollExtent()
    }

    override fun computeSliderRectByLength(
        maxLength: Int,
        currentLength: Int,
        width: Int,
        height: Int,
        bindView: RecyclerView?
    ): RectF {
        val currentPoint =
            if (maxLength == 0) 0f else (currentLength / maxLength.toFloat()) * height
        val bindViewLength: Float = try {
            // A null bindView throws at !! and the catch turns it into 0, which makes the slider
            // length 0.
            bindView!!.height.toFloat()
        } catch (e: Exception) {
            0f
        }
        // Visible height over maxLength, capped at 1: view 600 and maxLength 1200 give 0.5, so
        // height 300 yields 150.
        val scrollRatio = if (maxLength == 0) 1f else bindViewLength / maxLength
        val ratio = if (scrollRatio >= 1) 1f else scrollRatio
        val length = ratio * height
        return RectF(0f, currentPoint, width.toFloat(), currentPoint + length)
    }

    override fun getScrollOffset(recyclerView: RecyclerView): Int {
        return recyclerView.computeVerticalScrollOffset()
    }

    override fun getScrollRange(recyclerView: RecyclerView): Int {
        return recyclerView.computeVerticalScrollRange()
    }

    override fun canScroll(bindView: RecyclerView?): Boolean {
        return (bindView?.canScrollVertically(1) == true) or (bindView?.canScrollVertically(-1) == true)
    }
}
