package us.zoom.proguard

import com.belrozo.videobox.ptapp.IMProtos

/**
 * One reminder of the reminders list: the reminder the messenger holds and whether the list
 * highlights it right now.
 */
data class ReminderItem(
    val reminderInfo: IMProtos.ReminderInfo,
    val highlighted: Boolean = false
) {
    val sessionId: String?
        get() = reminderInfo.session

    val serverTime: Long
        get() = reminderInfo.svrTime
}
