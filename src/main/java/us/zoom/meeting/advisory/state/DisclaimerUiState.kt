package us.zoom.meeting.advisory.state

/**
 * What the disclaimer screen shows for the current messages: the disclaimer text, the screenshot
 * notes and whether the disclaimer is on screen.
 */
data class DisclaimerUiState(
    val disclaimerContent: String = "",
    val isScreenshotAllowDetail: Boolean = false,
    val isScreenshotAllowFree: Boolean = false,
    val isShowingDisclaimer: Boolean = false
)
