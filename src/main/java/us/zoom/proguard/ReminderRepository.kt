package us.zoom.proguard

import com.belrozo.videobox.ptapp.IMProtos
import us.zoom.zmsg.model.ZmBuddyMetaInfo
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage
import us.zoom.zmsg.view.mm.MessageItem

/**
 * The messenger's message reminders, keyed by session id and the message's server time: the list,
 * the unread count, syncing their messages, and marking them done or closing them.
 */
class ReminderRepository(private val messengerInst: MessengerInstance) {

    fun getReminders(): List<IMProtos.ReminderInfo> {
        return messengerInst.zoomMessenger?.getReminders() ?: emptyList()
    }

    /** The reminder's index in the list, or null when it has none. */
    fun getReminderPosition(sessionId: String?, serverTime: Long): Int? {
        val index = getReminders().indexOfFirst { it.session == sessionId && it.svrTime == serverTime }
        return if (index >= 0) index else null
    }

    fun hasReminder(sessionId: String?, serverTime: Long): Boolean {
        return getReminderPosition(sessionId, serverTime) != null
    }

    /** 0 when the reminder was marked done, else the engine's error code. */
    fun markReminderDone(sessionId: String?, serverTime: Long): Int {
        return messengerInst.zoomMessenger?.markReminderDone(sessionId, serverTime) ?: -1
    }

    fun closeReminder(sessionId: String?, serverTime: Long): Int {
        return messengerInst.zoomMessenger?.closeReminder(sessionId, serverTime) ?: -1
    }

    /** Negative while the reminders are not loaded yet. */
    fun getUnreadCount(): Int {
        return messengerInst.zoomMessenger?.reminderUnreadCount ?: -1
    }

    fun resetUnreadCount() {
        messengerInst.zoomMessenger?.resetReminderUnreadCount()
    }

    fun syncReminders() {
        messengerInst.zoomMessenger?.syncReminderMessages()
    }

    fun hasReminders(): Boolean {
        return getReminders().isNotEmpty()
    }

    /** The reminders still ahead (not yet due). */
    fun getPendingCount(): Int {
        return getReminders().count { it.timeout > 0 }
    }

    fun applyOption(type: Int, value: Int) {
        messengerInst.zoomMessenger?.setReminderOption(type, value)
    }

    /** The list item of a reminder's message (in sessionId when known), or null when it cannot be built. */
    fun createMessageItem(message: ZoomMessage, sessionId: String? = null): MessageItem? {
        val messenger = messengerInst.zoomMessenger ?: return null
        val isGroup = sessionId?.let { messenger.getSessionById(it)?.isGroup } ?: false
        val myself = ZmBuddyMetaInfo.fromZoomBuddy(messenger.myself, messengerInst)
        return MessageItem.create(messengerInst, null, message, sessionId, messenger, isGroup,
            false, null, myself, null, false)
    }
}
