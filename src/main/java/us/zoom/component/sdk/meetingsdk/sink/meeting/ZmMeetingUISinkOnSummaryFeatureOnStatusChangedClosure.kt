/*
 * Pairs one summaryEnabled flag with its conference instance; running the closure on a
 * ConfEventListener calls onSummaryToggled with exactly those values.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnSummaryFeatureOnStatusChangedClosure(
    private val confInstInfo: ConfInstInfo,
    private val summaryEnabled: Boolean,
) : Function1<ConfEventListener, Unit> {
    /**
     * Holds no state beyond its constructor values, so running it again makes an identical call.
     */
    override fun invoke(dispatchToObservers: ConfEventListener) {
        dispatchToObservers.onSummaryToggled(
            confInstInfo = confInstInfo,
            summaryEnabled = summaryEnabled
        )
    }
}
