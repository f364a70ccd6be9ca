package com.belrozo.videobox.ptapp;

/**
 * Perf telemetry starts of the chat screens, kept by the engine: the engine closes each measured
 * event when the screen finishes the work it times.
 */
public class ZoomPerfTelemetryHelper {

    /** The kind of session being opened, as the engine's open-session event counts it. */
    public enum OpenSessionType {
        ONE_TO_ONE(0),
        MUC_OR_CHANNEL(1);

        private final int value;

        OpenSessionType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /** Marks the start of sorting the left-bar chat list. */
    public static void addSortLeftBarHandlerStart() {
        addSortLeftBarHandlerStartImpl();
    }

    /** Marks the start of opening a chat session of the given kind. */
    public static void addOpenSessionActionPerfTelemetryStart(OpenSessionType type) {
        if (type != null) {
            addOpenSessionActionPerfTelemetryStartImpl(type.getValue());
        }
    }

    private static native void addSortLeftBarHandlerStartImpl();

    private static native void addOpenSessionActionPerfTelemetryStartImpl(int type);
}
