package app.chat.search

import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Measures [text] in [textStyle] against a box of [constraintWidth] x [constraintHeight] pixels
 * and finds the largest font size that fits it without overflow.
 */
class TextSizeFitter(
    private val density: Density,
    private val fontLoader: Font.ResourceLoader,
    private val constraintWidth: Float,
    private val constraintHeight: Float,
    private val textStyle: TextStyle,
    private val text: String
) {
    /** True when the text laid out at [size] stays inside the box and no word is cut. */
    fun fits(size: TextUnit): Boolean {
        @Suppress("DEPRECATION")
        val paragraph = Paragraph(
            text = text,
            style = textStyle.copy(fontSize = size),
            width = constraintWidth,
            density = density,
            resourceLoader = fontLoader
        )
        return paragraph.height <= constraintHeight && paragraph.minIntrinsicWidth <= constraintWidth
    }

    /**
     * Binary search between [min] and [max] (in sp) for the largest size that fits; [min] when
     * even that overflows.
     */
    fun fitTextSize(min: TextUnit, max: TextUnit): TextUnit {
        if (fits(max)) return max
        var low = min.value
        var high = max.value
        while (high - low > STEP_SP) {
            val mid = (low + high) / 2
            if (fits(mid.sp)) low = mid else high = mid
        }
        return low.sp
    }

    private companion object {
        const val STEP_SP = 0.5f
    }
}
