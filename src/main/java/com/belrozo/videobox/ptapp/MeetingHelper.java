package com.belrozo.videobox.ptapp;

import androidx.annotation.Nullable;

/**
 * The engine's meeting list helper outside meetings, held by its native handle.
 */
public class MeetingHelper {

    private final long mNativeHandle;

    public MeetingHelper(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    /**
     * Asks the engine for a scheduled meeting's details (by number, occurrence time, master event
     * and organizer); the result arrives later through the meeting callbacks. False when not sent.
     */
    public boolean getMeetingDetailForScheduler(@Nullable String meetingNumber, long occurrenceTime,
                                                @Nullable String masterEventId, @Nullable String organizerId) {
        if (mNativeHandle == 0) {
            return false;
        }
        return getMeetingDetailForSchedulerImpl(mNativeHandle, meetingNumber, occurrenceTime, masterEventId, organizerId);
    }

    private native boolean getMeetingDetailForSchedulerImpl(long nativeHandle, @Nullable String meetingNumber,
                                                            long occurrenceTime, @Nullable String masterEventId,
                                                            @Nullable String organizerId);

    /** Whether calendar events are kept out of the meeting list. */
    public boolean needFilterOutCalendarEvents() {
        if (mNativeHandle == 0) {
            return false;
        }
        return needFilterOutCalendarEventsImpl(mNativeHandle);
    }

    /** The synced calendar events; null when there are none or they cannot be read. */
    @Nullable
    public PTAppProtos.GoogCalendarEventList getCalendarEvents() {
        if (mNativeHandle == 0) {
            return null;
        }
        byte[] data = getCalendarEventsImpl(mNativeHandle);
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return PTAppProtos.GoogCalendarEventList.parseFrom(data);
        } catch (Exception e) {
            return null;
        }
    }

    /** How many scheduled meetings the list shows after filtering. */
    public int getFilteredMeetingCount() {
        if (mNativeHandle == 0) {
            return 0;
        }
        return getFilteredMeetingCountImpl(mNativeHandle);
    }

    /** The filtered list's meeting at index; null when there is none. */
    @Nullable
    public MeetingInfoProtos.MeetingInfoProto getFilteredMeetingItemByIndex(int index) {
        if (mNativeHandle == 0) {
            return null;
        }
        return parseMeetingInfo(getFilteredMeetingItemByIndexImpl(mNativeHandle, index));
    }

    /** One occurrence of a scheduled meeting, by number, occurrence time and master event; null when there is none. */
    @Nullable
    public MeetingInfoProtos.MeetingInfoProto getMeetingItemDataByNumber(long meetingNumber, long occurrenceTime,
                                                                        @Nullable String masterEventId) {
        if (mNativeHandle == 0) {
            return null;
        }
        return parseMeetingInfo(getMeetingItemDataByNumberImpl(mNativeHandle, meetingNumber, occurrenceTime, masterEventId));
    }

    /** Whether the engine is still loading the meeting list. */
    public boolean isLoadingMeetingList() {
        if (mNativeHandle == 0) {
            return false;
        }
        return isLoadingMeetingListImpl(mNativeHandle);
    }

    /** Whether the server has more pages of the meeting list. */
    public boolean isMeetingListHasMorePage() {
        if (mNativeHandle == 0) {
            return false;
        }
        return isMeetingListHasMorePageImpl(mNativeHandle);
    }

    @Nullable
    private static MeetingInfoProtos.MeetingInfoProto parseMeetingInfo(@Nullable byte[] data) {
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return MeetingInfoProtos.MeetingInfoProto.parseFrom(data);
        } catch (Exception e) {
            return null;
        }
    }

    private native boolean needFilterOutCalendarEventsImpl(long nativeHandle);

    @Nullable
    private native byte[] getCalendarEventsImpl(long nativeHandle);

    private native int getFilteredMeetingCountImpl(long nativeHandle);

    @Nullable
    private native byte[] getFilteredMeetingItemByIndexImpl(long nativeHandle, int index);

    @Nullable
    private native byte[] getMeetingItemDataByNumberImpl(long nativeHandle, long meetingNumber, long occurrenceTime,
                                                         @Nullable String masterEventId);

    private native boolean isLoadingMeetingListImpl(long nativeHandle);

    private native boolean isMeetingListHasMorePageImpl(long nativeHandle);

    /**
     * Asks the engine for the cloud meeting list: the next page when loadMore, else from the start
     * (refresh reloads what is cached); the result arrives through the meeting callbacks.
     */
    public boolean listMeeting(boolean loadMore, boolean calendarOnly, boolean refresh) {
        if (mNativeHandle == 0) {
            return false;
        }
        return listMeetingImpl(mNativeHandle, loadMore, calendarOnly, refresh);
    }

    /** Asks the engine for the calendar integration config; the answer arrives as onCalendarConfigReady. */
    public boolean pullCalendarIntegrationConfig() {
        if (mNativeHandle == 0) {
            return false;
        }
        return pullCalendarIntegrationConfigImpl(mNativeHandle);
    }

    private native boolean listMeetingImpl(long nativeHandle, boolean loadMore, boolean calendarOnly, boolean refresh);

    private native boolean pullCalendarIntegrationConfigImpl(long nativeHandle);

    /**
     * Has the engine write the meeting's calendar file (ICS) for sharing: names, the time zone id, the
     * occurrence time (0 for the whole series) and any extra content.
     */
    public boolean createIcsFileFromMeeting(@Nullable MeetingInfoProtos.MeetingInfoProto meetingInfo,
                                            @Nullable String[] names, @Nullable String timeZoneId, long occurrenceTime,
                                            @Nullable String extra) {
        if (mNativeHandle == 0 || meetingInfo == null) {
            return false;
        }
        return createIcsFileFromMeetingImpl(mNativeHandle, meetingInfo.toByteArray(), names, timeZoneId,
                occurrenceTime, extra);
    }

    /** Shows the meetings of this host (user id) in the meeting list. */
    public boolean setFilterPerson(@Nullable String person) {
        if (mNativeHandle == 0) {
            return false;
        }
        return setFilterPersonImpl(mNativeHandle, person);
    }

    private native boolean createIcsFileFromMeetingImpl(long nativeHandle, byte[] meetingInfo, @Nullable String[] names,
                                                        @Nullable String timeZoneId, long occurrenceTime,
                                                        @Nullable String extra);

    private native boolean setFilterPersonImpl(long nativeHandle, @Nullable String person);

    /** Sends a new meeting to be scheduled for hostId in the time zone; false when not sent. */
    public boolean scheduleMeeting(@Nullable MeetingInfoProtos.MeetingInfoProto meeting, @Nullable String timeZoneId,
                                   @Nullable String hostId) {
        if (mNativeHandle == 0 || meeting == null) {
            return false;
        }
        return scheduleMeetingImpl(mNativeHandle, meeting.toByteArray(), timeZoneId, hostId);
    }

    private native boolean scheduleMeetingImpl(long nativeHandle, byte[] meeting, @Nullable String timeZoneId,
                                               @Nullable String hostId);

    /** Sends the changes of a whole scheduled meeting (all occurrences); false when not sent. */
    public boolean editMeeting(@Nullable MeetingInfoProtos.MeetingInfoProto meeting, @Nullable String timeZoneId) {
        if (mNativeHandle == 0 || meeting == null) {
            return false;
        }
        return editMeetingImpl(mNativeHandle, meeting.toByteArray(), timeZoneId);
    }

    private native boolean editMeetingImpl(long nativeHandle, byte[] meeting, @Nullable String timeZoneId);

    /**
     * Sends the changes of one occurrence of a recurring meeting (by its occurrence time and master
     * event); false when not sent.
     */
    public boolean editMeetingWithTime(@Nullable MeetingInfoProtos.MeetingInfoProto meeting, @Nullable String timeZoneId,
                                       long occurrenceTime, @Nullable String masterEventId) {
        if (mNativeHandle == 0 || meeting == null) {
            return false;
        }
        return editMeetingWithTimeImpl(mNativeHandle, meeting.toByteArray(), timeZoneId, occurrenceTime, masterEventId);
    }

    private native boolean editMeetingWithTimeImpl(long nativeHandle, byte[] meeting, @Nullable String timeZoneId,
                                                   long occurrenceTime, @Nullable String masterEventId);

    /** Whether the account makes every meeting use the PMI. */
    public boolean alwaysUsePMI() {
        if (mNativeHandle == 0) {
            return false;
        }
        return alwaysUsePMIImpl(mNativeHandle);
    }

    private native boolean alwaysUsePMIImpl(long nativeHandle);

    /** The user's setting to always turn video on when a meeting starts on mobile. */
    public boolean alwaysMobileVideoOn() {
        if (mNativeHandle == 0) {
            return false;
        }
        return alwaysMobileVideoOnImpl(mNativeHandle);
    }

    private native boolean alwaysMobileVideoOnImpl(long nativeHandle);
}
