/*
 * Callback for visibility changes and raw touch coordinates in remote-control views.
 */
package us.zoom.meeting.remotecontrol.view.base

interface RemoteControlTouchListener {
    fun onVisibilityChanged(isVisible: Boolean)
    fun onRawTouch(rawX: Float, rawY: Float)
}
