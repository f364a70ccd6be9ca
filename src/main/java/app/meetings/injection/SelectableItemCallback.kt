/*
 * Invoking this hands the stored item to onSelect as an AgendaRow, throwing ClassCastException
 * otherwise.
 */
package app.meetings.injection

import app.meeting.item.AgendaItem
import app.meeting.item.AgendaItem.AgendaRow

class SelectableItemCallback(
    private val onSelect: (AgendaRow) -> Unit,
    private val item: AgendaItem
) : () -> Unit {
    override fun invoke() { onSelect(item as AgendaRow) }
}
