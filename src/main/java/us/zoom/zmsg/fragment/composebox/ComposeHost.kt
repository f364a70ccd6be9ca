/*
 * The compose box's view of its host: activity (may be null), message context, visibility, session
 * state and content check.
 */
package us.zoom.zmsg.fragment.composebox

import androidx.fragment.app.FragmentActivity
import us.zoom.zmsg.MessageContext

interface ComposeHost {
    val activity: FragmentActivity?
    val messageHost: MessageContext
    val isShowing: Boolean
    val composeState: SessionBean
    fun hasContent(): Boolean

}
