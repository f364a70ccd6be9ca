/*
 * Builds drawable-state arrays with the checked state added or removed, and wraps a single color
 * into a ColorStateList to create either a platform RippleDrawable or a RoundRippleDrawable.
 */
package us.zoom.prism.utils

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import androidx.annotation.ColorInt
import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.prism.drawable.RoundDrawable
import us.zoom.prism.drawable.RoundRippleDrawable

@StabilityInferred(parameters = 1)
object RippleUtils {
    const val stable = 0

    // 根据原始状态生成一个新的包含选中状态的状态集数组
    fun withCheckedState(state: IntArray): IntArray {
        var hasCheckedState = false
        val length = state.size
        var i = 0
        while (i < length) {
            when (state[i]) {
                android.R.attr.state_checked -> {
                    hasCheckedState = true
                    break
                }
                0 -> {
                    val newDrawableState = state.clone()
                    newDrawableState[i] = android.R.attr.state_checked
                    return newDrawableState
                }
                else -> {
                    i++
                }
            }
        }
        // The scan found neither state_checked nor a 0 slot, so the array grows by one. For
        // example, [a, b] becomes [a, b, checked].
        return if (!hasCheckedState) {
            val newDrawableState = state.copyOf(state.size + 1)
            newDrawableState[state.size] = android.R.attr.state_checked
            newDrawableState
        } else {
            state
        }
    }

    /**
     * The result keeps the input's length, so each removed entry leaves a trailing 0. For example,
     * [a, checked, b] becomes [a, b, 0].
     */
    fun withoutCheckedState(state: IntArray): IntArray {
        val newDrawableState = IntArray(state.size)
        var i = 0
        for (s in state) {
            if (s != android.R.attr.state_checked) {
                newDrawableState[i++] = s
            }
        }

        return newDrawableState
    }

    /**
     * The single color is used for every state, because ColorStateList.valueOf returns a list
     * holding only that color.
     */
    fun createRipple(@ColorInt rippleColor: Int, content: Drawable?, mask: Drawable?): Drawable =
        RippleDrawable(ColorStateList.valueOf(rippleColor), content, mask)

    /**
     * 根据提供的颜色和内容创建一个带有“ripple”效果的自定义圆角Drawable对象。
     * 当用户触摸该Drawable时，会在其上出现一个扩散或波浪状的效果。
     *
     * @param rippleColor 用于ripple效果的颜色。
     * @param content 将会被放置在ripple效果之下的内容Drawable。
     * @param mask 用于限制ripple效果的遮罩Drawable。
     *
     * @return 创建并初始化后的RoundRippleDrawable对象。
     */
    fun createCustomRipple(
        @ColorInt rippleColor: Int,
        content: RoundDrawable?,
        mask: Drawable?
    ): RoundRippleDrawable {
        val rippleDrawable = ColorStateList.valueOf(rippleColor)
        return RoundRippleDrawable(rippleDrawable, content, mask)
    }
}
