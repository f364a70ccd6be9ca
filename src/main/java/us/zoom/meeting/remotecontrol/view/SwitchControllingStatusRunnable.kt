/*
 * Toggles control only when the host reports support: a visible content span gives false, a hidden
 * one true, and a null host does nothing.
 */
package us.zoom.meeting.remotecontrol.view

class SwitchControllingStatusRunnable(
    private val view: RemoteControlFloaterContainerView,
) : Runnable {
    override fun run() {
        if (view.remoteControlFloaterContainerHost?.isSupported == true) {
            view.updateControllingStatus(
                enbaleControl = view.isContentSpanVisible().not(),
            )
        }
    }
}
