/*
 * Takes the conference instance alone and, when invoked on a ConfEventListener, calls its
 * onRefreshed with it. The closure holds no other state.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnShareMeetingChatStartClosure(private val confInstInfo: ConfInstInfo): Function1<ConfEventListener, Unit>{
    override fun invoke(dispatchToObservers: ConfEventListener) {
        dispatchToObservers.onRefreshed(confInstInfo = confInstInfo)
    }

}
