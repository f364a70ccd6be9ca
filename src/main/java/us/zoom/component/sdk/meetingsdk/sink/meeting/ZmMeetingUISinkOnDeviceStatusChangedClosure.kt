/*
 * Holds a conference info, a command code and a result code, and replays them as one onCmdResult
 * call when invoked with a listener.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnDeviceStatusChangedClosure constructor(
    private val confInstInfo: ConfInstInfo,
    private val cmd: Int,
    private val ret: Int
) : (ConfEventListener) -> Unit {

    /**
     * cmd and ret are not checked or mapped here.
     */
    override fun invoke(dispatchToObservers: ConfEventListener) {
        dispatchToObservers.onCmdResult(confInstInfo, cmd, ret)
    }
}
