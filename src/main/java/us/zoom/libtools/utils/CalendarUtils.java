/*
 * Adds one event to the device calendar through the CalendarContract provider. addCalendarEvent
 * first asks findCalendarId for a target calendar, then fills the event columns and inserts the
 * row. A missing context, no writable calendar, a failed query or insert, or any exception all end
 * in -1.
 */
package us.zoom.libtools.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import androidx.annotation.Nullable;

import java.util.TimeZone;

import us.zoom.core.data.calendar.CalendarEvent;

/**
 * Writes events to the device calendar.
 */
public class CalendarUtils {

    private CalendarUtils() {
    }

    /**
     * Inserts an event into the calendar of the account with the given email (else the primary or
     * first writable calendar); the new event's id, or -1 when nothing could be written. The id is
     * also filled into the event object.
     */
    public static long addCalendarEvent(@Nullable Context context, @Nullable CalendarEvent event,
            @Nullable String email, long startTime, long endTime, @Nullable String title,
            @Nullable String description, @Nullable String location, @Nullable String repeatRule) {
        if (context == null) {
            return -1L;
        }
        // Failing here means no calendar the app may write to, so nothing is inserted.
        long calendarId = findCalendarId(context, email);
        if (calendarId < 0L) {
            return -1L;
        }
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        values.put(CalendarContract.Events.TITLE, title);
        values.put(CalendarContract.Events.DESCRIPTION, description);
        values.put(CalendarContract.Events.EVENT_LOCATION, location);
        values.put(CalendarContract.Events.DTSTART, startTime);
        // Start and end are epoch milliseconds; the device's default zone is given as the event's
        // zone.
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        // A one-off event gets DTEND, while a recurring one gets RRULE with a DURATION, the form
        // the provider expects for repeating events.
        if (StringUtils.isEmptyOrNull(repeatRule)) {
            values.put(CalendarContract.Events.DTEND, endTime);
        } else {
            values.put(CalendarContract.Events.RRULE, repeatRule);
            // Example: start 1,000,000 and end 4,600,000 give 3,600 seconds, so "P3600S". An end
            // before the start is clamped to "P0S".
            values.put(CalendarContract.Events.DURATION, "P" + Math.max(0L, (endTime - startTime) / 1000L) + "S");
        }
        try {
            Uri uri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values);
            if (uri == null) {
                return -1L;
            }
            // The new row id is the last segment of the returned uri.
            long eventId = ContentUris.parseId(uri);
            if (event != null) {
                event.setEventId(String.valueOf(eventId));
            }
            return eventId;
        } catch (Exception e) {
            return -1L;
        }
    }

    private static long findCalendarId(Context context, @Nullable String email) {
        ContentResolver resolver = context.getContentResolver();
        String[] projection = {CalendarContract.Calendars._ID, CalendarContract.Calendars.ACCOUNT_NAME,
                CalendarContract.Calendars.IS_PRIMARY};
        // Only calendars with at least contributor access, which can take new events, are
        // considered.
        String selection = CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + ">=?";
        String[] args = {String.valueOf(CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR)};
        long first = -1L;
        long primary = -1L;
        try (Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI, projection, selection, args, null)) {
            if (cursor == null) {
                return -1L;
            }
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                String account = cursor.getString(1);
                // An account matching the email, ignoring case, is returned at once and beats any
                // primary calendar seen earlier.
                if (email != null && email.equalsIgnoreCase(account)) {
                    return id;
                }
                if (first < 0L) {
                    first = id;
                }
                if (primary < 0L && cursor.getInt(2) == 1) {
                    primary = id;
                }
            }
        } catch (Exception e) {
            return -1L;
        }
        // Without an email match the first primary calendar wins, then the first writable one, and
        // -1 when there was no row.
        return primary >= 0L ? primary : first;
    }
}
