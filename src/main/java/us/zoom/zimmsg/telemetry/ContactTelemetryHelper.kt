/*
 * Forwards a phone interaction event, with its five integer arguments unchanged, to the telemetry
 * service that ServiceLocator returns. When no service is registered, the event is silently
 * dropped.
 */
package us.zoom.zimmsg.telemetry

import com.belrozo.videobox.ServiceLocator
import us.zoom.module.api.telemetry.IContactTelemetryService

object ContactTelemetryHelper {

    fun trackPhoneInteractionEvent(featureName: Int, eventType: Int, eventLocation: Int, eventName: Int, eventSource: Int) {
        val iContactTelemetryService: IContactTelemetryService? = ServiceLocator.getService(IContactTelemetryService::class.java) as IContactTelemetryService?
        if (iContactTelemetryService != null) {
            iContactTelemetryService.trackingPhoneV2InteractionEvents(featureName, eventType, eventLocation, eventName, eventSource)
        }
    }
}
