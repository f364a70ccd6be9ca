/*
 * Holds small display helpers: one maps integer codes to PorterDuff blend modes, and the others
 * convert between sp, dp and pixels using the context's display metrics.
 */
package us.zoom.prism.utils

import android.content.Context
import android.graphics.PorterDuff
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
object DisplayUtils {
    const val stable = 0

    /**
     * 将值转换为指定的PorterDuff模式。
     * @param value 待转换的值，对应不同的PorterDuff模式
     * @param defaultMode 默认的PorterDuff模式，当value不匹配任何已知模式时返回此默认值
     * @return PorterDuff模式
     */
    fun toPorterDuffMode(value: Int, defaultMode: PorterDuff.Mode): PorterDuff.Mode {
        // Only the six codes listed here are recognized. For example, 14 gives MULTIPLY, while 7
        // or any negative value returns defaultMode.
        return when (value) {
            3 -> PorterDuff.Mode.SRC_OVER
            5 -> PorterDuff.Mode.SRC_IN
            9 -> PorterDuff.Mode.SRC_ATOP
            14 -> PorterDuff.Mode.MULTIPLY
            15 -> PorterDuff.Mode.SCREEN
            16 -> PorterDuff.Mode.ADD
            else -> defaultMode
        }
    }

    fun spToPx(context: Context, value: Float): Int {
        val metrics = context.resources.displayMetrics
        // Adding 0.5 before truncating rounds non-negative results to the nearest pixel. For
        // example, 10sp at scaledDensity 2.75 gives 27.5 + 0.5 = 28.0, which becomes 28.
        val px = value * metrics.scaledDensity + 0.5f
        return px.toInt()
    }

    fun pxToSp(context: Context, value: Int): Float {
        val metrics = context.resources.displayMetrics
        // There is no rounding here, so a pixel count that came from spToPx may not give back the
        // exact sp value.
        return value / metrics.scaledDensity
    }

    fun dpToPx(context: Context, dp: Float): Int {
        val metrics = context.resources.displayMetrics
        // The 0.5 is a Double literal, so px is a Double before it is truncated. For example, 16dp
        // at density 2.625 gives 42.0 + 0.5, which becomes 42.
        val px = dp * metrics.density + 0.5
        return px.toInt()
    }

    fun pxToDp(context: Context, value: Int): Float {
        val density = context.resources.displayMetrics.density
        return value / density
    }
}
