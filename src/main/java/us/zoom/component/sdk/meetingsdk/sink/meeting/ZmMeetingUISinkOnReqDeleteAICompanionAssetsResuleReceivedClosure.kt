/*
 * Captures a conference instance, an action code and a success flag when built, then forwards all
 * three unchanged, by name, to OnReqDeleteAICompanionAssetsResuleReceived on whatever
 * ConfEventListener it is invoked with.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

/**
 * The fields are immutable, so one instance can be invoked on many listeners and makes the same
 * call each time.
 */
internal class ZmMeetingUISinkOnReqDeleteAICompanionAssetsResuleReceivedClosure(
    private val confInstInfo: ConfInstInfo,
    private val action: Long,
    private val success: Boolean) :
    Function1<ConfEventListener, Unit> {
    override fun invoke(
        dispatchToObservers: ConfEventListener
    ) {
        dispatchToObservers.OnReqDeleteAICompanionAssetsResuleReceived(
            confInstInfo = confInstInfo,
            action = action,
            success = success
        )
    }

}
