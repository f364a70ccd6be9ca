/*
 * Captures a conference instance, an integer level and a mic flag, and delivers them unchanged to
 * OnMyAudioLevelChanged on the listener given to invoke.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnMyAudioLevelChangedClosure(
    private val confInstInfo: ConfInstInfo,
    private val level: Int,
    private val isMic: Boolean
) : (ConfEventListener) -> Unit {

    override fun invoke(listener: ConfEventListener) {
        listener.OnMyAudioLevelChanged(confInstInfo, level, isMic)
    }
}
