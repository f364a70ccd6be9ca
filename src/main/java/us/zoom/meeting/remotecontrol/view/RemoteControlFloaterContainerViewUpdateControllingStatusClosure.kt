/*
 * Turns control on or off: focus moves to or from the hidden edit text, the content span is
 * refreshed, then the listener, if set, is told the new state.
 */
package us.zoom.meeting.remotecontrol.view

internal class RemoteControlFloaterContainerViewUpdateControllingStatusClosure(
    private val enableControl: Boolean,
    private val view: RemoteControlFloaterContainerView,
) : () -> Unit {
    override fun invoke() {
        if (enableControl) {
            view.hiddenEditText.requestFocus()
        } else {
            view.hiddenEditText.clearFocus()
        }
        view.updateContentSpanUi(isControlling = enableControl)
        view.remoteControlFloaterContainerListener?.onControllingChanged(enableControl, view)
    }
}
