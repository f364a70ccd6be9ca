/*
 * Holds sender-search criteria; omitted times default to zero and page size to 20.
 */
package us.zoom.zimmsg.repository.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class SearchMessagesBySenderFilter(
    val senderJid: String,
    val startTime: Long = 0,
    val endTime: Long = 0,
    val lastRequestRecordingTime: Long = 0,
    val pageSize: Int = 20,
)
