package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.ConfEventListener

/**
 * Lambda class for handling the change of call-to-action items' activation state.
 *
 * @property confInstInfo Information about the conference instance.
 * @property newActiveItemsBytes Byte array representing the newly activated call-to-action items.
 * @property newDeactiveItemsBytes Byte array representing the newly deactivated call-to-action items.
 */
internal class ZmMeetingUISinkOnActivateCTAItemListChangedClosure(
    private val confInstInfo: ConfInstInfo,
    private val newActiveItemsBytes: ByteArray,
    private val newDeactiveItemsBytes: ByteArray
) : (ConfEventListener) -> Unit {

    /**
     * Handles the change of call-to-action items' activation state by notifying the listener.
     *
     * @param listener The listener to be invoked when call-to-action items' activation state changes.
     */
    override fun invoke(listener: ConfEventListener) {
        // Both byte arrays go to the listener as the same references this object holds, so a
        // listener that mutates them changes what later listeners receive from this instance.
        listener.onActiveItemsUpdated(confInstInfo, newActiveItemsBytes, newDeactiveItemsBytes)
    }
}
