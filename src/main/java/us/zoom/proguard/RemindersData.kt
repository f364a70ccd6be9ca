package us.zoom.proguard

/**
 * One answer of the reminders live data: the reminders shown, whether the messenger has loaded its
 * reminders (its unread count is known), and how many reminders were closed because they can no
 * longer be shown.
 */
data class RemindersData(
    val reminders: List<ReminderMessageItem>,
    val isLoaded: Boolean,
    val closedCount: Int
) {
    /** The answer as the reminders view model reads it: loaded or not, and the reminders with their highlight. */
    fun toResult(): RemindersResult {
        return RemindersResult(isLoaded, reminders.map { ReminderItem(it.reminderInfo, it.highlightTime > 0) })
    }
}
