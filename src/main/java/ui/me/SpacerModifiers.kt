package ui.me

import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The modifier Java callers can't name directly (its JVM name is mangled): the given modifier with
 * a height of [height] dp.
 */
object SpacerModifiers {
    @JvmStatic
    fun heightDp(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
}
