package us.zoom.aicplus.base

import us.zoom.telemetry.jni.TelemetryHelper

/**
 * Each method sends a fixed telemetry event through the shared helper.
 */
object a_2 {

    fun a() {
        TelemetryHelper.a().a(2, 55, 23)
    }

    fun b() {
        TelemetryHelper.a()
            .b(2, 55, 20)
    }

    fun c() {
        TelemetryHelper.a().b(2, 22)
    }

    fun d() {
        TelemetryHelper.a().b(2, 21)
    }
}
