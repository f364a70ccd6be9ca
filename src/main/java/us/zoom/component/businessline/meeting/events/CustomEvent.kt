/*
 * Meeting events sent over the bus, each carrying either an X/Y position pair or an integer
 * request id.
 */
package us.zoom.component.businessline.meeting.events

sealed class CustomEvent {
    class CoordinatesEvent(val positionX: Float, val positionY: Float) : CustomEvent()
    class RequestEvent(val requestId: Int) : CustomEvent()

}
