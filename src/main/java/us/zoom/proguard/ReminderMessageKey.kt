package us.zoom.proguard

/**
 * The message of a reminder, by its session id and message id.
 */
data class ReminderMessageKey(val sessionId: String, val messageId: String)
