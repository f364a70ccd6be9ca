/*
 * Title and subtitle text with three visibility flags, of which only the sub-chat flag defaults to
 * true.
 */
package us.zoom.meeting.multitasking.controller.ui.state

data class ZmMultitaskingContentTitleUiState(
    val title: String,
    val subtitle: String,
    val isSubtitleVisible: Boolean = false,
    val isMoreVisible: Boolean = false,
    val isSubChatVisible: Boolean = true
)
