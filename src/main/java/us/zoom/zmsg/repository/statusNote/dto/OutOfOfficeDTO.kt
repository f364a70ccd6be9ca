package us.zoom.zmsg.repository.statusNote.dto

import androidx.compose.runtime.internal.StabilityInferred

// Out-of-office text and whether it is part of the status note
@StabilityInferred(parameters = 0)
data class OutOfOfficeDTO(
    val noteOfOOO : CharSequence?,
    val isOOOStringPartOfStatusNote: Boolean
) {

    /**
     * Names the class OOOStringDTO in its output, so logs searching for OutOfOfficeDTO will not
     * match.
     */
    override fun toString(): String {
        return "OOOStringDTO(noteOfOOO=$noteOfOOO, isOOOStringPartOfStatusNote=$isOOOStringPartOfStatusNote)"
    }
}
