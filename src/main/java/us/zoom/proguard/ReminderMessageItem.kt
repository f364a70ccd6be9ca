package us.zoom.proguard

import android.content.Context
import com.belrozo.videobox.ptapp.IMProtos
import us.zoom.zimmsg.module.ZmMessengerModule
import us.zoom.zmsg.view.mm.MessageItem

/**
 * A row of the reminders list: the reminder, the item of its message once loaded, the text of when
 * it reminds, the time it was highlighted (0 when not) and whether the row must be redrawn.
 */
class ReminderMessageItem(val reminderInfo: IMProtos.ReminderInfo) {
    var messageItem: MessageItem? = null
    var reminderText: String? = null
    var highlightTime: Long = 0
    var needsRefresh: Boolean = false

    /** Loads the item of the reminder's message; false when the message is not held or can't be shown. */
    fun isReady(context: Context): Boolean {
        if (messageItem != null) {
            return true
        }
        val messenger = MessengerProvider.getZoomMessenger() ?: return false
        val session = messenger.getSessionById(reminderInfo.session) ?: return false
        val message = session.getMessageById(reminderInfo.msgId)
            ?: session.getMessageByServerTime(reminderInfo.svrTime, true) ?: return false
        messageItem = ReminderRepository(ZmMessengerModule.getInstance())
            .createMessageItem(message, reminderInfo.session)
        return messageItem != null
    }

    /** Whether the reminder's message can still be fetched: its session exists. */
    fun isLoadable(): Boolean {
        val messenger = MessengerProvider.getZoomMessenger() ?: return false
        return messenger.getSessionById(reminderInfo.session) != null
    }
}
