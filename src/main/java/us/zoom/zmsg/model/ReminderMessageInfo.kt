package us.zoom.zmsg.model

/**
 * The message a reminder is set on: its session and its server time.
 */
data class ReminderMessageInfo(val sessionId: String, val serverTime: Long)
