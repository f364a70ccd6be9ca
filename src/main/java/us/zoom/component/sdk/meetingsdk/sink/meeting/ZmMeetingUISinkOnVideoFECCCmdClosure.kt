/*
 * Captures eight values: the conference instance, an Int command, three Long values named
 * commander, executive and receiver, a Long cameraIndex, an Int reason and a Long userInfo, then
 * passes all of them to onCameraCommand.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnVideoFECCCmdClosure(
    private val confInstInfo: ConfInstInfo,
    private val command: Int,
    private val commander: Long,
    private val executive: Long,
    private val receiver: Long,
    private val cameraIndex: Long,
    private val reason: Int,
    private val userInfo: Long,
) : Function1<ConfEventListener, Unit> {
    /**
     * The arguments are listed in a different order from the constructor, but named arguments bind
     * each value to the parameter of the same name, so the order makes no difference to what the
     * listener receives.
     */
    override fun invoke(dispatchToObservers: ConfEventListener) {
        dispatchToObservers.onCameraCommand(
            confInstInfo = confInstInfo,
            receiver = receiver,
            reason = reason,
            userInfo = userInfo,
            command = command,
            commander = commander,
            executive = executive,
            cameraIndex = cameraIndex
        )
    }
}
