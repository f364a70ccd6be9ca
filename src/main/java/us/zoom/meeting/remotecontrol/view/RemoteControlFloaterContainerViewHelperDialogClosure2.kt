/*
 * Builds a new untitled Dialog on each call, showing the remote control help layout and closing
 * when touched outside.
 */
package us.zoom.meeting.remotecontrol.view

import android.app.Dialog
import android.content.Context
import android.view.Window

import us.zoom.videomeetings.R

internal class RemoteControlFloaterContainerViewHelperDialogClosure2(
    private val context: Context,
) : () -> Dialog {

    override fun invoke(): Dialog {
        return Dialog(context).apply {
            // This must come before setContentView, because window features have to be requested
            // before content is added.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.remote_control_help_dialog)
            setCanceledOnTouchOutside(true)
        }
    }
}
