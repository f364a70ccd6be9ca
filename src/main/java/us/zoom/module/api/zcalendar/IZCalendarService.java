package us.zoom.module.api.zcalendar;

import android.app.Activity;

import androidx.annotation.Nullable;

import us.zoom.bridge.template.IZmService;

/**
 * The calendar module: its cached events, opening an event's details, and the buddy presence
 * changes it follows.
 */
public interface IZCalendarService extends IZmService {
    @Nullable
    byte[] getCachedEvents();

    /** Opens the details of the calendar event of the given meeting number. */
    void openCalendarEventDetail(@Nullable Activity activity, long meetingNumber);

    /** Opens the details of the calendar event with the given id. */
    void openCalendarEventDetail_v2(@Nullable Activity activity, @Nullable String eventId);

    /** The presence subscriptions of these buddies (emails index-aligned, null when unknown) expire. */
    void onBuddySubscribeExpired(@Nullable String[] jids, @Nullable String[] emails);

    void onBuddyChanged(@Nullable String[] jids, boolean avatarUpdated);
}
