/*
 * Bundles an error code with an avatar type, index and optional bitmap.
 */
package us.zoom.feature.videoeffects.api.data

import android.graphics.Bitmap

open class AvatarResult(
    val error: Int = -1,
    val type: Int = -1,
    val index: Int = -1,
    val image: Bitmap? = null
) {

    /**
     * Sets error to -1, so callers pass only type, index and image.
     */
    constructor(type: Int, index: Int, image: Bitmap?) : this(-1, type, index, image)
}
