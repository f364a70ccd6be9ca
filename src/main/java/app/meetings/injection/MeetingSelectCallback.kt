/*
 * Callback that passes the meeting of its item, cast to MeetingRow, to onSelect; other item types
 * throw ClassCastException.
 */
package app.meetings.injection

import app.meeting.item.AgendaItem
import app.meeting.item.AgendaItem.MeetingRow
import com.velmeria.engage.framework.core.data.model.Meeting

class MeetingSelectCallback(
    private val onSelect: (Meeting) -> Unit,
    private val item: AgendaItem
) : () -> Unit {
    override fun invoke() { onSelect((item as MeetingRow).meeting) }
}
