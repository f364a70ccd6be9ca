/*
 * Draws a meeting top bar in Jetpack Compose: a row with a centered title between back and more
 * buttons, optionally followed by a short row of status icons. TopBar passes the fields of a
 * ZmTitleBarItem to the private Titlebar composable, then draws each ZmStatusBarItem as an image
 * built from its drawable and string resource ids. A tap on the first status icon calls
 * onAICClick, but only when that item is enabled. The two preview functions build sample items
 * from app resources so each piece can be rendered in the IDE preview.
 */
package us.zoom.meeting.inperson.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import us.zoom.meeting.inperson.data.ZmStatusBarItem
import us.zoom.meeting.inperson.data.ZmTitleBarItem
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.videomeetings.R

// The modifier parameter is accepted but not applied to the layout.
@Composable
fun TopBar(
    modifier: Modifier = Modifier,
    titleItem: ZmTitleBarItem,
    statusItem: List<ZmStatusBarItem>? = null,
    onAICClick: () -> Unit = {},
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title bar is always drawn first, and the back and more callbacks from titleItem go
        // straight through to it.
        Titlebar(titleItem.title, titleItem.onBackClicked, titleItem.onMoreClicked)
        // A null list lays out no status row at all, while an empty list still adds the 32dp-high
        // row with nothing inside it.
        if (statusItem != null) {
            Row(
                modifier = Modifier
                    .height(32.dp)
                    .padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Icons are drawn left to right in list order, and the index decides which one can
                // take clicks.
                statusItem.forEachIndexed { index, item ->
                    val icon = painterResource(id = item.icon)
                    val des = stringResource(id = item.des)
                    // This local modifier shadows the parameter of the same name and starts with
                    // 4dp padding, so each icon keeps spacing around it.
                    var modifier = Modifier.padding(4.dp)
                    // Only the first status icon reacts to clicks, and only when enabled.
                    if (index == 0 && item.isEnable) {
                        // The interaction source is remembered so it survives recomposition, and
                        // passing a null indication means no ripple is drawn on tap.
                        val interactionSource = remember { MutableInteractionSource() }
                        modifier =
                            modifier.clickable(
                                interactionSource = interactionSource,
                                indication = null
                            ) {
                                // The tap calls TopBar's onAICClick, not a callback stored on the
                                // item.
                                onAICClick()
                            }
                    }
                    // ContentScale.None draws the painter at its intrinsic size without scaling
                    // it.
                    Image(
                        painter = icon,
                        contentDescription = des,
                        modifier = modifier,
                        contentScale = ContentScale.None
                    )
                }
            }
        }
    }
}

@Preview("PreviewTitleBar", "", showBackground = true, showSystemUi = false, locale = "en")
@Composable
internal fun PreviewTitleBar() {
    // Empty lambdas make the back and more buttons do nothing in the preview.
    Titlebar(
        stringResource(id = R.string.zm_personal_meeting_title_801548),
        {},
        {}
    )
}

@Preview("PreviewTopbar", "", showBackground = true, showSystemUi = false, locale = "en")
@Composable
internal fun PreviewTopBar() {
    // The recording item is added first, so in this preview it is the only icon that can get the
    // click handler.
    val statusItem = mutableListOf<ZmStatusBarItem>()
    statusItem.add(
        ZmStatusBarItem(
            R.drawable.zm_ic_status_rec_stopped_vector,
            R.string.zm_record_status_recording,
            onClick = {}
        )
    )
    statusItem.add(
        ZmStatusBarItem(
            R.drawable.zm_ic_status_aic_vector,
            R.string.zm_ai_companion_576027,
            onClick = {}
        )
    )
    // The preview passes both status items, so the title row and the status row are both rendered.
    TopBar(
        modifier = Modifier,
        titleItem = ZmTitleBarItem(
            stringResource(id = R.string.zm_personal_meeting_title_801548),
            {},
            {}
        ),
        statusItem = statusItem
    )
}

@Composable
private fun Titlebar(
    title: String,
    onBackClicked: () -> Unit,
    onMoreClicked: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The weighted title takes all width left between the two buttons, so the buttons sit at
        // the row's two edges.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = {
                onBackClicked()
            }) {
                // A null contentDescription gives the icon no accessibility label.
                Icon(
                    painterResource(R.drawable.zm_titlebar_back_vector),
                    modifier = Modifier.size(24.dp),
                    contentDescription = null
                )
            }
            // A long title is cut to one line ending in an ellipsis, and the explicit 17sp font
            // size replaces the size from the titleMedium style.
            Text(
                text = title,
                modifier = Modifier
                    .weight(1f),
                style = MaterialTheme.typography.titleMedium,
                color = ZMPrismTheme.colors.text_strong_neutral,
                fontSize = 17.sp,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The more button mirrors the back button at the right edge of the row.
            IconButton(onClick = {
                onMoreClicked()
            }) {
                Icon(
                    painterResource(R.drawable.zm_titlebar_more_vector),
                    modifier = Modifier.size(24.dp),
                    contentDescription = null
                )
            }
        }
    }
}
