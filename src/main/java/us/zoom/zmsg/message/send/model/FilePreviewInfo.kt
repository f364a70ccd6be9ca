package us.zoom.zmsg.message.send.model

/**
 * A file picked for sending, after it was given its unique name: its path, name and size, and for
 * a short video the preview frame's path and size ("" and 0 when there is none).
 */
data class FilePreviewInfo(
    val filePath: String,
    val fileName: String?,
    val fileSize: Long,
    val videoPreviewPath: String,
    val videoPreviewWidth: Int,
    val videoPreviewHeight: Int,
    val isCompressed: Boolean = false,
    val isRecordVideo: Boolean = false,
) {
    val previewX: Int
        get() = videoPreviewWidth

    val previewY: Int
        get() = videoPreviewHeight
}
