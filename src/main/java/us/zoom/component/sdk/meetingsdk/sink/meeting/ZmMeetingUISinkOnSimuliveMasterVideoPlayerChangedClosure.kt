/*
 * Holds a conference instance plus the previous and current join indexes, and forwards them as
 * oriJoinIndex and nowJoinIndex to onJoinIndexChanged. Named arguments keep the two Int values
 * from being swapped if the listener's parameters are reordered.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnSimuliveMasterVideoPlayerChangedClosure(
    private val confInstInfo: ConfInstInfo,
    private val oriJoinIndex: Int,
    private val nowJoinIndex: Int) :
    Function1<ConfEventListener, Unit> {
    override fun invoke(
        dispatchToObservers: ConfEventListener
    ) {
        dispatchToObservers.onJoinIndexChanged(
            confInstInfo = confInstInfo,
            oriJoinIndex = oriJoinIndex,
            nowJoinIndex = nowJoinIndex
        )
    }

}
