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
}
