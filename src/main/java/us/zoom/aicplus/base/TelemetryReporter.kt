package us.zoom.aicplus.base

import us.zoom.telemetry.jni.TelemetryHelper

/**
 * Sends the AI Companion+ page's telemetry events.
 */
object TelemetryReporter {

    /** The page's app has loaded: its telemetry scenario starts. */
    fun reportStart() {
        TelemetryHelper.getInstance().sendScenarioStartEvent(2, 55, 23)
    }
}
