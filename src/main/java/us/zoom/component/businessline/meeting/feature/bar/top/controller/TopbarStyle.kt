/*
 * Fixed Compose width and background colour for the top bar.
 */
package us.zoom.component.businessline.meeting.feature.bar.top.controller

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object TopbarStyle {
    val width = 280.dp

    /** 背景色。 */
    val backgroundColor = Color(0xFF101418)
}
