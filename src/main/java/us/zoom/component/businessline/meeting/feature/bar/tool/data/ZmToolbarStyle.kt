/*
 * Keeps fixed toolbar styling shared through a singleton: a Compose Dp width and a Compose Color
 * background.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.data

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object ZmToolbarStyle {
    val widthDp: Dp = 280.dp
    val backgroundColor: Color = Color(0xFF101418)
}
