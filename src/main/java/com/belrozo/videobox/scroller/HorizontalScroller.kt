/*
 * Computes the horizontal slider rectangle for a RecyclerView and reads its horizontal scroll
 * metrics. The slider spans the full height and moves along x. It is placed either from the view's
 * own scroll offset or from lengths the caller supplies.
 */
package com.belrozo.videobox.scroller

import android.graphics.RectF
import androidx.recyclerview.widget.RecyclerView

class HorizontalScroller : ScrollSlider {
    override fun computeSliderRect(
        sliderLength: Float,
        width: Int,
        height: Int,
        bindView: RecyclerView?
    ): RectF {
        var sliderLength = sliderLength
        // A length of 1 or less is a fraction of width: 0.25 with width 400 gives 100. Exactly 1
        // therefore means the full width.
        if (sliderLength <= 1) sliderLength *= width.toFloat() //处理传入的长度是百分比的情况
        var lastLocation = 0f
        if (bindView != null && bindView.computeHorizontalScrollRange() != 0) {
            // Maps scroll progress onto the free track: offset 300 over (range 1000 minus extent
            // 400) is 0.5, times (400 − 100) gives left 150.
            lastLocation = bindView.computeHorizontalScrollOffset()
                .toFloat() / (bindView.computeHorizontalScrollRange() - bindView.computeHorizontalScrollExtent()) * (width - sliderLength)
        }
        return RectF(lastLocation, 0f, lastLocation + sliderLength, height.toFloat())
    }

    override fun getScrollExtent(recyclerView: RecyclerView): Int {
        return recyclerView.computeHorizontalScrollExtent()
    }

    override fun computeSliderRectByLength(
        maxLength: Int,
        currentLength: Int,
        width: Int,
        height: Int,
        bindView: RecyclerView?
    ): RectF {
        val currentPoint = if (maxLength == 0) 0f else (currentLength / maxLength.toFloat()) * width
        val bindViewLength: Float = try {
            bindView!!.width.toFloat()
        } catch (e: Exception) {
            0f
        }
        // Length is the bindView width over maxLength, capped at 1: view 500 and maxLength 2000
        // give 0.25, so width 200 gives 50. With maxLength 0 it is the full width.
        val scrollRatio = if (maxLength == 0) 1f else bindViewLength / maxLength
        val ratio = if (scrollRatio >= 1) 1f else scrollRatio
        val length = ratio * width
        return RectF(currentPoint, 0f, currentPoint + length, height.toFloat())
    }

    override fun getScrollOffset(recyclerView: RecyclerView):Int {
        return recyclerView.computeHorizontalScrollOffset()
    }

    override fun getScrollRange(recyclerView: RecyclerView): Int {
        return recyclerView.computeHorizontalScrollRange()
    }

    override fun canScroll(bindView: RecyclerView?): Boolean {
        // True if the list can move left or right; a null view gives false.
        return (bindView?.canScrollHorizontally(1) == true) or (bindView?.canScrollHorizontally(
            -1
        ) == true)
    }
}
