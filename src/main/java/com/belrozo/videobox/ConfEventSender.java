package com.belrozo.videobox;

/**
 * Sends meeting telemetry events to the native engine: an event name followed by its codes
 * (location, source, feature) in the order the caller gives them.
 */
public class ConfEventSender {

    private ConfEventSender() {
    }

    public static void sendEvent(int eventName, int... codes) {
        sendEventImpl(eventName, codes);
    }

    public static void trackEvent(int eventName, int... codes) {
        sendEventImpl(eventName, codes);
    }

    /** Reports muting or unmuting everyone. */
    public static void sendMuteAllEvent(boolean muteAll) {
        sendMuteAllEventImpl(muteAll);
    }

    private static native void sendEventImpl(int eventName, int[] codes);

    private static native void sendMuteAllEventImpl(boolean muteAll);
}
