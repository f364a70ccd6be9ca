/*
 * Stores a sub-conference creation result when constructed and later hands it, unchanged, to each
 * MeetingRoomStateListener it is invoked with.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.MeetingRoomStateListener

/**
 * Forwards a sub-conference creation result to an observer.
 */
internal class ZmMultiConfEventSinkOnSubConfCreatedClosure(
    private val confInstInfo: ConfInstInfo,
    private val nRoomID: Int,
    private val isOK: Boolean,
    private val subInstHandle: Long
) : (MeetingRoomStateListener) -> Unit {

    override fun invoke(dispatchToObservers: MeetingRoomStateListener) {
        // The arguments keep their constructor order, and nothing is consumed, so repeated calls
        // deliver the same values.
        dispatchToObservers.onSubRoomResult(confInstInfo, nRoomID, isOK, subInstHandle)
    }
}
