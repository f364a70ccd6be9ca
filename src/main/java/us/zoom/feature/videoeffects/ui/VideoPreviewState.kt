package us.zoom.feature.videoeffects.ui

/** The camera preview of the video effects home page: which camera, and whether it can be switched. */
data class VideoPreviewState(
    val cameraId: String = "",
    val isCameraOpen: Boolean = false,
    val showSwitchCamera: Boolean = false,
    val cameraIndex: Int = 0,
)
