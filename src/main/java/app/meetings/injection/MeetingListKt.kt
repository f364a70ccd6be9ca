/*
 * Renders the meetings agenda as a Compose list: MeetingList turns a flat list of AgendaItem
 * values into full-width header rows and tappable agenda rows, or into a single placeholder item
 * when the list is empty. PreviousMeetingList and UpcomingMeetingList wrap MeetingList and differ
 * in what that placeholder shows: nothing for previous meetings, or an empty-state panel with an
 * optional "see previous" button for upcoming ones. Each agenda row has two tap targets: the whole
 * row reports the AgendaRow, and its trailing icon reports the underlying Meeting or
 * RemoteCLMSession. The remaining functions are previews that feed fixed AgendaItem lists through
 * these wrappers.
 */
package app.meetings.injection

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.velmeria.engage.R
import com.velmeria.engage.framework.core.data.model.Meeting
import com.velmeria.engage.framework.core.data.model.DayProximity
import com.velmeria.engage.framework.core.data.model.Notification
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.RemoteCLMSession
import com.velmeria.engage.framework.core.data.model.ScheduleAdvDetails
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import app.meeting.item.AgendaItem
import app.datetime.ResourceProvider
import app.chat.search.personAvatar
import app.chat.search.Button
import app.ui.MVDTextStyles.regular
import app.ui.MVDTextStyles.semiBold
import java.time.ZonedDateTime

/**
 * Empty-state panel: a fixed calendar graphic, a semibold title, a regular subtitle, then whatever
 * the icon slot draws; the slot defaults to drawing nothing, so callers use it to add an action
 * below the text.
 */
@Composable
fun MeetingsEmptyState(
    title: String,
    subtitle: String,
    icon: @Composable () -> Unit = {}
) {
    // The 43.5dp side padding narrows the centered text so longer title or subtitle strings wrap
    // instead of spanning the full width.
    Column(
        modifier = Modifier.padding(horizontal = 43.5.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The graphic is decorative, so it has no content description and screen readers skip it.
        Image(
            painter = painterResource(R.drawable.calendar_graphic),
            contentDescription = null
        )
        Text(
            text = title,
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
            style = semiBold(),

            )
        Text(
            text = subtitle,
            modifier = Modifier
                .padding(
                    start = 0.dp,
                    top = 8.dp,
                    end = 0.dp,
                    bottom = 24.dp,
                ),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            style = regular()
        )

        // The slot is drawn last, so it sits beneath the subtitle's 24dp bottom padding.
        icon()
    }
}

/**
 * Despite its name, showPreviousMeetings only selects the empty-list placeholder: with no items,
 * true shows a spinner and false shows footer; with any items, neither the flag nor footer has any
 * effect.
 */
@Composable
fun MeetingList(
    meetingDisplays: List<AgendaItem>,
    showPreviousMeetings: Boolean = false,
    onDisplayTap: (AgendaItem.AgendaRow) -> Unit = {},
    onMeetingTap: (Meeting) -> Unit = {},
    onSessionTap: (RemoteCLMSession) -> Unit = {},
    footer: @Composable () -> Unit = {},
) {
    LazyColumn(
        Modifier
            .fillMaxWidth(),
        contentPadding = PaddingValues(bottom = 48.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The placeholder is a single lazy item, so it is centered by the column's horizontal
        // alignment and still gets the 48dp bottom content padding.
        if (meetingDisplays.isEmpty()) {
            item {
                if (showPreviousMeetings) {
                    CircularProgressIndicator(
                        modifier = Modifier.padding(top = 18.dp),
                        color = colorResource(id = R.color.primary_button)
                    )
                } else {
                    // For PreviousMeetingList footer draws nothing, so an empty, non-loading
                    // previous list renders as a blank item.
                    footer()
                }
            }
        }

        // No key is given, so lazy items are identified by position. A HeaderRow becomes a section
        // header, any AgendaRow becomes a tappable row, and any other AgendaItem subtype renders
        // nothing. The secondary tap sends a MeetingRow's meeting to onMeetingTap and a
        // SessionRow's session to onSessionTap; other AgendaRow kinds ignore it.
        items(items = meetingDisplays) { listItem ->
            when (listItem) {
                is AgendaItem.HeaderRow -> MeetingHeader(listItem)
                is AgendaItem.AgendaRow -> MeetingListItemComposable(
                    listItem,
                    onClick = {
                        onDisplayTap(listItem)
                    },
                    onClickSecond = {
                        when (listItem) {
                            is AgendaItem.MeetingRow -> onMeetingTap(listItem.meeting)
                            is AgendaItem.SessionRow -> onSessionTap(listItem.session)
                            else -> {}
                        }
                    },
                )
                else -> {}
            }
        }
    }
}

/**
 * One agenda row laid out in three constrained slots: host avatar, text lines and trailing icon.
 * onClick fires for a tap anywhere on the row; onClickSecond is wired only to the icon, and only
 * for the row kinds and states checked below.
 */
@Composable
fun MeetingListItemComposable(
    listItem: AgendaItem.AgendaRow,
    onClick: () -> Unit = {},
    onClickSecond: () -> Unit = {}
) {
    // The row's clickable and background cover the full row, padding included; the background
    // colour comes from the row itself, so different row kinds or states can be tinted
    // differently.
    Row(
        modifier = Modifier
            .clickable(
                onClick = onClick,
                )
            .background(
                color = colorResource(id = listItem.backgroundColor)
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 14.dp,
                    end = 16.dp,
                    bottom = 12.dp
                )
        ) {
            // The three refs link to each other: the text block is bounded by the avatar on the
            // left and the icon on the right, and the icon is centered vertically on the text
            // block.
            val avatarRef = createRef()
            val textRef = createRef()
            val iconRef = createRef()

            Column(
                modifier = Modifier.constrainAs(avatarRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
            ) {
                personAvatar(
                    person = listItem.host,
                    size = 45.dp
                )
            }

            // The 45dp minimum height matches the avatar size, so with Arrangement.Center one or
            // two short lines sit vertically centered beside the avatar. If all three lines are
            // null, the column is still 45dp tall and empty.
            Column(
                modifier = Modifier
                    .defaultMinSize(minHeight = 45.dp)
                    .constrainAs(textRef) {
                        top.linkTo(parent.top)
                        start.linkTo(avatarRef.end)
                        end.linkTo(iconRef.start)
                        // fillToConstraints makes the text take exactly the width between avatar
                        // and icon, so long titles and host names wrap there instead of pushing
                        // the icon off the row.
                        width = Dimension.fillToConstraints
                    },
                verticalArrangement = Arrangement.Center
            ) {
                // Each line is optional and null lines are skipped, so a row can show one, two or
                // three lines; only the first line is semibold.
                listItem.primaryLine?.let {
                    Text(
                        text = it,
                        fontSize = 14.sp,
                        style = semiBold()
                    )

                }
                listItem.secondaryLine?.let {
                    Text(
                        text = it,
                        fontSize = 14.sp,
                        style = regular()
                    )

                }
                listItem.tertiaryLine?.let {
                    Text(
                        text = it,
                        fontSize = 14.sp,
                        style = regular()
                    )

                }
            }

            // The icon is pinned to the row's end and centered on the text block, so it stays
            // level with the middle of the text as the number of lines changes.
            Column(
                modifier = Modifier.constrainAs(iconRef) {
                    top.linkTo(textRef.top)
                    bottom.linkTo(textRef.bottom)
                    end.linkTo(parent.end)
                }
            ) {
                // Padding comes before clickable, so the icon's touch area is the image itself
                // without the 4dp margin. A tap on the icon is consumed by this inner clickable
                // instead of the row's. When no clickable is added, the tap reaches the row's
                // handler and triggers onClick.
                var iconModifier: Modifier = Modifier.padding(4.dp)
                // Meeting rows always get the secondary tap. Session rows get it only when expired
                // or when timing is PREVIOUS. For example, an expired session in the upcoming list
                // is clickable, and an unexpired session shown in the previous list is clickable
                // too. An unexpired session with any other timing is not, so tapping its icon acts
                // as a row tap.
                when (listItem) {
                    is AgendaItem.MeetingRow -> {
                        iconModifier = iconModifier.clickable { onClickSecond() }
                    }
                    is AgendaItem.SessionRow -> {
                        // an active session outside the previous list has no secondary action
                        if (!(!listItem.isExpired() && listItem.timing != DayProximity.PREVIOUS)) {
                            iconModifier = iconModifier.clickable { onClickSecond() }
                        }
                    }
                    else -> {}
                }

                // With no icon resource nothing is drawn, so that row has no secondary tap target
                // even when it is a meeting.
                listItem.iconRes?.let {
                    Image(
                        painter = painterResource(it),
                        contentDescription = null,
                        modifier = iconModifier
                    )
                }
            }
        }
    }
}

/**
 * Full-width section header on the secondary background colour; its title is inset 16dp to line up
 * with the row content.
 */
@Composable
fun MeetingHeader(header: AgendaItem.HeaderRow) {
    Column(
        modifier = Modifier
            .background(
                color = colorResource(id = R.color.background_secondary)
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The Text is only as wide as its content and starts at the column's start, so right
        // alignment only changes how the lines of a wrapped title line up.
        Text(
            text = header.displayTitle,
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 4.dp,
                    end = 16.dp,
                    bottom = 4.dp,
                ),
            fontSize = 17.sp,
            textAlign = TextAlign.Right,
            style = semiBold(),
        )
    }
}


@Preview(showBackground = true)
@Composable
fun MeetingToday() {
    // Meeting.create is given only a title here, so every other field comes from its defaults.
    val today = Meeting.create(title = "Town Hall")
    PreviewTheme {
        UpcomingMeetingList(meetingDisplays = listOf(
            AgendaItem.HeaderRow("Today"),
            AgendaItem.MeetingRow(
                today,
            )
        ))
    }
}

@Preview(
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
fun MeetingTodayNoTitle() {
    val today = Meeting.create(title = null)
    PreviewTheme {
        UpcomingMeetingList(meetingDisplays = listOf(
            AgendaItem.HeaderRow("Today"),
            AgendaItem.MeetingRow(
                today,
            )
        ))
    }
}

@Preview(showBackground = true)
@Composable
fun MeetingTextWraps() {
    // The long host name and title exercise the fillToConstraints text slot: both should wrap
    // between the avatar and the icon.
    val today = Meeting.create(
        rep = Person.createRep(firstName = "My first name is actually multiple names"),
        title = "Loooooooooooooooooooooooooooooooooooooong name for a meeting"
    )
    PreviewTheme {
        UpcomingMeetingList(meetingDisplays = listOf(
            AgendaItem.HeaderRow("Today"),
            AgendaItem.MeetingRow(
                today
            )
        ))
    }
}

@Preview(showBackground = true)
@Composable
fun MeetingsTodayAndTomorrow() {
    val today = Meeting.create(title = "Town Hall")
    // Start times are relative to now, so the preview's content is independent of when it is
    // rendered, unlike the fixed timestamps in the past-meetings preview.
    val tomorrow = Meeting.create(
        start = ZonedDateTime.now().plusDays(1),
        title = "Town Hall 2: The Sequel"
    )
    PreviewTheme {
        UpcomingMeetingList(meetingDisplays = listOf(
            AgendaItem.HeaderRow("Today"),
            AgendaItem.MeetingRow(
                today
            ),
            AgendaItem.HeaderRow("Tomorrow"),
            AgendaItem.MeetingRow(
                tomorrow
            ),
        ))
    }
}

@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun MeetingsInTheFuture() {
    val day1 = Meeting.create(
        start = ZonedDateTime.now().plusDays(2),
        title = "Town Hall"
    )
    val day2 = Meeting.create(
        start = ZonedDateTime.now().plusDays(3),
        title = "Town Hall 2: The Sequel"
    )
    PreviewTheme {
        UpcomingMeetingList(meetingDisplays = listOf(
            AgendaItem.HeaderRow("November"),
            AgendaItem.MeetingRow(
                day1
            ),
            AgendaItem.MeetingRow(
                day2
            ),
        ))
    }
}

@Preview(showBackground = true)
@Composable
fun MeetingsInThePast() {
    // Fixed timestamps are parsed rather than taken from now(), so these rows always lie in the
    // past, whatever day the preview is rendered.
    val day1 = Meeting.create(
        start = ZonedDateTime.parse("2022-11-21T20:28:33.213+05:30[America/New_York]"),
        title = "Town Hall"
    )
    val day2 = Meeting.create(
        start = ZonedDateTime.parse("2022-11-18T20:28:33.213+05:30[America/New_York]"),
        title = "Town Hall 2: The Sequel"
    )
    PreviewTheme {
        PreviousMeetingList(meetingDisplays = listOf(
            AgendaItem.HeaderRow("November 2022"),
            AgendaItem.MeetingRow(
                day1
            ),
            AgendaItem.MeetingRow(
                day2
            ),
        ))
    }
}

@Preview(showBackground = true)
@Composable
fun CachedMeetings() {
    // The session both started and expired in the past, so isExpired on its row is expected to be
    // true and its icon gets the secondary tap.
    val session = RemoteCLMSession.create(
        start = ZonedDateTime.now().minusDays(2),
        expiration = ZonedDateTime.now().minusDays(1)
    )
    PreviewTheme {
        // showLoading is true, but the list is not empty, so MeetingList never reaches the spinner
        // branch, and this renders the same row as ExpiredPresentation.
        PreviousMeetingList(meetingDisplays = listOf(
            AgendaItem.SessionRow(
                session
            ),
        ), showLoading = true)
    }
}

@Preview(showBackground = true)
@Composable
fun ExpiredPresentation() {
    val session = RemoteCLMSession.create(
        start = ZonedDateTime.now().minusDays(2),
        expiration = ZonedDateTime.now().minusDays(1)
    )
    PreviewTheme {
        PreviousMeetingList(meetingDisplays = listOf(
            AgendaItem.SessionRow(
                session
            ),
        ))
    }
}

@Preview(showBackground = true)
@Composable
fun LoadingMeetings() {
    PreviewTheme {
        // An empty list with showLoading true is the only case that shows the spinner.
        PreviousMeetingList(meetingDisplays = emptyList(), showLoading = true)
    }
}

@Preview(showBackground = true)
@Composable
fun EmptyPreviousMeetings() {
    PreviewTheme {
        // An empty list without loading renders PreviousMeetingList's empty footer, so the preview
        // shows a blank list.
        PreviousMeetingList(meetingDisplays = emptyList())
    }
}

@Preview(showBackground = true)
@Composable
fun EmptyUpcomingMeetings() {
    PreviewTheme {
        // showPreviousButton defaults to true, so this shows the empty-state panel with its "see
        // previous" button.
        UpcomingMeetingList(meetingDisplays = emptyList())
    }
}

@Preview(showBackground = true)
@Composable
fun MeetingRequestPending() {
    // The request, accepted and sent previews share this setup and differ only in the notification
    // type passed to Notification.create.
    val notification = Notification.create(
        type = Notification.NotificationType.SCHADVREQUEST,
        scheduleAdvDetails = ScheduleAdvDetails.create(
            dateTime = ZonedDateTime.now().plusDays(2),
        )
    )
    PreviewTheme {
        UpcomingMeetingList(listOf(
            AgendaItem.HeaderRow("November"),
            AgendaItem.NotificationRow(
                notification
            ),
        )
        )
    }
}

@Preview(showBackground = true)
@Composable
fun MeetingRequestAccepted() {
    val notification = Notification.create(
        type = Notification.NotificationType.SCHADVACCEPTED,
        scheduleAdvDetails = ScheduleAdvDetails.create(
            dateTime = ZonedDateTime.now().plusDays(2),
        )
    )
    PreviewTheme {
        UpcomingMeetingList(listOf(
            AgendaItem.HeaderRow("November"),
            AgendaItem.NotificationRow(
                notification
            ),
        )
        )
    }
}

@Preview(showBackground = true)
@Composable
fun MeetingRequestSent() {
    val notification = Notification.create(
        type = Notification.NotificationType.SCHCRMREQUEST,
        scheduleAdvDetails = ScheduleAdvDetails.create(
            dateTime = ZonedDateTime.now().plusDays(2),
        )
    )
    PreviewTheme {
        UpcomingMeetingList(listOf(
            AgendaItem.HeaderRow("November"),
            AgendaItem.NotificationRow(
                notification
            ),
        )
        )
    }
}

@Preview(showBackground = true)
@Composable
fun MeetingRequestAndUpcomingMeeting() {
    val notification = Notification.create(
        type = Notification.NotificationType.SCHADVACCEPTED,
        scheduleAdvDetails = ScheduleAdvDetails.create(
            dateTime = ZonedDateTime.now().plusDays(20),
        )
    )
    // copy changes only the type, so both notifications keep the same schedule details and date,
    // and show side by side under one header together with a meeting on that day.
    val notification2 = notification.copy(
        type = Notification.NotificationType.SCHADVREQUEST
    )
    val meeting = Meeting.create(start = ZonedDateTime.now().plusDays(20), title = "Town Hall")
    PreviewTheme {
        UpcomingMeetingList(listOf(
            AgendaItem.HeaderRow("November"),
            AgendaItem.NotificationRow(
                notification
            ),
            AgendaItem.NotificationRow(
                notification2
            ),
            AgendaItem.MeetingRow(meeting)
        )
        )
    }
}

@Preview(showBackground = true)
@Composable
fun CRMMeetingAcceptedMeeting() {
    val notification = Notification.create(
        type = Notification.NotificationType.SCHCRMACCEPTED,
        scheduleAdvDetails = ScheduleAdvDetails.create(
            dateTime = ZonedDateTime.now().plusDays(20),
        )
    )
    val meeting = Meeting.create(start = ZonedDateTime.now().plusDays(20), title = "Town Hall")
    PreviewTheme {
        UpcomingMeetingList(listOf(
            AgendaItem.HeaderRow("November"),
            AgendaItem.NotificationRow(
                notification
            ),
            AgendaItem.MeetingRow(meeting)
        )
        )
    }
}

/**
 * Previous meetings have no empty-state panel: footer is empty, and showLoading is passed through
 * as the spinner flag, which only applies while the list is empty.
 */
@Composable
fun PreviousMeetingList(
    meetingDisplays: List<AgendaItem>,
    showLoading: Boolean = false,
    onDisplayTap: (AgendaItem.AgendaRow) -> Unit = {},
    onMeetingTap: (Meeting) -> Unit = {},
    onSessionTap: (RemoteCLMSession) -> Unit = {}
) {
    MeetingList(
        meetingDisplays,
        showPreviousMeetings = showLoading,
        onDisplayTap = onDisplayTap,
        onMeetingTap = onMeetingTap,
        onSessionTap = onSessionTap,
        footer = {}
    )
}

/**
 * Upcoming meetings use the empty-state panel as their placeholder. loading maps to the spinner
 * flag, so while it is true an empty list shows the spinner instead of the panel.
 */
@Composable
fun UpcomingMeetingList(
    meetingDisplays: List<AgendaItem>,
    loading: Boolean = false,
    showPreviousButton: Boolean = true,
    onDisplayTap: ((AgendaItem.AgendaRow) -> Unit) = {},
    onMeetingTap: ((Meeting) -> Unit) = {},
    onSessionTap: ((RemoteCLMSession) -> Unit) = {},
    onSeePreviousMeetings: () -> Unit = {},
) {
    // The footer lambda captures showPreviousButton and onSeePreviousMeetings, so it is used only
    // when meetingDisplays is empty and loading is false.
    MeetingList(
        meetingDisplays = meetingDisplays,
        showPreviousMeetings = loading,
        onDisplayTap = onDisplayTap,
        onMeetingTap = onMeetingTap,
        onSessionTap = onSessionTap,
        footer = {
            MeetingsEmptyState(
                title = ResourceProvider.getString(R.string.no_upcoming_meetings),
                subtitle = ResourceProvider.getString(R.string.find_upcoming_meetings),
                icon = {
                    if (showPreviousButton) {
                        // The button is placed in the panel's icon slot, below the subtitle; when
                        // showPreviousButton is false the slot draws nothing and the panel shows
                        // only the graphic and text.
                        Button(
                            modifier = Modifier
                                .defaultMinSize(minHeight = 40.dp),
                            onClick = onSeePreviousMeetings,
                            text = ResourceProvider.getString(R.string.see_previous_meetings)
                        )
                    }
                }
            )
        }
    )
}
