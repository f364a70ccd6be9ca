/*
 * Gesture callbacks that each default to returning false, so an implementer overrides only the
 * gestures it handles.
 */
package us.zoom.meeting.remotecontrol.listener

interface RemoteControlGestureListener {

    fun onSingleTap(x: Float, y: Float): Boolean {
        return false
    }

    fun onDoubleClick(x: Float, y: Float): Boolean {
        return false
    }

    /**
     * Receives offsets both from the gesture's start and from the previous event.
     */
    fun onDoubleDragging(dxFromBegin: Float, dyFromBegin: Float, dxFromLast: Float, dyFromLast: Float): Boolean {
        return false
    }

    fun onLongClick(x: Float, y: Float): Boolean {
        return false
    }
}
