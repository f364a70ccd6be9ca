/*
 * Builds the top action bar for each app tab as Compose composables. Each tab-specific function
 * picks a title string, an optional icon or button label and a click handler, and passes them to
 * TabActionBar, which does all the drawing. TabActionBar paints a gradient bar that reaches under
 * the status bar and lays out one Row in it: a leading slot (spacer, title or logo) and a trailing
 * slot (labelled button, icon, or an empty box). The @Preview functions render the variants with
 * no-op click handlers, for the IDE preview only.
 */
package app.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.chat.search.Button
import app.chat.search.pairWithColor
import app.ui.MVDTextStyles
import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles
import com.velmeria.myveeva.shared.R

@Preview(showBackground = true)
@Composable
fun ChatTabHCPPreview() {
    ChatTabActionBar(withIcon = true, onButtonClick = {})
}

@Preview(showBackground = true)
@Composable
fun ChatTabRepPreview() {
    ChatTabActionBar(withIcon = false, onButtonClick = {})
}

@Composable
fun ChatTabActionBar(withIcon: Boolean, onButtonClick: () -> Unit) {
    // withIcon only decides whether the trailing icon is shown; the title is always passed, so the
    // logo never appears on this bar.
    TabActionBar(
        text = stringResource(R.string.chatTitle),
        iconRes = if (withIcon) R.drawable.chatActionIcon else null,
        onButtonClick = onButtonClick,
        iconDescription = stringResource(R.string.chat_new_message_title),
    )
}

@Preview(showBackground = true)
@Composable
fun ConnectionsTabHCPPreview() {
    ConnectionsTabActionBar(withIcon = true, leadingSpacer = false, onButtonClick = {})
}

@Preview(showBackground = true)
@Composable
fun ConnectionsTabRepPreview() {
    ConnectionsTabActionBar(withIcon = false, leadingSpacer = false, onButtonClick = {})
}

@Preview(showBackground = true)
@Composable
fun ConnectionsScreenHCPPreview() {
    ConnectionsTabActionBar(withIcon = true, leadingSpacer = true, onButtonClick = {})
}

@Preview(showBackground = true)
@Composable
fun ConnectionsScreenRepPreview() {
    ConnectionsTabActionBar(withIcon = false, leadingSpacer = true, onButtonClick = {})
}

@Composable
fun ConnectionsTabActionBar(
    withIcon: Boolean,
    leadingSpacer: Boolean,
    onButtonClick: () -> Unit,
) {
    // With leadingSpacer true, TabActionBar puts an empty box first and the title second.
    // SpaceBetween then places the title between the start edge and the trailing action instead of
    // at the start.
    TabActionBar(
        text = stringResource(R.string.connectionsTitle),
        leadingSpacer = leadingSpacer,
        iconRes = if (withIcon) R.drawable.tabActionIcon else null,
        onButtonClick = onButtonClick,
        iconDescription = stringResource(R.string.add_connection),
    )
}

@Preview(showBackground = true)
@Composable
fun HomeTabRepPreview() {
    NotificationTabActionBar(withIcon = false, onButtonClick = {})
}

@Composable
fun NotificationTabActionBar(withIcon: Boolean, onButtonClick: () -> Unit) {
    // The two branches are complementary. With withIcon true, text is null, so TabActionBar shows
    // the logo image plus the icon. With withIcon false, it shows the title and an empty trailing
    // box. The icon description reuses the add_connection string.
    TabActionBar(
        text =
            if (withIcon) {
                null
            } else {
                stringResource(R.string.notificationsTitle)
            },
        iconRes =
            if (withIcon) {
                R.drawable.tabActionIcon
            } else {
                null
            },
        onButtonClick = onButtonClick,
        iconDescription = stringResource(R.string.add_connection),
    )
}

@Preview(showBackground = true)
@Composable
fun MeTabPreview() {
    MeTabActionBar()
}

@Composable
fun MeTabActionBar() {
    // Neither iconRes nor buttonLabel is set, so the trailing slot is the empty Box and this no-op
    // handler is never attached to anything.
    TabActionBar(
        text = stringResource(R.string.meTitle),
        iconRes = null,
        onButtonClick = {},
    )
}

@Preview(showBackground = true)
@Composable
fun MeetingTabPreview() {
    MeetingsTabActionBar(onJoinMeeting = {})
}

@Composable
fun MeetingsTabActionBar(onJoinMeeting: () -> Unit) {
    // Because buttonLabel is non-null, TabActionBar takes the Button branch, which draws
    // joinMeetingIcon itself; the iconRes passed here is not read on that path.
    TabActionBar(
        text = stringResource(R.string.meetingsTitle),
        iconRes = R.drawable.joinMeetingIcon,
        buttonLabel = stringResource(R.string.joinMeetingLabel),
        onButtonClick = onJoinMeeting,
    )
}

@Preview(showBackground = true)
@Composable
fun SearchTabPreview() {
    SearchTabActionBar()
}

@Composable
fun SearchTabActionBar() {
    TabActionBar(
        text = stringResource(R.string.searchTitle),
        iconRes = null,
        onButtonClick = {},
    )
}

/**
 * The leading slot depends on leadingSpacer and text. The trailing slot uses buttonLabel if it is
 * non-null, else iconRes, else nothing. With leadingSpacer true and empty text, neither a title
 * nor the logo is drawn, only the spacer and the trailing slot.
 */
@Composable
fun TabActionBar(
    text: String?,
    leadingSpacer: Boolean = false,
    @DrawableRes iconRes: Int?,
    buttonLabel: String? = null,
    onButtonClick: () -> Unit,
    iconDescription: String? = null,
) {
    // The horizontal gradient runs across the full width: the start colour is at stop 0f (left
    // edge) and the end colour at stop 1f (right edge).
    val tabActionBarBrush: Brush =
        Brush.horizontalGradient(
            R.color.tabBarGradientStart.pairWithColor(0f),
            R.color.tabBarGradientEnd.pairWithColor(1f),
        )
    // Modifier order matters here. The background comes before statusBarsPadding, so the gradient
    // also fills the area behind the status bar. The height comes after the padding, so the total
    // bar height is the status bar inset plus tabActionBarHeight.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(tabActionBarBrush)
                .statusBarsPadding()
                .height(dimensionResource(id = R.dimen.tabActionBarHeight)),
    ) {
        Column(
            Modifier.fillMaxSize(),
        ) {
            // weight(1f) makes the Row take the whole height of the Column. SpaceBetween pushes
            // the first child to the start edge and the last child to the end edge, spreading any
            // middle child between them.
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The empty Box has zero size; it exists only as a first child, so the title
                // becomes the middle item of the Row.
                if (leadingSpacer) {
                    Box(contentAlignment = Alignment.TopStart) {
                        // blank spacer
                    }
                } else if (!text.isNullOrEmpty()) {
                    Text(
                        text,
                        color = colorResource(id = R.color.tabBarContent),
                        fontSize = 20.sp,
                        style = MessagesTextStyles.medium(),
                    )
                } else {
                    // Reached when there is no spacer and text is null or empty; the logo's
                    // content description is the app name.
                    Image(
                        painterResource(R.drawable.tabBarLogo),
                        stringResource(R.string.app_name),
                        modifier =
                            Modifier.padding(vertical = 4.dp),
                    )
                }
                // The title is drawn here as the second child only in the spacer layout, because
                // the branch above drew the empty box instead of the title.
                if (leadingSpacer && !text.isNullOrEmpty()) {
                    Text(
                        text,
                        color = colorResource(id = R.color.tabBarContent),
                        fontSize = 20.sp,
                        style = MessagesTextStyles.medium(),
                    )
                }
                // A non-null buttonLabel wins over iconRes: a labelled button with a fixed meeting
                // icon replaces the plain icon.
                if (buttonLabel != null) {
                    Button(
                        modifier =
                            Modifier
                                .padding(vertical = 2.dp),
                        onClick = { onButtonClick() },
                        enabled = true,
                    ) {
                        Text(
                            text = buttonLabel,
                            color = colorResource(id = R.color.tabBarContent),
                            fontSize = 14.sp,
                            style = MVDTextStyles.regular(),
                        )
                        Image(
                            painterResource(R.drawable.joinMeetingIcon),
                            null,
                            modifier = Modifier.padding(start = 8.dp),
                        )
                    }
                } else if (iconRes != null) {
                    // The Box is 36dp tall and clickable through selectable. selected is always
                    // true, and indication null suppresses any visual press feedback.
                    Box(
                        Modifier
                            .height(36.dp)
                            .selectable(
                                selected = true,
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = onButtonClick,
                            ),
                    ) {
                        // The tint recolours the drawable with tabBarContent whatever its own
                        // colours are. Example: 24dp icon plus 12dp padding on each side gives a
                        // 48dp-wide touch target.
                        Image(
                            painterResource(iconRes),
                            contentDescription = iconDescription,
                            modifier =
                                Modifier
                                    .align(Alignment.Center)
                                    .padding(start = 12.dp, top = 5.dp, end = 12.dp, bottom = 5.dp)
                                    .size(24.dp),
                            colorFilter =
                                ColorFilter.tint(
                                    color = colorResource(id = R.color.tabBarContent),
                                ),
                        )
                    }
                } else {
                    // The empty Box keeps a trailing child in the Row. In the spacer layout this
                    // makes the title the middle item; without it, SpaceBetween would push the
                    // title to the end edge.
                    Box {}
                }
            }
        }
    }
}
