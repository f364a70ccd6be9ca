/*
 * Callback giving its item, cast to AgendaRow, to onSelect; non-AgendaRow items throw.
 */
package app.meetings.injection

import app.meeting.item.AgendaItem
import app.meeting.item.AgendaItem.AgendaRow

class OtherItemCallback(
    private val onSelect: (AgendaRow) -> Unit,
    private val item: AgendaItem
) : () -> Unit {
    override fun invoke() { onSelect(item as AgendaRow) }
}
