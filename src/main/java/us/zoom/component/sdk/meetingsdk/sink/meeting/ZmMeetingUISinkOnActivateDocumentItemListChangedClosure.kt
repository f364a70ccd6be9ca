package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

/**
 * Lambda for handling the change in active document items.
 *
 * @property confInstInfo The conference instance information.
 * @property activeItemsBytes The bytes of active items.
 */
internal class ZmMeetingUISinkOnActivateDocumentItemListChangedClosure(
    private val confInstInfo: ConfInstInfo,
    private val activeItemsBytes: ByteArray
) : (ConfEventListener) -> Unit {

    /**
     * Invoked when the active document items change.
     *
     * @param listener The listener to be notified.
     */
    override fun invoke(listener: ConfEventListener) {
        // Forwards the raw active document bytes; decoding them is left to the listener.
        listener.onActiveItemsChanged(confInstInfo, activeItemsBytes)
    }
}
