package com.belrozo.videobox.scroller

import android.graphics.RectF
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/***
 * 描述：提供需要绘制的slider的信息
 */

interface ScrollSlider {
    /**
     * Extent is the visible part of the scroll range in the bound orientation.
     */
    fun getScrollExtent(recyclerView: RecyclerView): Int

    /**
     * 计算当前滑块的位置坐标信息
     * @param sliderLength 滑块长度
     * @param width bindView 的宽
     * @param height bindView 的高
     * @param bindView 绑定的recyclerView
     * @return 返回 滑块的焦点信息
     */
    fun computeSliderRect(sliderLength: Float, width: Int, height: Int, bindView: RecyclerView?): RectF

    /**
     * 计算出当前滑块的位置坐标信息
     *
     * @param maxLength    最大宽和高 代表整体滑块的长度
     * @param currentLength  当前长度 代表滑块的长度
     * @param width    滑块宽
     * @param height   滑块高
     * @param bindView    绑定的recyclerView
     * @return 返回 滑块的焦点信息
     */
    fun computeSliderRectByLength(
        maxLength: Int,
        currentLength: Int,
        width: Int,
        height: Int,
        bindView: RecyclerView?
    ): RectF

    fun getScrollOffset(recyclerView: RecyclerView): Int

    fun getScrollRange(recyclerView: RecyclerView): Int

    /**
     * 判断界面是否超过一屏幕，是否可以滑动，如果不能滑动则不绘制滑块
     *
     * @param bindView 绑定的 BindView（recyclerview）
     * @return true 代表可以滑动 false 代表不可以滑动
     */
    fun canScroll(bindView: RecyclerView?): Boolean

    /**
     * Any orientation other than LinearLayoutManager.VERTICAL yields a horizontal scroller.
     */
    companion object SliderScrollerFactory {
        fun createScroller(orientation: Int): ScrollSlider {
            return if (orientation == LinearLayoutManager.VERTICAL) VerticalScroller() else HorizontalScroller()
        }
    }
}
