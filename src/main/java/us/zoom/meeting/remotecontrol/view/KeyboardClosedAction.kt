/*
 * Clears focus from the hidden edit text once the soft keyboard has closed.
 */
package us.zoom.meeting.remotecontrol.view

internal class KeyboardClosedAction(
    private val view: RemoteControlFloaterContainerView,
) : () -> Unit {

    override fun invoke() {
        view.hiddenEditText.clearFocus()
    }
}
