/*
 * One-argument function that casts its input to an agenda row and returns
 * MeetingsTabPreviews.onItemClick's result. A non-row argument throws ClassCastException.
 */
package app.meetings.injection;

import app.meeting.item.AgendaItem;

import kotlin.jvm.functions.Function1;

/**
 * Passes an agenda row to MeetingsTabPreviews.onItemClick.
 */
public final class ItemMapper implements Function1 {
    public ItemMapper() {}

    public ItemMapper(int ignored) {}

    @Override
    public Object invoke(Object agendaRow) {
        return MeetingsTabPreviews.onItemClick((AgendaItem.AgendaRow) agendaRow);
    }
}
