/*
 * Sends fixed scenario start, scenario end and step events through the TelemetryHelper singleton.
 * The numeric arguments are passed to the helper unchanged.
 */
package us.zoom.aicplus.base

import us.zoom.telemetry.jni.TelemetryHelper

object AicPlusPageTelemetry {

    fun reportStart() {
        TelemetryHelper.getInstance().sendScenarioStartEvent(2, 55, 23)
    }

    fun reportEnd() {
        TelemetryHelper.getInstance()
            .sendScenarioEndEvent(2, 55, 20)
    }

    fun reportPageFinished() {
        TelemetryHelper.getInstance().sendScenarioStepStart(2, 22)
    }

    fun reportPageStarted() {
        TelemetryHelper.getInstance().sendScenarioStepStart(2, 21)
    }
}
