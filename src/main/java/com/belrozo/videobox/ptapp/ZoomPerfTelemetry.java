package com.belrozo.videobox.ptapp;

/**
 * Performance metrics for the engine's telemetry: a start marks when a measured event (login,
 * chat load ...) begins, the engine closes it when the event ends.
 */
public class ZoomPerfTelemetry {

    public static void addPerfTelemetryStart(PTAppProtos.PerfMetricsEvents event) {
        if (event != null) {
            addPerfTelemetryStartImpl(event.toByteArray());
        }
    }

    private static native void addPerfTelemetryStartImpl(byte[] event);

    /** Records a single measured event (one that has no separate start and end). */
    public static void addPerfTelemetry(PTAppProtos.PerfMetricsEvents event) {
        if (event != null) {
            addPerfTelemetryImpl(event.toByteArray());
        }
    }

    private static native void addPerfTelemetryImpl(byte[] event);

    /** Marks the start of a measured event; the end with the same request id closes it. */
    public static void addPerfTelemetryStartWStack(PTAppProtos.PerfMetricsEvents event, String requestId) {
        if (event != null) {
            addPerfTelemetryStartWStackImpl(event.toByteArray(), requestId);
        }
    }

    private static native void addPerfTelemetryStartWStackImpl(byte[] event, String requestId);

    /** Marks the end of the measured event started with the same request id. */
    public static void addPerfTelemetryEndWStack(PTAppProtos.PerfMetricsEvents event, String requestId) {
        if (event != null) {
            addPerfTelemetryEndWStackImpl(event.toByteArray(), requestId);
        }
    }

    private static native void addPerfTelemetryEndWStackImpl(byte[] event, String requestId);
}
