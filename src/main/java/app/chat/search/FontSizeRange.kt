package app.chat.search

import androidx.compose.ui.unit.TextUnit

/**
 * The smallest and largest font size AutosizeText may pick from; the text starts at max and
 * shrinks toward min until it fits its box.
 */
data class FontSizeRange(val min: TextUnit, val max: TextUnit) {
    init {
        require(min.value <= max.value) { "min $min must not exceed max $max" }
    }
}
