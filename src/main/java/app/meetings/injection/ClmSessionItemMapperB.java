/*
 * Kotlin one-argument function: the input is cast to AgendaItem.AgendaRow, which throws for other
 * types, then MeetingListKt.ignoreDisplayTap's result is returned.
 */
package app.meetings.injection;

import app.meeting.item.AgendaItem;

import kotlin.jvm.functions.Function1;

public final class ClmSessionItemMapperB implements Function1 {
    public ClmSessionItemMapperB() {}

    @Override
    public final Object invoke(Object agendaItem) {
        return MeetingListKt.ignoreDisplayTap((AgendaItem.AgendaRow) agendaItem);
    }

    public ClmSessionItemMapperB(int i) {}
}
