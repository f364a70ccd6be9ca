package us.zoom.zclips.ui.recording

/**
 * UI events that need to be handled by the UI layer.
 */
internal data class RecordingPageUiEvent(
    val requestScreenCapturePermission: Boolean = false,
    val requestDrawOverlaysPermission: Boolean = false,
) {
    /**
     * Both flags default to false, so a default instance asks for no permission; the printed name
     * uses the ZClips prefix.
     */
    override fun toString(): String =
        "ZClipsRecordingPageUIEvent(requestScreenCapturePermission=$requestScreenCapturePermission" +
            ", requestDrawOverlaysPermission=$requestDrawOverlaysPermission)"
}
