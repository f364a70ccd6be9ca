package us.zoom.zmsg.repository

/**
 * Message reminders of one messenger, keyed by session id and the message's server time.
 */
interface RemindersRepository {
    fun hasReminder(sessionId: String?, serverTime: Long): Boolean
    /** 0 when the reminder was cancelled, else the engine's error code. */
    fun cancelReminder(sessionId: String?, serverTime: Long): Int
}
