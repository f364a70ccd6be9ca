package us.zoom.proguard

/**
 * One answer of the reminders list: whether it could be read, its items, and the reminder count
 * shown with it.
 */
data class RemindersResult(
    val isSuccess: Boolean,
    val items: List<ReminderItem> = emptyList(),
    val count: Int = items.size
)
