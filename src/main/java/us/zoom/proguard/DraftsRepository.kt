package us.zoom.proguard

/**
 * The user's message drafts, as the drafts screen reads and acts on them.
 */
interface DraftsRepository {
    suspend fun getDraftItem(sessionId: String?, threadId: String?): DraftItem?

    suspend fun getDraftList(): List<DraftItem>?

    suspend fun isDraftAvailable(sessionId: String?, threadId: String?): Boolean

    suspend fun getDraftCount(): Int

    /** Whether the thread's message is held locally, fetching it first when it is not. */
    suspend fun fetchThreadIfNeeded(sessionId: String?, threadId: String?, serverTime: Long): Boolean

    suspend fun cacheThreadTime(sessionId: String?, threadId: String?, createdTime: Long): Boolean

    suspend fun hasSession(sessionId: String?): Boolean

    /** Sends the draft as a message; true when it went out. */
    suspend fun sendDraft(sessionId: String?, threadId: String?): Boolean

    /** Erases the draft (of the thread, edited at createdTime); true when it was erased. */
    suspend fun deleteDraft(sessionId: String?, threadId: String?, createdTime: Long): Boolean

    suspend fun getDraftsList(): List<DraftItem>? = getDraftList()

    suspend fun findDraftItem(sessionId: String?, threadId: String?): DraftItem? = getDraftItem(sessionId, threadId)

    suspend fun getDraftsCount(): Int = getDraftCount()

    suspend fun hasThread(sessionId: String?, threadId: String?, threadTime: Long): Boolean =
        fetchThreadIfNeeded(sessionId, threadId, threadTime)
}
