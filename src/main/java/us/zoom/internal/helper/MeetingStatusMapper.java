package us.zoom.internal.helper;

import us.zoom.sdk.MeetingStatus;

/**
 * Maps the meeting engine's meeting-status code to the SDK's {@link MeetingStatus}.
 */
public final class MeetingStatusMapper {

    private MeetingStatusMapper() {
    }

    /**
     * No engine codes are visible here, so the code is read as the position in MeetingStatus's
     * declared order; codes outside it are UNKNOWN.
     */
    public static MeetingStatus toMeetingStatus(int code) {
        MeetingStatus[] values = MeetingStatus.values();
        if (code < 0 || code >= values.length) {
            return MeetingStatus.MEETING_STATUS_UNKNOWN;
        }
        return values[code];
    }
}
