package us.zoom.zmsg.repository

import us.zoom.zmsg.msgapp.model.ChatMessageItem

/**
 * The chat drafts a messenger keeps: whether drafts are on, and the drafts of one session (its
 * main chat and its threads).
 */
interface DraftsRepository {
    /** Whether drafts are turned on. */
    fun isEnabled(): Boolean

    /** The session's drafts, or null when they cannot be read. */
    suspend fun loadDrafts(sessionId: String?): List<ChatMessageItem>?
}
