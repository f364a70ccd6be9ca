/*
 * One-argument Kotlin function that casts its input to AgendaItem.AgendaRow and returns
 * MeetingListKt.ignoreDisplayTapSecond's result for that row.
 */
package app.meetings.injection;

import app.meeting.item.AgendaItem;

import kotlin.jvm.functions.Function1;

public final class ClmSessionItemMapperA implements Function1 {
    public ClmSessionItemMapperA() {}

    @Override
    public final Object invoke(Object row) {
        return MeetingListKt.ignoreDisplayTapSecond((AgendaItem.AgendaRow) row);
    }

    public ClmSessionItemMapperA(int i) {}
}
