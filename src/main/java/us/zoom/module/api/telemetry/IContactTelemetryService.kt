/*
 * Extends IZmService with one call that reports an interaction event, passing every dimension of
 * the event as an integer code.
 */
package us.zoom.module.api.telemetry

import us.zoom.bridge.template.IZmService

/**
 * @Description:
 * Tracking Phone V2 Module Telemetry Service
 */
interface IContactTelemetryService: IZmService {

    fun trackingPhoneV2InteractionEvents(featureName: Int,
                                         eventType: Int,
                                         eventLocation: Int,
                                         eventName: Int,
                                         eventSource: Int)

}
