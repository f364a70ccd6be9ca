/*
 * Converts sizes between dp, px and sp using the context's display metrics, with dp scaled by
 * densityDpi over the default density.
 */
package app.contacts4

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import kotlin.jvm.JvmStatic

object DisplayUnits {
    /**
     * Converts dp to px.
     * [dp] number of dp to convert to px
     */
    @JvmStatic
    fun dpToPx(dp: Float, context: Context): Float {
        // At densityDpi 480 the factor is 480/160 = 3, so 10 dp gives 30 px.
        return ((context.resources.displayMetrics.densityDpi.toFloat()
            / DisplayMetrics.DENSITY_DEFAULT) * dp)
    }

    fun pxToDp(px: Float, context: Context): Float {
        return px / (context.resources.displayMetrics.densityDpi.toFloat() /
            DisplayMetrics.DENSITY_DEFAULT)
    }

    fun spToPx(sp: Float, context: Context): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics)
    }
}
