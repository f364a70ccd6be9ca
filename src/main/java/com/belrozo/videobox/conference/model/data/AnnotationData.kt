package com.belrozo.videobox.conference.model.data

/**
 * The annotation status of the share: shut down, or started on content of the given size
 * (pixels); startInfo is null while annotation is not started.
 */
data class AnnotationData(
    val isShutDown: Boolean,
    val startInfo: StartInfo? = null
) {
    data class StartInfo(val width: Int, val height: Int)
}
