package com.belrozo.videobox.utils.meeting;

import android.content.Context;

import androidx.annotation.NonNull;

import us.zoom.videomeetings.R;

/**
 * The kind of meeting as far as asking the host to record goes: whether a request can be sent in
 * it, and the engine's answer on the request entry.
 */
public class MeetingTypeHelper {

    /** A normal meeting: a record request can be sent to the host. */
    public static final int MEETING_TYPE_NORMAL = 0;

    /** The request entry works. */
    public static final int TYPE_AVAILABLE = 0;
    /** The request entry is not offered. */
    public static final int TYPE_UNAVAILABLE = 1;

    private MeetingTypeHelper() {
    }

    /** The engine's kind of the current meeting (MEETING_TYPE_NORMAL or another kind). */
    public static int getMeetingType() {
        return getMeetingTypeImpl();
    }

    /** The state of the request-host-to-record entry (TYPE_AVAILABLE, TYPE_UNAVAILABLE or a disabled state). */
    public static int getRequestRecordType() {
        return getRequestRecordTypeImpl();
    }

    /** What the user is told when the meeting's kind does not let the request go out. */
    @NonNull
    public static String getRecordRequestMessage(@NonNull Context context, int meetingType) {
        return context.getString(R.string.zm_msg_request_host_record_failed_643568);
    }

    private static native int getMeetingTypeImpl();

    private static native int getRequestRecordTypeImpl();
}
