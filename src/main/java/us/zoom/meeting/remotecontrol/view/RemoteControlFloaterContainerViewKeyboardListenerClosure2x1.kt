/*
 * A keyboard listener that ignores openings; when the keyboard closes it posts a
 * KeyboardClosedAction, so the hidden edit text loses focus on a later pass.
 */
package us.zoom.meeting.remotecontrol.view

import us.zoom.uicommon.widget.view.ZMKeyboardDetector

class RemoteControlFloaterContainerViewKeyboardListenerClosure2x1(
    private val view: RemoteControlFloaterContainerView,
) : ZMKeyboardDetector.KeyboardListener {
    override fun onKeyboardOpen() {
        // no-op
    }

    override fun onKeyboardClosed() {
        view.post(
            KeyboardClosedAction(
                view = view,
            )
        )
    }
}
