/*
 * Draws one row of a lazy agenda list. The index picks an entry from items, and its row type
 * chooses the header or list-item composable. A divider follows every non-header row. Selection
 * handlers are wrapped in small callback objects, each remembered with its handler and item as
 * keys, so recomposition reuses one instance until either changes.
 */
package app.meetings.injection

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.meeting.item.AgendaItem
import app.meeting.item.AgendaItem.AgendaRow
import app.meeting.item.AgendaItem.HeaderRow
import app.meeting.item.AgendaItem.MeetingRow
import app.meeting.item.AgendaItem.NotificationRow
import app.meeting.item.AgendaItem.SessionRow
import com.velmeria.engage.R
import com.velmeria.engage.framework.core.data.model.Meeting
import com.velmeria.engage.framework.core.data.model.RemoteCLMSession

class LazyListItemContent(
    private val items: List<AgendaItem>,
    private val onRowSelect: (AgendaRow) -> Unit,
    private val onMeetingSelect: (Meeting) -> Unit,
    private val onSessionSelect: (RemoteCLMSession) -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope, p2: Int) {
        // The index comes from the lazy list; one outside items throws IndexOutOfBoundsException.
        val item = items[p2]
        val isHeader = item is HeaderRow
        // Meeting and session rows get a second callback carrying their Meeting or
        // RemoteCLMSession; notification rows only get row selection.
        when (item) {
            is HeaderRow -> meetingHeader(header = item)
            is MeetingRow -> meetingListItem(
                item = item,
                onClickCallback = remember(onRowSelect, item) { SelectableItemCallback(onRowSelect, item) },
                callback = remember(onMeetingSelect, item) { MeetingSelectCallback(onMeetingSelect, item) }
            )

            is NotificationRow -> meetingListItem(
                item = item,
                onClickCallback = remember(onRowSelect, item) { ActionItemCallback(onRowSelect, item) }
            )

            is SessionRow -> meetingListItem(
                item = item,
                onClickCallback = remember(onRowSelect, item) { OtherItemCallback(onRowSelect, item) },
                callback = remember(onSessionSelect, item) { SessionSelectCallback(onSessionSelect, item) }
            )
        }
        // An item matching none of the four branches draws no row but still gets this divider.
        if (!isHeader) {
            Divider(
                color = colorResource(R.color.separator_alpha),
                thickness = 1.dp
            )
        }
    }
}
