package us.zoom.module.api.telemetry

import android.os.Bundle
import us.zoom.bridge.template.IZmService

/**
 * Search telemetry of the chat search: sends one search interaction event (its fields in the
 * bundle) with the event's cluster types, sub-event types and labels.
 */
interface ISearchTelemetryService : IZmService {

    fun trackingPTSearchInteract(
        args: Bundle,
        clusterTypes: List<Int>,
        eventSubTypes: List<Int>,
        labels: List<String>
    )
}
