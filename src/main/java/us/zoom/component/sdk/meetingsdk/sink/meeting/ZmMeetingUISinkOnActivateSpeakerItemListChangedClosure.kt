package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

/**
 * Lambda for handling the change in active speaker items.
 *
 * @property confInstInfo The conference instance information.
 * @property activeItemsBytes The bytes of active items.
 */
internal class ZmMeetingUISinkOnActivateSpeakerItemListChangedClosure(
    private val confInstInfo: ConfInstInfo,
    private val activeItemsBytes: ByteArray
) : (ConfEventListener) -> Unit {

    /**
     * Invoked when the active speaker items change.
     *
     * @param listener The listener to be notified.
     */
    override fun invoke(listener: ConfEventListener) {
        // Forwards the raw active speaker bytes through onActiveItemsReceived, a different
        // callback from the one the document closure uses.
        listener.onActiveItemsReceived(confInstInfo, activeItemsBytes)
    }
}
