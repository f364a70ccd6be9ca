package com.galsalin.pip.utils

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.WindowManager
import androidx.compose.runtime.internal.StabilityInferred
import kotlin.math.roundToInt
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.helper.ZmGestureDetector
import us.zoom.libtools.utils.UiUtils

/**
 * 画中画窗口手势拖拽帮助类
 *
 * @param context Android 上下文
 * @param hostView 画中画窗口的视图
 * @param windowParams 画中画窗口的布局参数
 * @param windowManager WindowManager 实例
 */
@StabilityInferred(parameters = 0)
class FloatingWindowGestureHelper(
    private val context: Context,
    private val hostView: View,
    private val windowParams: WindowManager.LayoutParams,
    private val windowManager: WindowManager
) : ZmGestureDetector.SimpleGestureListener() {

    companion object {
        /**
         * 类的标签，用于日志记录。
         */
        private const val TAG = "ZmFloatingWindowGestureHelper"

        /**
         * 移动动画持续时间（毫秒）
         * 值为300毫秒，表示动画将在300毫秒内完成。
         */
        private const val ANIMATION_DURATION = 300L

        /**
         * 停靠在左/右侧边缘时的内边距（像素）
         * 值为10像素，表示在吸附到边缘时会留出一定的边距。
         */
        private const val EDGE_PADDING = 10
    }

    /**
     * 手势回调接口，用于通知手势相关事件
     */
    interface FloatingWindowCallback {
        /**
         * 查询当前是否允许更新窗口布局
         *
         * @return 布局是否可更新
         */
        fun isLayoutUpdatable(): Boolean

        /**
         * 当手势点击时回调
         *
         * @param x 点击点的 X 坐标
         * @param y 点击点的 Y 坐标
         */
        fun onTap(x: Float, y: Float)
    }

    /**
     * 标志着当前是否处理手势操作
     */
    var isDragging: Boolean = false

    /**
     * 手势回调实例
     */
    var callback: FloatingWindowCallback? = null
        private set

    /**
     * 移动动画实例
     */
    private var animator: ValueAnimator? = null

    /**
     * 窗口起始位置的 X 和 Y 坐标
     */
    private var startX = 0
    private var startY = 0


    /**
     * 父视图宽度和高度
     */
    private var parentWidth = 0
    private var parentHeight = 0

    /**
     * 临时变量，用于计算新的 X 和 Y 坐标
     */
    private var newX = 0
    private var newY = 0

    /**
     * 线性插值
     *
     * @param startValue 起始值
     * @param endValue 结束值
     * @param fraction 插值系数
     * @return 插值后的结果
     */
    private fun interpolate(startValue: Float, endValue: Float, fraction: Float): Float {
        // Returns early so equal endpoints give back the exact start value with no float
        // arithmetic.
        if (startValue == endValue) {
            return startValue
        } else {
            return startValue + (endValue - startValue) * fraction
        }
    }

    /**
     * 动画缓动到指定 X 坐标
     *
     * @param startX 起始 X 坐标
     * @param startY 起始 Y 坐标
     * @param isOnLeftHalf 是否在左半边
     */
    private fun animateTo(startX: Int, startY: Int, isOnLeftHalf: Boolean) {
        // Any running animation is cancelled first so two animators never write the window
        // position at once.
        var y: ValueAnimator? = animator
        if (y != null && y.isRunning) {
            y.cancel()
        }

        y = createAnimator(startX, startY, isOnLeftHalf)
        animator = y

        y?.start()
    }

    /**
     * 创建动画
     *
     * @param startX 起始 X 坐标
     * @param startY 起始 Y 坐标
     * @param isOnLeftHalf 是否在左半边
     * @return 动画实例
     */
    private fun createAnimator(
        startX: Int,
        startY: Int,
        isOnLeftHalf: Boolean
    ): ValueAnimator {
        // Snaps to the left or right edge with EDGE_PADDING spare; with parentWidth 1080 and a 200
        // px view the right target is 1080-200-10 = 870. Y stays where it was.
        val endX = if (isOnLeftHalf) {
            EDGE_PADDING
        } else {
            parentWidth - this.hostView.width - EDGE_PADDING
        }
        val endY = startY

        return ValueAnimator.ofFloat(0.0f, 1.0f).apply {
            duration = ANIMATION_DURATION
            // Each frame only x moves, from startX to endX over 300 ms.
            addUpdateListener { animator: ValueAnimator ->
                updatePosition(
                    interpolate(
                        startX.toFloat(), endX.toFloat(),
                        animator.animatedValue as Float
                    ).toInt(), endY
                )
            }
        }
    }

    /**
     * 更新窗口位置
     *
     * @param x 新的 X 坐标
     * @param y 新的 Y 坐标
     */
    private fun updatePosition(x: Int, y: Int) {
        // Position is always saved in windowParams, but the layout is only pushed when the
        // callback reports it is updatable; with no callback set, nothing moves on screen.
        windowParams.x = x
        windowParams.y = y
        if (callback?.isLayoutUpdatable() == true) {
            windowManager.updateViewLayout(this.hostView, windowParams)
        }
    }

    /**
     * 检查窗口当前需要移动到左侧还是右侧
     *
     * @return 是否在左半部分
     */
    private fun isOnLeftHalf(): Boolean {
        // Uses the view's centre, so a window exactly at the middle counts as left; with startX
        // 400, width 200 and parentWidth 1080, 500 <= 540 gives left.
        val centerX = startX + this.hostView.width / 2
        return centerX <= parentWidth / 2
    }

    /**
     * 以动画将窗口移动到右侧边缘的初始位置
     */
    fun moveToInitialPosition() {
        // If display metrics are null both sizes become 0, and the right-edge target turns
        // negative.
        val metrics = UiUtils.getRealDisplayMetrics(context)
        parentWidth = metrics?.widthPixels ?: 0
        parentHeight = metrics?.heightPixels ?: 0
        startX = windowParams.x
        startY = windowParams.y

        // Always docks to the right edge.
        animateTo(startX, startY, false)
        LogHelper.log(
            TAG,
            "moveToInitialPosition() called, parentWidth=${parentWidth}, parentHeight=${parentHeight}, windowX=${startX}, windowY=${startY}",
        )
    }

    /**
     * 取消窗口缓动移动动画
     */
    fun cancelAnimation() {
        animator?.cancel()
    }

    override fun onClick(x: Float, y: Float) {
        LogHelper.log(
            TAG,
            "onClick() called, x=${x}, y=${y}",
        )
        // A tap ends any drag state before the callback runs.
        isDragging = false
        callback?.onTap(x, y)
    }

    /**
     * Saves the window's start position and refreshes the screen size, since the display may have
     * rotated since the last drag.
     */
    override fun onDragBegan(startX: Float, startY: Float) {
        isDragging = true
        this.startX = windowParams.x
        this.startY = windowParams.y

        val metrics = UiUtils.getRealDisplayMetrics(context)
        parentWidth = metrics?.widthPixels ?: 0
        parentHeight = metrics?.heightPixels ?: 0

    }

    /**
     * Takes the position where the drag ended as the start of the snap animation; velocity is
     * ignored.
     */
    override fun onDragFinished(velocityX: Float, velocityY: Float) {
        isDragging = false
        startX = windowParams.x
        startY = windowParams.y
        animateTo(startX, startY, isOnLeftHalf())
    }

    override fun onDragging(
        dxFromBegin: Float,
        dyFromBegin: Float,
        dxFromLast: Float,
        dyFromLast: Float
    ) {
        // Offsets are measured from the drag start, so rounding errors do not build up across move
        // events.
        newX = startX + dxFromBegin.roundToInt()
        newY = startY + dyFromBegin.roundToInt()
        updatePosition(newX, newY)
    }

    /**
     * 设置画中画窗口回调事件
     * @param callback 回调事件接口
     */
    fun setFloatingWindowCallbackEvent(callback: FloatingWindowCallback?) {
        this.callback = callback
    }
}
