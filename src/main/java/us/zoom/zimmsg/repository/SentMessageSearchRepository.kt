package us.zoom.zimmsg.repository

import us.zoom.zimmsg.repository.model.SearchMessagesBySenderFilter

/**
 * Repository interface for searching sent messages.
 */
interface SentMessageSearchRepository {
    /**
     * Searches sent messages with the given filter.
     *
     * @param filter The filter for search criteria.
     * @return The search manager's result, or null if the search manager is unavailable.
     */
    fun searchSentMessages(filter: SearchMessagesBySenderFilter): String?

    fun isEnableDedicatedSentMessage(): Boolean

    /**
     * Passes sessionId and the type flags on to the messenger; does nothing when the messenger is
     * unavailable.
     */
    fun addSessionForOutdatedMsgCheck(sessionId: String, outdatedMsgCheckSessionTypes: Int)

    /**
     * Counterpart of addSessionForOutdatedMsgCheck, taking the same sessionId and type flags.
     */
    fun removeSessionForOutdatedMsgCheck(sessionId: String, outdatedMsgCheckSessionTypes: Int)
}
