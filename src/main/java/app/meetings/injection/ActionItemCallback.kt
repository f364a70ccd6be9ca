/*
 * Zero-argument callback that hands its item, cast to AgendaRow, to onSelect.
 */
package app.meetings.injection

import app.meeting.item.AgendaItem
import app.meeting.item.AgendaItem.AgendaRow

class ActionItemCallback(
    private val onSelect: (AgendaRow) -> Unit,
    private val item: AgendaItem
) : () -> Unit {
    override fun invoke() { onSelect(item as AgendaRow) }
}
