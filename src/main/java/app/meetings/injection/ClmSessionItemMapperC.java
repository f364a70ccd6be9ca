/*
 * Casts its single argument to AgendaItem.AgendaRow and returns what
 * MeetingListKt.ignoreDisplayTapThird produces for it, as a one-argument Kotlin function.
 */
package app.meetings.injection;

import app.meeting.item.AgendaItem;

import kotlin.jvm.functions.Function1;

public final class ClmSessionItemMapperC implements Function1 {
    public ClmSessionItemMapperC() {}

    @Override
    public final Object invoke(Object agendaItem) {
        return MeetingListKt.ignoreDisplayTapThird((AgendaItem.AgendaRow) agendaItem);
    }

    public ClmSessionItemMapperC(int i) {}
}
