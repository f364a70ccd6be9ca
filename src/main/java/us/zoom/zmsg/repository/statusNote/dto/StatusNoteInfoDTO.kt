/*
 * Holds the inputs for status-note and out-of-office handling: whether the personal note may be
 * updated, the out-of-office flag with its start and end times, and an optional current note that
 * defaults to null.
 */
package us.zoom.zmsg.repository.statusNote.dto

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class StatusNoteInfoDTO(
    val isUpadtePersonalNoteEnabled: Boolean,
    val isOutOfOffice: Boolean,
    val startTime: Long,
    val endTime: Long,
    val currentStatusNote: CharSequence? = null
) {

    override fun toString(): String {
        return "StatusNoteInfoDTO(isUpadtePersonalNoteEnabled=$isUpadtePersonalNoteEnabled, isOutOfOffice=$isOutOfOffice, startTime=$startTime, endTime=$endTime, currentStatusNote=$currentStatusNote)"
    }
}
