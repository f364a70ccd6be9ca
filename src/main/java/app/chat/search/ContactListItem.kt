/*
 * Renders one contact row in Compose: a caller-supplied avatar slot, then a text column holding a
 * semibold title and optional subtitle and detail lines, followed by a divider. A null subtitle or
 * detail drops that line entirely instead of leaving an empty gap. The preview shows the smallest
 * form of the row in light and dark themes.
 */
package app.chat.search

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme

import com.velmeria.myveeva.shared.R

/**
 * The default color is resolved from resources when the composable runs, so it follows the current
 * theme.
 */
@Composable
fun ContactListItem(
    modifier: Modifier = Modifier,
    avatar: @Composable () -> Unit,
    title: String,
    subtitle: String?,
    detail: String?,
    color: Color = colorResource(R.color.secondary_text)
) {
    Row(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        avatar()

        // CenterVertically overrides the Row's Top alignment for this child only, so short text
        // centres against the avatar while the avatar stays top-aligned; fillMaxWidth takes
        // whatever width the avatar leaves.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                fontSize = 17.sp,
                style = MessagesTextStyles.semiBold()
            )
            subtitle?.let {
                Text(
                    text = it,
                    fontSize = 13.sp,
                    style = MessagesTextStyles.regular()
                )
            }
            // Only the detail line uses the configurable color
            detail?.let {
                Text(
                    text = it,
                    fontSize = 13.sp,
                    color = color,
                    style = MessagesTextStyles.regular()
                )
            }
        }
    }
    // The Row and Divider have no shared container, so the caller's layout places them; the
    // modifier reaches only the Row, leaving the divider unpadded.
    Divider(
        color = colorResource(R.color.divider),
        thickness = 1.dp
    )
}

@Composable
@Preview(name = "Simple item light", showBackground = true)
@Preview(name = "Simple item dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
fun PreviewShortContactListItem() {
    PreviewTheme {
        // Passing null for both subtitle and detail shows only the title.
        ContactListItem(
            avatar = {},
            title = "Contact name",
            subtitle = null,
            detail = null
        )
    }
}
