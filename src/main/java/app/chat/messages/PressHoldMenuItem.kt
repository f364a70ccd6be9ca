/*
 * Describes one press-and-hold menu entry: a label, a drawable resource id for its icon, and a
 * click action.
 */
package app.chat.messages

import androidx.annotation.DrawableRes
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class PressHoldMenuItem(
    val text: String,
    @param:DrawableRes
    val icon: Int,
    val onClick: () -> Unit,
)
