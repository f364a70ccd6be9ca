/*
 * Exposes the SDK's two entry containers, one for meeting controls and one for conference sinks.
 */
package us.zoom.component.sdk.meetingsdk.api

import us.zoom.component.sdk.meetingsdk.api.container.MeetingServiceContainer
import us.zoom.component.sdk.meetingsdk.api.container.SinkContainer

interface MeetingSdkApi {
    fun getConfContainer(): SinkContainer
    fun getMeetingContainer(): MeetingServiceContainer
}
