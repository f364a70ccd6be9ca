package us.zoom.core.data.calendar;

import androidx.annotation.Nullable;

/**
 * An event written to the device calendar; the id the calendar gave it is filled in once it is
 * inserted.
 */
public class CalendarEvent {
    @Nullable
    private String eventId;

    @Nullable
    public String getEventId() {
        return eventId;
    }

    public void setEventId(@Nullable String eventId) {
        this.eventId = eventId;
    }
}
