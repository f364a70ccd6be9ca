/*
 * Holds a conference instance, a share source id and the toBoRooms flag; applying it to a
 * ShareListener reports that flag as a BO rooms change for that source.
 */
package us.zoom.component.sdk.meetingsdk.sink.share

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.share.ShareListener

internal class ZmShareUISinkOnShareSourceToBORoomsStatusChangedClosure(
    private val confInstInfo: ConfInstInfo,
    private val shareSourceId: Long,
    private val toBoRooms: Boolean
) :
    Function1<ShareListener, Unit> {
    /**
     * The flag is forwarded as captured, so repeat calls report the same state.
     */
    override fun invoke(dispatchToObservers: ShareListener) {
        dispatchToObservers.onShareBoRoomsChanged(
            confInstInfo,
            shareSourceId,
            toBoRooms
        )
    }
}
