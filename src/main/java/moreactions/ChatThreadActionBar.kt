/*
 * Draws the top bar of a chat thread with Jetpack Compose. It shows a back action, then either a
 * fixed icon or the other person's avatar, their label and an optional role, and optional
 * schedule-meeting and more-actions buttons. Callers pass every tap out as a callback, so the bar
 * holds no state of its own. The preview functions go through ChatThreadActionBarPreview, which
 * wraps the bar in PreviewTheme and passes empty callbacks.
 */
package moreactions

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.chat.search.ActionBar
import app.chat.search.personAvatar
import app.ui.MVDTextStyles
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.R

/**
 * Preview for a name too long for one line: the name should be cut off with an ellipsis while the
 * role still shows on its own line.
 */
@Preview
@Composable
fun ReallyLongNameShouldEllipseAndShowRole() {
    ChatThreadActionBarPreview(
        person = Person.createRep(
            firstName = "Really Really Really Really Really",
            lastName = "Really Really Really Long Name"
        ),
        role = "Sales",
        showIcon = false,
        showScheduleMeeting = false,
        showMoreActions = false
    )
}

@Composable
fun Dp.dpToSp(): TextUnit {
    return with(LocalDensity.current) { toSp() }
}

@Composable
fun ChatThreadActionBar(
        currentUserId: String,
        person: Person?,
        role: String?,
        showIcon: Boolean,
        showScheduleMeeting: Boolean,
        showMoreActions: Boolean,
        onBack: () -> Unit,
        onPersonClick: () -> Unit,
        onScheduleMeeting: () -> Unit,
        openMoreActionsMenu: () -> Unit
) {
    // When person is null the brush is null and the content lambda draws nothing, so only what
    // ActionBar draws on its own remains.
    ActionBar(
            onBack = onBack,
            brush = person?.getAvatarBrush(),
            content = {
                if (person != null) {
                    // One modifier is shared by the avatar or icon and the text column, so a tap
                    // on either calls onPersonClick. When canSendInviteTo(currentUserId) returns
                    // false, taps on both are ignored.
                    val clickableModifier = Modifier.clickable(
                            enabled = person.canSendInviteTo(currentUserId),
                            onClick = onPersonClick
                    )
                    // fillMaxHeight lets CenterVertically center the items in the bar's full
                    // height, and the items sit 10dp apart.
                    Row(
                            modifier = Modifier.fillMaxHeight(),
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                            verticalAlignment = Alignment.CenterVertically
                    ) {
                        // With showIcon the avatar is swapped for a 32dp drawable that has no
                        // content description, so screen readers skip it.
                        if (showIcon) {
                            Image(
                                    painter = painterResource(R.drawable.action_bar_icon),
                                    contentDescription = null,
                                    modifier = clickableModifier.size(32.dp)
                            )
                        } else {
                            personAvatar(clickableModifier, person, 38.dp, isNotified = true)
                        }
                        // weight(1f) gives the column the width left over after the fixed-size
                        // images, so a long label is cut off instead of pushing the buttons out of
                        // the row.
                        Column(
                                modifier = clickableModifier.weight(1f),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                        ) {
                            // Both text lines take their sizes through dpToSp, so they ignore font
                            // scaling, and each is limited to one line.
                            Text(
                                    text = person.displayLabel,
                                    color = colorResource(R.color.action_bar_text),
                                    fontSize = 16.dp.dpToSp(),
                                    style = MVDTextStyles.regular(),
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                            )
                            // A null role leaves out the second line, so the name is the only line
                            // in the column.
                            role?.let {
                                Text(
                                        text = it,
                                        color = colorResource(R.color.action_bar_text),
                                        fontSize = 11.dp.dpToSp(),
                                        style = MVDTextStyles.regular(),
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1
                                )
                            }
                        }

                        // Unlike the person area, this button does not depend on the invite check
                        // and is always clickable when shown.
                        if (showScheduleMeeting) {
                            Image(
                                    painter = painterResource(R.drawable.ic_schedule_meeting),
                                    contentDescription = stringResource(R.string.schedule_meeting),
                                    modifier = Modifier.size(44.dp, 28.dp).clickable(onClick = onScheduleMeeting)
                            )
                        }

                        // No size is set here, so the image takes the drawable's own size.
                        if (showMoreActions) {
                            Image(
                                    painter = painterResource(R.drawable.ic_more_actions),
                                    contentDescription = stringResource(R.string.more_actions),
                                    modifier = Modifier.clickable { openMoreActionsMenu() }
                            )
                        }
                    }
                }
            }
    )
}

/**
 * Preview of a deleted HCP with no role and the schedule button showing.
 */
@Preview(name = "chatting with hcp", showBackground = true)
@Composable
fun EmailOnly() {
    ChatThreadActionBarPreview(
        person = Person.createHcp(
            deleted = true
        ),
        role = null,
        showIcon = false,
        showScheduleMeeting = true,
        showMoreActions = false
    )
}

/**
 * Night-mode preview with the role and both action buttons shown.
 */
@Preview(name = "chatting with rep", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun HcpChattingWithRep() {
    ChatThreadActionBarPreview(
        person = Person.createRep(),
        role = "Sales",
        showIcon = false,
        showScheduleMeeting = true,
        showMoreActions = true
    )
}

/**
 * Passes a fixed user id and empty callbacks, so the previews exercise only the layout, not the
 * click handling.
 */
@Composable
fun ChatThreadActionBarPreview(
    person: Person?,
    role: String?,
    showIcon: Boolean,
    showScheduleMeeting: Boolean,
    showMoreActions: Boolean
) {
    PreviewTheme {
        ChatThreadActionBar(
            "currentUserId",
            person = person,
            role = role,
            showIcon = showIcon,
            showScheduleMeeting = showScheduleMeeting,
            showMoreActions = showMoreActions,
            onBack = {},
            onPersonClick = {},
            onScheduleMeeting = {},
            openMoreActionsMenu = {}
        )
    }
}
