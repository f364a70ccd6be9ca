/*
 * Turns a tapped AgendaItem.AgendaRow into a handleListItemClick call on the MeetingsFragment held
 * as the bound receiver.
 */
package com.velmeria.myveeva.mvde.ui.meetings

import app.meeting.item.AgendaItem
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to MeetingsFragment.showMeetingDetails
class ShowMeetingDetailsRef(target: Any?) : FunctionReferenceImpl(1, target, MeetingsFragment::class.java, "showMeetingDetails", "showMeetingDetails(Lcom/velmeria/myveeva/mvde/utilities/model/MeetingDisplay\$Content;)V", 0), Function1<AgendaItem.AgendaRow, Any?> {
    override fun invoke(p1: AgendaItem.AgendaRow) = callTarget(p1)
    private fun callTarget(agendaRow: AgendaItem.AgendaRow) {
        // The row is forwarded unchanged, and the cast throws if the bound target is not a
        // MeetingsFragment or is null.
        return (receiver as MeetingsFragment).handleListItemClick(agendaRow)
    }
}
