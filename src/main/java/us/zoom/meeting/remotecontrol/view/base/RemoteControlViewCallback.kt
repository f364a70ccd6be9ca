/*
 * Pushes parent height, description, controlling and visibility state into a remote-control view,
 * reports whether control is active, and signals control start and stop.
 */
package us.zoom.meeting.remotecontrol.view.base

interface RemoteControlViewCallback {
    fun setParentHeight(parentHeight: Int)
    fun setDescription(description: String)
    fun setControlling(isControlling: Boolean)
    fun setVisible(isVisible: Boolean)
    fun isControllingActive(): Boolean
    fun onControlStarted()
    fun onControlStopped()
}
