/*
 * Holds a conference instance and a success flag, and delivers both to onPageResult on the
 * listener supplied to invoke. The flag is forwarded as received, with no branching on its value.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnSessionBrandingAppearanceInfoResultClosure(
    private val confInstInfo: ConfInstInfo,
    private val success: Boolean) :
    Function1<ConfEventListener, Unit> {
    override fun invoke(
        dispatchToObservers: ConfEventListener
    ) {
        dispatchToObservers.onPageResult(
            confInstInfo = confInstInfo,
            success = success
        )
    }

}
