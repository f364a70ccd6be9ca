package us.zoom.aicplus.base

import us.zoom.telemetry.jni.TelemetryHelper

/**
 * Each method sends a fixed telemetry event through the shared helper.
 */
object a_2 {

    fun a() {
        TelemetryHelper.getInstance().sendScenarioStartEvent(2, 55, 23)
    }

    fun b() {
        TelemetryHelper.getInstance()
            .sendScenarioEndEvent(2, 55, 20)
    }

    fun c() {
        TelemetryHelper.getInstance().sendScenarioStepStart(2, 22)
    }

    fun d() {
        TelemetryHelper.getInstance().sendScenarioStepStart(2, 21)
    }
}
