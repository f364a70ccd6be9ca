/*
 * Holds one participant id with three optional meeting-related identifiers.
 */
package app.meeting2

@Suppress("UNUSED")
data class AllMeetingIDs(
    val participantId: String,
    val customerKey: String?,
    val crmMeetingId: String?,
    val zoomMeetingId: String?)
