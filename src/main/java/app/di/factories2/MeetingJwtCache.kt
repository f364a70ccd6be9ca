package app.di.factories2

import io.reactivex.rxjava3.core.Single

/**
 * Thread-safe, TTL-based cache that stores a single RxJava [Single] per meetingId
 * TTL at 480000 milliseconds is 8 minutes.
 *
 * Thread safety:
 *   - Two Single.subscribe() on the SAME cached Single get the SAME cached value.
 *   - doOnError evicts the entry on failure, so retries fetch a fresh JWT
 */
object MeetingJwtCache {

    data class Entry(
        val single: Single<String>,
        val fetchTimeMs: Long
    )

    // access is synchronized on LOCK for thread safety
    private val cache = mutableMapOf<String, Entry>()

    fun getOrFetch(meetingId: String, factory: () -> Single<String>): Single<String> =
        synchronized(LOCK) {
            val now = System.currentTimeMillis()
            val cached = cache[meetingId]

            /**
             * An entry fetched at 0 is reused until 479999 ms. At 480000 ms it is replaced.
             */
            if (cached != null && (now - cached.fetchTimeMs) < CACHE_TTL_MS) {
                return cached.single
            }

            /**
             * doOnError comes before cache(), so a failed fetch removes the entry. The next call
             * then retries instead of replaying the cached error.
             */
            val newSingle = factory()
                .doOnError { evict(meetingId) }
                .cache() // upstream runs once; later subscribers get the cached result

            /**
             * The timestamp is set when the request is created, not when it completes, so a slow
             * fetch shortens the token's cache life.
             */
            cache[meetingId] = Entry(newSingle, System.currentTimeMillis())

            return newSingle
        }

    fun evict(meetingId: String) {
        synchronized(LOCK) {
            cache.remove(meetingId)
        }
    }

    fun clear() {
        synchronized(LOCK) { cache.clear() }
    }
}
