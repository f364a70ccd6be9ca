package us.zoom.proguard

/**
 * A reminders option (by its type) waiting to be handed to the messenger; the pending ones are kept
 * until the reminders list next starts.
 */
data class ReminderOptions(val type: Int, val value: Int) {
    companion object {
        private val pending = LinkedHashMap<Int, ReminderOptions>()

        @Synchronized
        fun set(type: Int, value: Int) {
            pending[type] = ReminderOptions(type, value)
        }

        @Synchronized
        fun all(): List<ReminderOptions> = pending.values.toList()
    }
}
