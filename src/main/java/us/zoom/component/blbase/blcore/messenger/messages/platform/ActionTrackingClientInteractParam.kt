package us.zoom.component.blbase.blcore.messenger.messages.platform

import java.io.Serializable

/**
 * Data class equality compares every field, including meetingNumber and deviceId, so two events
 * match only if all values agree.
 */
data class ActionTrackingClientInteractParam(
    val eventSource: Int,
    val eventName: Int,
    val eventContext: String,
    val eventLocation: Int,
    val featureName: Int,
    val meetingNumber: Long,
    val deviceId: String,
    val errorReason: String
) : Serializable
