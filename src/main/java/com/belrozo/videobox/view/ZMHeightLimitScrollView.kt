/*
 * A NestedScrollView whose measured height is capped at maxHeight. onMeasure rewrites the parent's
 * height spec before delegating, and the maxHeight setter requests a new layout so a changed cap
 * takes effect.
 */
package com.belrozo.videobox.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * 一个带有最大高度限制的 NestedScrollView。
 */
class ZMHeightLimitScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    /**
     * 最大高度，默认为无限大。
     * 使用 setter 在值变化后请求重新布局。
     */
    var maxHeight: Int = Int.MAX_VALUE
    set(value) {
        field = value
        // Without this, a new cap would apply only on the next layout pass that something else
        // triggers.
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 获取父布局给出的高度和模式
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        // 计算新的 heightMeasureSpec
        val newHeightMeasureSpec= if (heightMode == MeasureSpec.UNSPECIFIED ||
            heightSize > maxHeight) {
            // The cap also replaces an EXACTLY spec that is too tall: EXACTLY 800 with maxHeight
            // 500 becomes AT_MOST 500.
            MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
        } else {
            // A parent limit within the cap passes through unchanged, e.g. EXACTLY 300 with
            // maxHeight 500 stays EXACTLY 300.
            heightMeasureSpec
        }
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
    }
}
