/*
 * Stores the conference instance and forwards it to onCloudStarted on whichever ConfEventListener
 * invoke receives. No other argument is captured or passed.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnShareMeetingChatStopClosure (private val confInstInfo: ConfInstInfo):Function1<ConfEventListener, Unit>{
    override fun invoke(dispatchToObservers: ConfEventListener) {
        dispatchToObservers.onCloudStarted(confInstInfo = confInstInfo)
    }

}
