package com.belrozo.videobox;

/**
 * Stand-in for the engine's meeting connection state: 0 no meeting, 1 a meeting is connecting, 2 in a meeting.
 */
public final class MeetingSettings {

    private MeetingSettings() {
    }

    public static int getConnectionState() {
        return getConnectionStateImpl();
    }

    private static native int getConnectionStateImpl();
}
