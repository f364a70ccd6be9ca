/*
 * Groups compile-time integer constants; for example MAX_UPLOAD_BYTES is 30 * 1024 * 1024 =
 * 31,457,280 and MAX_IMAGE_BYTES is 1,048,576.
 */
package us.zoom.zmsg.message.send.constants

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
object SendConstants {
    const val MAX_UPLOAD_BYTES = 30 * 1024 * 1024

    const val BUFFER_SIZE = 4 * 1024

    const val MAX_ATTACHMENTS = 9

    const val MAX_IMAGE_BYTES = 1024 * 1024

    const val PREVIEW_WIDTH = 420

    const val PREVIEW_HEIGHT = 320

    const val THUMB_SIZE = 80

    const val DEFAULT_VALUE = 0
}
