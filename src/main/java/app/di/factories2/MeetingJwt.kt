package app.di.factories2

import io.reactivex.rxjava3.core.Single

const val CACHE_TTL_MS = 480_000L
/**
 * Shared lock that guards every access to MeetingJwtCache's map.
 */
val LOCK = Any()

/**
 * Requests the meeting JWT; fails when the response carries no token
 *
 * @param meetingId The specific meeting ID
 */
private fun EngageMeetingApi.requestJwt(meetingId: String): Single<String> =
    getMeetingTokens(meetingId).map { response ->
        val jwt = response.data?.token
        // Null and empty tokens both fail, and that failure also evicts the cache entry.
        if (jwt.isNullOrEmpty()) {
            throw IllegalStateException("Empty JWT for meeting $meetingId")
        }
        jwt
    }

/**
 * Returns the meeting JWT, cached per meetingId by [MeetingJwtCache]
 */
fun EngageMeetingApi.getCachedJwt(meetingId: String): Single<String> =
    MeetingJwtCache.getOrFetch(meetingId) { requestJwt(meetingId) }
