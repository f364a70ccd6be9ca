/*
 * Applies the content span's shown or hidden state: span visibility, control button image and
 * floater background change together, and hiding also closes the help dialog.
 */
package us.zoom.meeting.remotecontrol.view

import android.view.View

import us.zoom.videomeetings.R

internal class RemoteControlFloaterContainerViewUpdateContentSpanUiClosure(
    private val isVisible: Boolean,
    private val view: RemoteControlFloaterContainerView,
) : () -> Unit {

    override fun invoke() {
        view.contentSpan.visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (isVisible) {
            view.controlButton.setImageResource(R.drawable.remote_control_button_reverse_bg)
            view.floater.setBackgroundResource(R.drawable.remote_control_drawer)
        } else {
            view.controlButton.setImageResource(R.drawable.remote_control_button)
            // Resource id 0 removes the floater background.
            view.floater.setBackgroundResource(0)
            // takeIf skips the dismiss when the dialog is not showing.
            view.helperDialog.takeIf { it.isShowing }?.dismiss()
        }
    }
}
