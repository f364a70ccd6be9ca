package us.zoom.zmsg.repository

/**
 * The message reminders already shown as notifications (from a push), by session id and the
 * message's server time, so the messenger's own reminder does not show them again.
 */
object ReminderRepository {
    private val notified = HashSet<Pair<String, Long>>()

    @Synchronized
    fun onReminderNotified(sessionId: String, serverTime: Long) {
        notified.add(Pair(sessionId, serverTime))
    }

    @Synchronized
    fun isReminderNotified(sessionId: String?, serverTime: Long): Boolean {
        return sessionId != null && notified.contains(Pair(sessionId, serverTime))
    }

    /** The messenger's own reminder for one already notified arrived: it is forgotten. */
    @Synchronized
    fun consumeReminder(sessionId: String?, serverTime: Long) {
        if (sessionId != null) {
            notified.remove(Pair(sessionId, serverTime))
        }
    }
}
