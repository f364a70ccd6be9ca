package app.chat.search

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.datetime.conditionalElse
import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.R

/**
 * A flexible action bar that supports both simple titles and custom content.
 *
 * @param onBack Callback for back button press. If null, back button is not displayed.
 * @param color The background color of the action bar. If null, [brush] is used.
 * @param brush The background brush, used when [color] is null. If it is null as well, a horizontal gradient is used.
 * @param title Optional title text
 * @param showDivider Whether to show a 1dp divider line at the bottom
 * @param content Optional custom content for the action bar, shown after the title
 */
@Composable
fun ActionBar(
    onBack: (() -> Unit)? = null,
    color: Color? = null,
    brush: Brush? = null,
    title: String? = null,
    showDivider: Boolean = false,
    content: @Composable (RowScope.() -> Unit)? = null,
) {
    // Used as a fixed height, not a minimum: the bar never grows, so tall custom content is
    // clipped or squeezed rather than enlarging the bar.
    val actionBarMinimalHeight = dimensionResource(R.dimen.actionBarHeight)

    // Background is applied before statusBarsPadding, so the color or gradient also fills the
    // status bar area; the fixed height below counts only the space under it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .conditionalElse(
                color != null,
                // a. passed color
                { background(color!!) },
                // b. no color, check if we have a brush
                {
                    // Precedence is color, then brush, then the default gradient; a color always
                    // wins even when a brush is also passed.
                    conditionalElse(
                        brush != null,
                        { background(brush!!) },
                        // no brush either, fall back to the horizontal gradient
                        {
                            // The gradient runs from gradientStart at the left edge (0f) to
                            // gradientEnd at the right edge (1f).
                            background(
                                Brush.horizontalGradient(
                                    0f to colorResource(R.color.gradientStart),
                                    1f to colorResource(R.color.gradientEnd)
                                )
                            )
                        }
                    )
                }
            )
            .statusBarsPadding()
            .height(actionBarMinimalHeight)
    ) {
        // Laid out as a Column so the Row takes all height left after the optional divider; the
        // divider never pushes the bar past its fixed height.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top
        ) {
            // What is in Layout above Divider
            Row(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 1. Back button (if provided)
                if (onBack != null) {
                    // The icon is 24dp inside 16dp horizontal padding, and it is spaced 8dp from
                    // what follows by the Row's spacedBy.
                    Image(
                        painter = painterResource(R.drawable.back),
                        contentDescription = "Back",
                        modifier = Modifier
                            .size(24.dp)
                            .clickable { onBack() },
                        colorFilter = ColorFilter.tint(
                            colorResource(R.color.onActionBar)
                        )
                    )
                }
                // 2. Main content - title and/or custom content
                if (title != null) {
                    // The title is placed without weight, so custom content after it gets only the
                    // width left over.
                    Text(
                        // Display title if provided
                        text = title,
                        color = colorResource(R.color.onActionBar),
                        fontSize = 20.sp,
                        style = MessagesTextStyles.medium()
                    )
                }
                // Display custom content if provided
                content?.invoke(this)
            }
            // What is in Layout below Divider
            if (showDivider) {
                // The 1dp divider is taken from the fixed bar height, so showing it leaves 1dp
                // less for the Row.
                Divider(
                    color = colorResource(R.color.divider),
                    thickness = 1.dp
                )
            }
        }
    }
}

// Previews ---------------------------------------------------------------------------------------

@Preview(name = "Light", showBackground = true)
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES, showBackground = true)
@Composable
fun Basic() = PreviewBox { ActionBar(onBack = {}, title = "Title") }

/**
 * Each preview function is rendered twice, in light and in night UI mode, to check both themes.
 */
@Preview(name = "Light", showBackground = true)
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES, showBackground = true)
@Composable
fun WithDivider() = PreviewBox { ActionBar(onBack = {}, title = "Title", showDivider = true) }

@Composable
fun PreviewBox(content: @Composable () -> Unit) = PreviewTheme {
    // The padding and background frame the bar, so its edges show against the preview surface.
    Box(
        modifier = Modifier
            .background(colorResource(R.color.previewBackground))
            .padding(16.dp),
        content = { content() }
    )
}
