/*
 * Records a conference instance, a Long renderInfo, an integer run type and a device id string,
 * and passes all four in that order to onVideoDeviceRunStarted on the supplied listener.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnMyVideoDeviceRunStartedClosure(
    private val confInstInfo: ConfInstInfo,
    private val renderInfo: Long,
    private val runType: Int,
    private val deviceId: String
) : (ConfEventListener) -> Unit {

    override fun invoke(listener: ConfEventListener) {
        listener.onVideoDeviceRunStarted(confInstInfo, renderInfo, runType, deviceId)
    }
}
