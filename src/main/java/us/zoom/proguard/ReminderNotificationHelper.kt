package us.zoom.proguard

import android.content.Context
import us.zoom.videomeetings.R
import us.zoom.zmsg.view.mm.MessageItem

/**
 * The text of a reminder's notification.
 */
object ReminderNotificationHelper {

    /** The reminder's note when it has one, else its message's text, else the plain reminder title. */
    fun buildNotificationBody(item: MessageItem?, note: String?, context: Context): String {
        if (!note.isNullOrEmpty()) {
            return note
        }
        val text = item?.messageText
        if (!text.isNullOrEmpty()) {
            return text.toString()
        }
        return context.getString(R.string.zm_mm_notification_reminder_285622)
    }
}
