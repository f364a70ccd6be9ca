/*
 * Holds the data of a sub-conference destroying event and, when invoked as a function, passes it
 * to the given MeetingRoomStateListener.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.MeetingRoomStateListener

/**
 * Forwards a sub-conference destroying event to an observer.
 */
internal class ZmMultiConfEventSinkOnSubConfDestroyingClosure(
    private val confInstInfo: ConfInstInfo,
    private val nRoomID: Int,
    private val subInstHandle: Long
) : (MeetingRoomStateListener) -> Unit {

    override fun invoke(dispatchToObservers: MeetingRoomStateListener) {
        // The event is delivered through onSubRoomHandle; unlike the creation closure, no success
        // flag is passed.
        dispatchToObservers.onSubRoomHandle(confInstInfo, nRoomID, subInstHandle)
    }
}
