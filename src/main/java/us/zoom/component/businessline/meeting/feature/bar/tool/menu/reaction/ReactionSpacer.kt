package us.zoom.component.businessline.meeting.feature.bar.tool.menu.reaction

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A blank square of the given size in dp, the gap between an icon and its text.
 */
@Composable
fun spacer(size: Float, modifier: Modifier) {
    Spacer(modifier.size(size.dp))
}
