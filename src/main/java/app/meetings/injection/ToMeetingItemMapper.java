/*
 * One-argument function that casts its input to an agenda row and returns the result of
 * MeetingsTabPreviews.onItemDismiss. A non-row input throws ClassCastException.
 */
package app.meetings.injection;

import app.meeting.item.AgendaItem;

import kotlin.jvm.functions.Function1;

/**
 * Passes an agenda row to MeetingsTabPreviews.onItemDismiss.
 */
public final class ToMeetingItemMapper implements Function1 {
    public ToMeetingItemMapper() {}

    public ToMeetingItemMapper(int ignored) {}

    @Override
    public Object invoke(Object agendaRow) {
        return MeetingsTabPreviews.onItemDismiss((AgendaItem.AgendaRow) agendaRow);
    }
}
