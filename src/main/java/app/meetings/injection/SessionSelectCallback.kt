/*
 * Casts its item to SessionRow and passes that row's session to onSelect; other item types throw
 * ClassCastException.
 */
package app.meetings.injection

import app.meeting.item.AgendaItem
import app.meeting.item.AgendaItem.SessionRow
import com.velmeria.engage.framework.core.data.model.RemoteCLMSession

class SessionSelectCallback(
    private val onSelect: (RemoteCLMSession) -> Unit,
    private val item: AgendaItem
) : () -> Unit {
    override fun invoke() { onSelect((item as SessionRow).session) }
}
