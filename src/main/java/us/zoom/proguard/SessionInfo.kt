package us.zoom.proguard

/**
 * The chat a deep link opens: its id as the link names it and its jid.
 */
data class SessionInfo(val chatId: String?, val jid: String?)
