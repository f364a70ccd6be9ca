/*
 * Builds the message menu items for meeting chat: at most one entry, either pin or unpin thread,
 * and no list of file actions.
 */
package us.zoom.zmeetingmsg.single

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import us.zoom.videomeetings.R
import us.zoom.zmsg.MessageContext
import us.zoom.zmsg.chat.MessageUnitFactory
import us.zoom.zmsg.model.MMZoomFile
import us.zoom.zmsg.util.ChatSessionHelper
import us.zoom.zmsg.view.mm.MessageActionItem
import us.zoom.zmsg.view.mm.MessageItem
import us.zoom.zmsg.view.mm.message.MessageMenuItem

@StabilityInferred(parameters = 0)
class PinThreadMenuProvider(
    private val chatUIContext: MessageContext
): MessageUnitFactory {

    override fun buildMessageUnits(
        activity: FragmentActivity,
        message: MessageItem?,
        isShowNewIcon: Boolean?,
        topPinMessageUnit: ((MessageItem) -> Boolean)?,
        context: Context?
    ): ArrayList<MessageMenuItem> {
        return ArrayList<MessageMenuItem>().apply {

            // This is null when message or topPinMessageUnit is null. Only a true result picks
            // unpin, so null and false both give the pin entry.
            val isChatTopPinMessage = message?.let {  topPinMessageUnit?.invoke(it) }

            // When the helper rejects the message for this messenger, the returned list is empty.
            if (ChatSessionHelper.canShowPinnedMessage(chatUIContext.getMessengerInst(), message)) {
                // second argument is the menu action id: 42 unpins, 39 pins the thread
                if (isChatTopPinMessage == true) {
                    // Labels are null when context is null.
                    add(MessageMenuItem(context?.getString(R.string.zm_lbl_unpin_thread_196619), 42))
                } else {
                    add(MessageMenuItem(context?.getString(R.string.zm_lbl_pin_thread_196619), 39))
                }
            }
        }
    }

    override fun buildFileUnits(
        message: MessageItem,
        activity: FragmentActivity?,
        file: MMZoomFile
    ): List<MessageActionItem>? {
        // Returns null rather than an empty list, because this provider adds no file actions.
        return null
    }
}
