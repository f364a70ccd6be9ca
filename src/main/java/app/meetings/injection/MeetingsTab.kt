/*
 * Shows a two-tab meetings screen with upcoming and previous agenda lists, plus previews with
 * sample data. MeetingsTab keeps the selected tab index as remembered state. The tab row writes
 * that index on click, and the when block reads it to choose which list to render. The upcoming
 * list can also switch to the previous tab through its onSeePreviousMeetings callback. The
 * details, join-meeting and join-presentation callbacks pass unchanged to whichever list is shown.
 */
package app.meetings.injection

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import app.meeting.item.AgendaItem
import app.ui.MVDTextStyles
import com.velmeria.engage.R
import com.velmeria.engage.framework.core.data.model.Meeting
import com.velmeria.engage.framework.core.data.model.Notification
import com.velmeria.engage.framework.core.data.model.RemoteCLMSession
import com.velmeria.engage.framework.core.data.model.ScheduleAdvDetails
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import java.time.ZonedDateTime

@Preview(showBackground = true)
@Composable
fun MeetingsTabPreviewWithMeetings() {
    // The date is 20 days ahead, and this item is reused below through copy, so accepted and
    // request notification rows render side by side.
    val notificationItem = Notification.create(
      type = Notification.NotificationType.SCHADVACCEPTED,
      scheduleAdvDetails = ScheduleAdvDetails.create(
        dateTime = ZonedDateTime.now()
          .plusDays(20)
      )
    )
    val scheduleItem = Meeting.create(
      start = ZonedDateTime.now()
        .plusDays(20),
      title = "Town Hall"
    )
    PreviewTheme {
        // Mixes a header, two notification rows and a meeting row so that each row kind appears in
        // one preview.
        val meetings: List<AgendaItem> = listOf(
            AgendaItem.HeaderRow(title = "September"),
            AgendaItem.NotificationRow(notification = notificationItem),
            AgendaItem.NotificationRow(
                notification = notificationItem.copy(
                    type = Notification.NotificationType.SCHADVREQUEST
                )
            ), AgendaItem.MeetingRow(meeting = scheduleItem)
        )
        MeetingsTab(
            modifier = Modifier,
            upcoming = meetings,
            previous = emptyList(),
            showHeader = false,
            isLoading = false,
            showMeetingDetails = {},
            joinMeeting = {},
            joinPresentation = {}
        )
    }
}

@Composable
@Suppress("LongParameterList")
fun MeetingsTab(
    modifier: Modifier,
    upcoming: List<AgendaItem>?,
    previous: List<AgendaItem>?,
    showHeader: Boolean,
    isLoading: Boolean,
    showMeetingDetails: (AgendaItem.AgendaRow) -> Unit,
    joinMeeting: (Meeting) -> Unit,
    joinPresentation: (RemoteCLMSession) -> Unit
) {
    // Index 0 means upcoming and 1 means previous. Plain remember keeps the value across
    // recompositions but starts again at 0 when the composable leaves and re-enters composition.
    var tabIndex by remember { mutableIntStateOf(0) }
    // The order of this list fixes what each index means, so it must stay in line with the
    // branches of the when block below.
    val tabs = listOf(stringResource(R.string.upcoming), stringResource(R.string.previous))

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(R.color.background_primary))
    ) {
        // The indicator looks up tabPositions[tabIndex], so tabIndex must stay within the number
        // of tabs; only 0 and 1 are ever assigned here.
        TabRow(
            selectedTabIndex = tabIndex,
            backgroundColor = colorResource(R.color.background_secondary),
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    modifier = Modifier.tabIndicatorOffset(tabPositions[tabIndex]),
                    color = colorResource(R.color.primary_button)
                )
            }
        ) {
            // Each tab compares its own index with tabIndex to pick its colour, and a click writes
            // that index, which recomposes both the row and the list below.
            tabs.forEachIndexed { index, title ->
                val selected = tabIndex == index
                Tab(
                    selected = selected,
                    onClick = { tabIndex = index },
                    text = {
                        Text(
                            text = title.uppercase(),
                            color = colorResource(
                                if (selected) {
                                    R.color.primary_button
                                } else {
                                    R.color.label_primary
                                }
                            ),
                            style = MVDTextStyles.semiBold()
                        )
                    }
                )
            }
        }

        // Only 1 selects the previous list; any other value, including the initial 0, falls
        // through to upcoming.
        when (tabIndex) {
            1 -> {
                // A null list draws nothing under the tab row, while an empty list is still handed
                // to the list composable to render.
                previous?.let {
                    PreviousMeetingList(
                        it,
                        isLoading,
                        showMeetingDetails,
                        joinMeeting,
                        joinPresentation
                    )
                }
            }

            else -> {
                upcoming?.let {
                    // The see-previous action sets the same state as tapping the second tab, so
                    // the tab row and the content switch together.
                    UpcomingMeetingList(it, isLoading, showHeader, showMeetingDetails, joinMeeting, joinPresentation, onSeePreviousMeetings = {tabIndex = 1})
                }
            }
        }
    }
}


@Preview(showBackground = true)
@Composable
fun MeetingsTabPreviewNoMeetings() {
    // Both lists are empty and nothing is loading, which shows the empty state of the upcoming
    // tab.
    PreviewTheme { MeetingsTab(Modifier, emptyList(), emptyList(), false, false, {}, {}, {}) }
}

@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun MeetingsTabPreview() {
    // Night mode with isLoading true shows the loading state against empty lists.
    PreviewTheme { MeetingsTab(Modifier, emptyList(), emptyList(), false, true, {}, {}, {}) }
}
