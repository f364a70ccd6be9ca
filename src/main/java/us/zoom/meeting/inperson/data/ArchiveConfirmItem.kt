/*
 * Holds the title and description text for an archive confirmation; both default to empty strings.
 */
package us.zoom.meeting.inperson.data

data class ArchiveConfirmItem(
    val title: String = "",
    val description: String = ""
)
