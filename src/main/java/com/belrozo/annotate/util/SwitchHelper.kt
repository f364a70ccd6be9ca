/*
 * Animates a switch between two child views of one container. It works out where the container
 * should end up along a single axis, keeps that inside a bounding rectangle, then runs a
 * ValueAnimator that resizes and re-margins the growing child, moves the container's top or left
 * margin, and cross-fades the two children. switchViews is the entry point: getToRectByFixSide and
 * adjustToRect build and clamp the target Rect before the animator starts, and
 * updateParamByFraction runs on every frame. Callers share two pieces of state with the helper: a
 * flag that is set while an animation is between its start and end, and the last animator started.
 * The companion functions pick the anchoring side from a position using 20% and 80% bands, and
 * draw those bands for inspection.
 */
package com.belrozo.annotate.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import androidx.constraintlayout.widget.ConstraintSet
import com.belrozo.annotate.enums.AnnotateUIState
import kotlin.jvm.JvmStatic
import us.zoom.core.helper.LogHelper
import us.zoom.videomeetings.R

class SwitchHelper {

    /**
     * Set to true in the animator's onAnimationStart and back to false in onAnimationEnd, which
     * also runs after a cancel. Callers can also change it through setShowSwitchAnimator.
     */
    private var isShowSwitchAnimator = false
    /**
     * Last animator started by switchViews. Each call replaces it, and it stays set after that
     * animation ends.
     */
    private var runningAnimator: SwitchAnimator? = null


    /**
     * ValueAnimator that also carries the transition's source and target states, so code holding
     * runningAnimator can tell which switch it belongs to.
     */
    class SwitchAnimator(val aniFromState: AnnotateUIState, val aniToState: AnnotateUIState) :
        ValueAnimator()

    // 这个rect表示方向相关的
    class Rect(
        val isVeritical: Boolean,
        var left: Int,
        var top: Int,
        var width: Int,
        var height: Int
    ) {
        fun getBottom() = top + height

        fun getRight() = left + width

        /**
         * Rect is axis-aware. With isVeritical, the "loc" accessors use top and bottom and the
         * "size" accessors use height; otherwise they use left, right and width. This lets
         * adjustToRect and updateParamByFraction run the same arithmetic for both orientations.
         */
        fun getLocTarget(): Int {
            return if (isVeritical) {
                top
            } else {
                left
            }
        }

        fun setLocTarget(value: Int) {
            if (isVeritical) {
                top = value
            } else {
                left = value
            }
        }

        /**
         * Far edge on the active axis, computed as loc plus size: bottom when vertical, right
         * otherwise.
         */
        fun getLocToTarget(): Int {
            return if (isVeritical) {
                getBottom()
            } else {
                getRight()
            }
        }

        fun getSizeTarget(): Int {
            return if (isVeritical) {
                height
            } else {
                width
            }
        }

        fun setSizeTarget(value: Int) {
            if (isVeritical) {
                height = value
            } else {
                width = value
            }
        }

        override fun toString(): String {
            return "isVeritical=$isVeritical left=$left top=$top width=$width height=$height"
        }
    }

    /**
     * Mutable pair. swap exchanges width and height in place, so 300x80 becomes 80x300.
     */
    class Size(var width: Int, var height: Int) {
        fun update(newW: Int, newH: Int) {
            width = newW
            height = newH
        }

        fun swap() {
            val temp = width
            width = height
            height = temp
        }

        override fun toString(): String {
            return "width=$width height=$height"
        }
    }

    /**
     * Clamps toRect into maxRect on the active axis only, mutating both toRect and fromRect, and
     * returns whether toRect had to be shrunk. Location is corrected first using the unshrunk
     * size; the size caps that follow do not move toRect again.
     */
    private fun adjustToRect(
        toRect: Rect,
        maxRect: Rect,
        fromRect: Rect,
        margin: Int
    ): Boolean {

        // rect可能是横向的, 这时候, 校正是在同一个方向中
        if (toRect.getLocToTarget() > maxRect.getLocToTarget() - 3) { //设置右边距3的缓冲
            // Shifts toRect back by how far its far edge passes maxRect's. For example, with a max
            // far edge of 1000, a toRect at left 800 with width 300 (far edge 1100) moves to left
            // 700.
            toRect.setLocTarget(toRect.getLocTarget() - (toRect.getLocToTarget() - maxRect.getLocToTarget()))
        }
        // A near edge more than 3 px before maxRect's near edge is snapped onto it; an overshoot
        // of 3 px or less is left as is.
        if (toRect.getLocTarget() < maxRect.getLocTarget() - 3) {
            toRect.setLocTarget(maxRect.getLocTarget())
        }

        var needOffset = false
        // A size of at least maxRect's size minus 3 is reduced to maxRect's size minus the margin
        // on both sides. With max 1000 and margin 10 this gives 980.
        if (fromRect.getSizeTarget() > (maxRect.getSizeTarget() - 3)) {
            fromRect.setSizeTarget(maxRect.getSizeTarget() - margin * 2)
        }
        // Only a shrink of toRect sets the result. switchViews turns a true result into a margin
        // of defaultMargin on each side of the growing view.
        if (toRect.getSizeTarget() > (maxRect.getSizeTarget() - 3)) {
            toRect.setSizeTarget(maxRect.getSizeTarget() - margin * 2)
            needOffset = true
        } else {
            needOffset = false
        }
        return needOffset
    }

    /**
     * Places a rect of toSize relative to fromRect. CENTER keeps the centers aligned, TOP and LEFT
     * keep the top-left corner, BOTTOM keeps the bottom edge and RIGHT keeps the right edge.
     * Coordinates may come out negative; adjustToRect deals with bounds afterwards.
     */
    private fun getToRectByFixSide(
        fixSide: FixSide,
        isVertical: Boolean,
        fromRect: Rect,
        toSize: Size
    ): Rect {
        val toRect = when (fixSide) {
            // Example: a fromRect at left 100 with width 200 and a toSize width of 400 give left
            // 100 + 100 - 200 = 0. The float result is truncated toward zero.
            FixSide.CENTER -> Rect(
                isVertical,
                (fromRect.left + fromRect.width / 2.0f - toSize.width / 2.0f).toInt(),
                (fromRect.top + fromRect.height / 2.0f - toSize.height / 2.0f).toInt(),
                toSize.width,
                toSize.height
            )

            FixSide.TOP -> Rect(
                isVertical,
                fromRect.left,
                fromRect.top,
                toSize.width,
                toSize.height
            )

            FixSide.BOTTOM -> Rect(
                isVertical,
                fromRect.left,
                (fromRect.getBottom() - toSize.height),
                toSize.width,
                toSize.height
            )

            FixSide.LEFT -> Rect(
                isVertical, fromRect.left,
                fromRect.top,
                toSize.width,
                toSize.height
            )

            FixSide.RIGHT -> Rect(
                isVertical, (fromRect.getRight() - toSize.width),
                fromRect.top,
                toSize.width,
                toSize.height
            )
        }
        return toRect
    }

    /**
     * Runs on every animator frame. It linearly interpolates between fromRect and toRect using
     * animatedFraction, which the interpolator has already shaped, and writes the results into
     * layout params. Both biggerView and parentView must hold MarginLayoutParams, or the casts
     * throw.
     */
    private fun updateParamByFraction(
        fromRect: Rect,
        toRect: Rect,
        animatedFraction: Float,
        bigViewFromMargin: Int,
        bigViewToMargin: Int,
        biggerView: View,
        isVertical: Boolean,
        parentView: View,
        fromView: View,
        toView: View
    ) {

        // Example: a size going from 200 to 500 is 350 at fraction 0.5. The bigger view's size and
        // both of its margins on the active axis are updated together.
        val nowSize = (fromRect.getSizeTarget() + (toRect.getSizeTarget() - fromRect.getSizeTarget()) * animatedFraction).toInt()
        val nowListMargin = (bigViewFromMargin + (bigViewToMargin - bigViewFromMargin) * animatedFraction).toInt()
        val listLp = biggerView.layoutParams as MarginLayoutParams

        if (isVertical) {
            listLp.height = nowSize
            listLp.topMargin = nowListMargin
            listLp.bottomMargin = nowListMargin
        } else {
            listLp.width = nowSize
            listLp.leftMargin = nowListMargin
            listLp.rightMargin = nowListMargin
        }
        // Assigning layoutParams back is what makes the view request a new layout; changing fields
        // on the object alone does not.
        biggerView.layoutParams = listLp

        // The container moves from fromRect's loc, which is the parentMargin passed to
        // switchViews, to toRect's loc. The value is applied as its top or left margin.
        val nowParentLocTarget =
            (fromRect.getLocTarget() + (toRect.getLocTarget() - fromRect.getLocTarget()) * animatedFraction).toInt()

        // 动画结束时打印最终参数
        if (animatedFraction == 1.0f) {
            // Logged only on a frame whose fraction is exactly 1.0, which happens when the
            // animation reaches its end value.
            LogHelper.e("SwitchHelper", "list size from=${fromRect.getSizeTarget()} to=${toRect.getSizeTarget()} list margin from=$bigViewFromMargin to=$bigViewToMargin parentMargin from=${fromRect.getLocTarget()} to=${toRect.getLocTarget()}")
        }


        val layoutParams = parentView.layoutParams as MarginLayoutParams
        if (isVertical) {
            layoutParams.topMargin = nowParentLocTarget
        } else {
            layoutParams.leftMargin = nowParentLocTarget
        }
        parentView.layoutParams = layoutParams

        // Cross-fade: the two alphas always sum to 1, so at fraction 0.3 the old view is at 0.7.
        fromView.alpha = 1 - animatedFraction
        toView.alpha = animatedFraction
    }

    fun getRunningAnimator(): SwitchAnimator? {
        return runningAnimator
    }

    fun isShowSwitchAnimator(): Boolean {
        return isShowSwitchAnimator
    }

    fun setRunningAnimator(runningAnimator: SwitchAnimator?) {
        this.runningAnimator = runningAnimator
    }

    fun setShowSwitchAnimator(showSwitchAnimator: Boolean) {
        isShowSwitchAnimator = showSwitchAnimator
    }

    /**
     * Edge of fromRect that stays fixed while the size changes; getToRectByFixSide applies it.
     */
    enum class FixSide {
        TOP, BOTTOM, LEFT, RIGHT, CENTER
    }

    /**
     * Builds fromRect from parentMargin and fromSize, derives and clamps toRect, then starts a new
     * SwitchAnimator and stores it in runningAnimator. parentMargin must hold at least two
     * entries, left then top. finishCallback runs only when the animation ends without being
     * cancelled.
     */
    fun switchViews(
        fromState: AnnotateUIState,
        toState: AnnotateUIState,
        parentView: View?,
        fromView: View?,
        toView: View?,
        fromSize: Size,
        toSize: Size,
        maxRect: Rect,
        isVertical: Boolean,
        fixSide: FixSide, // 代表延着哪条边, 进行展开
        parentMargin: Array<Int>, // 父View的左、上边距
        finishCallback: ((AnnotateUIState, AnnotateUIState) -> Unit)?
    ) {

        // A null container or child makes the call a no-op: no animator starts and finishCallback
        // is not invoked.
        if (parentView == null) {
            return
        }
        if (fromView == null) {
            return
        }
        if (toView == null) {
            return
        }

        val defaultMargin =
            parentView.context.resources.getDimensionPixelSize(R.dimen.zm_anno_menu_bar_icon_margin)
        val fromRect =
            Rect(isVertical, parentMargin[0], parentMargin[1], fromSize.width, fromSize.height)

        //哪个View 的 size会发生变化，需要注意方向
        val biggerView = if (toState.isBar) toView else fromView

        // biggerView is toView when the target state is a bar, otherwise fromView. It is the only
        // view whose size is animated, and adjustToRect below mutates both fromRect and toRect.
        val toRect = getToRectByFixSide(fixSide, isVertical, fromRect, toSize)

        val needOffset = adjustToRect(toRect, maxRect, fromRect, defaultMargin)

        // The starting margin is the view's current top or left margin, or 0 when its params are
        // not MarginLayoutParams.
        val currentlistViewMarginFrom = if (isVertical) {
            (biggerView.layoutParams as? MarginLayoutParams)?.topMargin ?: 0
        } else {
            (biggerView.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0
        }


        // The ending margin is defaultMargin on each side only when adjustToRect shrank toRect;
        // otherwise it is 0.
        val listViewMarginTo = if (needOffset) defaultMargin else 0

        val debugLeft = parentMargin[0]
        val debugTop = parentMargin[1]
        LogHelper.e(TAG, "fromSize=$fromSize toSize=$toSize maxRect=$maxRect parentMarginLeft=$debugLeft parentMarginTop=$debugTop fixSide=$fixSide")

        val anima = SwitchAnimator(fromState, toState)
        anima.setFloatValues(0F, 1F)
        // A switch into or out of a gone state finishes in 1 ms instead of the full 300 ms. It
        // still goes through start and end, so visibility and the callback are handled the same
        // way.
        val aniDuration = if (toState.isGone || fromState.isGone) {
            1L
        } else {
            300L
        }
        anima.duration = aniDuration
        anima.interpolator = DecelerateInterpolator()
        anima.addUpdateListener { valueAnimator ->
            val animFraction = valueAnimator.animatedFraction
            updateParamByFraction(
                fromRect, toRect, animFraction, currentlistViewMarginFrom,
                listViewMarginTo, biggerView, isVertical, parentView, fromView, toView
            )
        }
        anima.addListener(object : AnimatorListenerAdapter() {

            // Per-animator flag, reset on each start. It lets onAnimationEnd tell a cancelled run
            // from one that finished.
            var isAnimatorCancel = false
            override fun onAnimationCancel(animation: Animator) {
                // 动画cancel, end都会被触发
                isAnimatorCancel = true
            }

            override fun onAnimationStart(animation: Animator) {
                isAnimatorCancel = false
                setShowSwitchAnimator(true)
                // Alpha is set to 0 before toView becomes visible, so it fades in rather than
                // showing at full opacity for a frame.
                toView.alpha = 0F
                toView.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                // Visibility is settled even after a cancel. fromView is always hidden, and toView
                // is shown unless the target state is gone, whatever alpha values a cancel left
                // mid-fade.
                fromView.visibility = View.GONE
                toView.visibility = if(toState.isGone) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

                LogHelper.e(TAG, "biggerView height=${(biggerView.height)} width=${(biggerView.width)} parent marginTop=${(parentView.layoutParams as? MarginLayoutParams)?.topMargin ?: 0} marginLeft=${(parentView.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0}")


                LogHelper.e(TAG, "onAnimationEnd toState=$toState isAnimatorCancel=$isAnimatorCancel")

                // The flag is cleared before the callback runs, so finishCallback sees no
                // animation in progress.
                setShowSwitchAnimator(false)
                if (!isAnimatorCancel) {
                    finishCallback?.invoke(fromState, toState)
                }
            }
        })
        // Stored before start, so getRunningAnimator already returns it from the start callbacks
        // onward.
        runningAnimator = anima
        runningAnimator?.start()
    }

    companion object {

        private const val TAG = "SwitchHelper"

        /**
         * Width of the edge bands: positions in the first or last 20% of an axis anchor to that
         * side.
         */
        const val DEFAULT_SIDE_OFFSET_SCALE = 0.2f

        /**
         * Debug aid that adds four 1 px lines: red verticals at 20% and 80% across, blue
         * horizontals at 20% and 80% down, marking the bands getDefaultFixSide uses. Each line is
         * constrained to both parent edges so that its bias positions it. The views are added
         * before cloning so the ConstraintSet knows their ids.
         */
        @JvmStatic
        fun addDebugLine(context: Context , constraintLayout: ConstraintLayout) {
            val vLeft = View(context).apply {
                id = View.generateViewId()
                setBackgroundColor(Color.RED)
                layoutParams = LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            val vRight = View(context).apply {
                id = View.generateViewId()
                setBackgroundColor(Color.RED)
                layoutParams = LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            val hTop = View(context).apply {
                id = View.generateViewId()
                setBackgroundColor(Color.BLUE)
                layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1)
            }
            val hBottom = View(context).apply {
                id = View.generateViewId()
                setBackgroundColor(Color.BLUE)
                layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1)
            }
            constraintLayout.addView(vLeft)
            constraintLayout.addView(vRight)
            constraintLayout.addView(hTop)
            constraintLayout.addView(hBottom)

            ConstraintSet().apply {
                this.clone(constraintLayout)
                connect(vLeft.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                connect(vLeft.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                connect(vLeft.id, ConstraintSet.START,  ConstraintSet.PARENT_ID, ConstraintSet.START)
                connect(vLeft.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                setHorizontalBias(vLeft.id, DEFAULT_SIDE_OFFSET_SCALE)
                connect(vRight.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                connect(vRight.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                connect(vRight.id, ConstraintSet.START,  ConstraintSet.PARENT_ID, ConstraintSet.START)
                connect(vRight.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                setHorizontalBias(vRight.id, 1 - DEFAULT_SIDE_OFFSET_SCALE)
                connect(hTop.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                connect(hTop.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                connect(hTop.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                connect(hTop.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                setVerticalBias(hTop.id, DEFAULT_SIDE_OFFSET_SCALE)
                connect(hBottom.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                connect(hBottom.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                connect(hBottom.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                connect(hBottom.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                setVerticalBias(hBottom.id, 1 - DEFAULT_SIDE_OFFSET_SCALE)
                applyTo(constraintLayout)
            }
        }

        /**
         * Picks the anchoring side from a position inside a width and height. On the vertical axis
         * it returns only TOP, BOTTOM or CENTER; otherwise only LEFT, RIGHT or CENTER. The
         * comparisons are strict: with height 1000, y 150 gives TOP, y 200 and y 500 give CENTER,
         * and y 850 gives BOTTOM.
         */
        fun getDefaultFixSide(isVertical: Boolean, x: Float, y: Float, width: Int, height: Int): FixSide {
            return if (isVertical) {
                when {
                    y < height * DEFAULT_SIDE_OFFSET_SCALE -> FixSide.TOP
                    y > height * (1 - DEFAULT_SIDE_OFFSET_SCALE) -> FixSide.BOTTOM
                    else -> FixSide.CENTER
                }
            } else {
                when {
                    x < width * DEFAULT_SIDE_OFFSET_SCALE -> FixSide.LEFT
                    x > width * (1 - DEFAULT_SIDE_OFFSET_SCALE) -> FixSide.RIGHT
                    else -> FixSide.CENTER
                }
            }
        }
    }
}
