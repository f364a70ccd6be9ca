/*
 * Keeps the outcome of a sub-conference switch and, when invoked, reports it to the supplied
 * MeetingRoomStateListener.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.MeetingRoomStateListener

/**
 * Forwards a sub-conference switch result to an observer.
 */
internal class ZmMultiConfEventSinkOnSwitchSubClosure(
    private val confInstInfo: ConfInstInfo,
    private val nRoomID: Int,
    private val errorCode: Int
) : (MeetingRoomStateListener) -> Unit {

    override fun invoke(dispatchToObservers: MeetingRoomStateListener) {
        // The switch result is delivered as an error report, with errorCode passed through
        // unchanged alongside the room ID.
        dispatchToObservers.onRoomErrorReported(confInstInfo, nRoomID, errorCode)
    }
}
