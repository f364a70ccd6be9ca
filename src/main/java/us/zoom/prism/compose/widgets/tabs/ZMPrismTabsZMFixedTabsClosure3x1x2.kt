/*
 * Returns column content that draws a tab label as centered 14sp medium-weight text, with 20sp
 * line height and 14dp vertical padding.
 */
package us.zoom.prism.compose.widgets.tabs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal fun ZMPrismTabsZMFixedTabsClosure3x1x2(tab: String): @Composable ColumnScope.() -> Unit = {
    Text(
        text = tab,
        modifier = Modifier.padding(
            vertical = 14.dp,
        ),
        fontSize = 14.sp,
        fontWeight = FontWeight.W500,
        textAlign = TextAlign.Center,
        lineHeight = 20.sp,
        color = Color.Unspecified,
    )
}
