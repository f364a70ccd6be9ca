/*
 * A routed telemetry service that forwards Phone V2 interaction events to the SIP call manager. It
 * ignores bridge messages and supplies no module lifecycle.
 */
package com.belrozo.videobox

import com.belrozo.videobox.sip.server.CmmSIPCallManager
import us.zoom.annotation.ZmRoute
import us.zoom.bridge.template.BridgeMessage
import us.zoom.core.interfaces.ModuleLifecycle
import us.zoom.core.model.ZmMainboardType
import us.zoom.module.api.telemetry.IContactTelemetryService

/**
 * This registration lets callers look up this implementation by its group, name and path.
 */
@ZmRoute(
    group = "videobox",
    name = "IContactTelemetryService",
    path = "/videbox/IContactTelemetryService"
)
class ZmContactTelemetryServiceImpl : IContactTelemetryService {
    override fun getModuleName(): String {
        return "contact telemetry"
    }

    override fun <T> onMessageReceived(msg: BridgeMessage<T>) {
    }

    override fun createModule(mainboardType: ZmMainboardType): ModuleLifecycle? {
        return null
    }

    override fun trackingPhoneV2InteractionEvents(
        featureName: Int,
        eventType: Int,
        eventLocation: Int,
        eventName: Int,
        eventSource: Int
    ) {
        // The five integer codes are passed through unchanged, in the same order.
        CmmSIPCallManager.getInstance().trackPhoneV2InteractionEvents(featureName, eventType, eventLocation, eventName, eventSource)
    }
}
