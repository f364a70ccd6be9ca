/*
 * Carries an optional error image bitmap; null, the default, means none is set.
 */
package us.zoom.feature.videoeffects.ui.avatar.create

import android.graphics.Bitmap

data class ZmCreateAvatarErrorState(
    val errorImageBitmap: Bitmap? = null,
)
