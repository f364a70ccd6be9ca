/*
 * Holds a message's session, message and thread IDs with their server times, plus a message item
 * and body that can both be replaced.
 */
package us.zoom.zimmsg.viewmodel.bo

import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.zmsg.view.mm.MessageItem

@StabilityInferred(parameters = 0)
data class MessageInfoBySender(
    val sessionID: String,
    val messageID: String,
    val messageSvr: Long,
    val threadID: String,
    val threadSvr: Long,
    var message: MessageItem,
    var body: CharSequence,
)
