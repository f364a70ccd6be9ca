/*
 * Pairs an integer result with its conference instance so it can be delivered to a listener's
 * onResultCode method.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnUpgradeThisFreeMeetingClosure(
    private val confInstInfo: ConfInstInfo,
    private val result: Int
) : Function1<ConfEventListener, Unit> {
    /**
     * Every result value, including zero or a negative one, is forwarded unchanged because nothing
     * is checked here.
     */
    override fun invoke(dispatchToObservers: ConfEventListener) {
        dispatchToObservers.onResultCode(confInstInfo = confInstInfo, result = result)
    }
}
