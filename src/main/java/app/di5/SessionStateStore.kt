package app.di5

/**
 * Process-wide holder for the last meeting ID, tenant ID and meeting type.
 */
object SessionStateStore {
    /**
     * These values live for the process lifetime and are never cleared here.
     */
    var lastMeetingId: String? = null
    var lastTenantId: String? = null
    var lastMeetingType: String? = null
}
