/*
 * Carries a conference info, a sender id and a transparency integer, forwarded as one
 * onTransparencyChanged call when the closure is applied to a listener.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

internal class ZmMeetingUISinkOnGalleryPlusTransparencyChangedClosure constructor(
    private val confInstInfo: ConfInstInfo,
    private val senderId: Long,
    private val transparency: Int
) : (ConfEventListener) -> Unit {

    /**
     * No range check is made on transparency before it is passed on.
     */
    override fun invoke(dispatchToObservers: ConfEventListener) {
        dispatchToObservers.onTransparencyChanged(confInstInfo, senderId, transparency)
    }
}
