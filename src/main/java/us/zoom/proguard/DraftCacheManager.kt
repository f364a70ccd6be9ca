package us.zoom.proguard

/**
 * Keeps, per chat, the creation times of the threads the drafts belong to, so a thread is found
 * again at its time; a chat that is left out of the drafts is dropped.
 */
class DraftCacheManager private constructor() {

    private val threadTimes = HashMap<String, HashMap<String, Long>>()

    @Synchronized
    fun cacheThreadTime(sessionId: String, threadId: String?, createdTime: Long) {
        if (threadId == null) {
            return
        }
        threadTimes.getOrPut(sessionId) { HashMap() }[threadId] = createdTime
    }

    /** The cached creation time of the thread, or 0 when none is cached. */
    @Synchronized
    fun getThreadTime(sessionId: String?, threadId: String?): Long {
        if (sessionId == null || threadId == null) {
            return 0
        }
        return threadTimes[sessionId]?.get(threadId) ?: 0
    }

    @Synchronized
    fun removeSession(sessionId: String?) {
        if (sessionId != null) {
            threadTimes.remove(sessionId)
        }
    }

    @Synchronized
    fun clear() {
        threadTimes.clear()
    }

    companion object {
        @Volatile
        private var instance: DraftCacheManager? = null

        @JvmStatic
        fun getInstance(): DraftCacheManager =
            instance ?: synchronized(this) { instance ?: DraftCacheManager().also { instance = it } }
    }
}
