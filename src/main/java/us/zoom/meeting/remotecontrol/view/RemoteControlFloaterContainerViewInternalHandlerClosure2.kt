/*
 * Returns a fresh Handler bound to the main looper on each call.
 */
package us.zoom.meeting.remotecontrol.view

import android.os.Handler
import android.os.Looper

internal object RemoteControlFloaterContainerViewInternalHandlerClosure2 : () -> Handler {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
