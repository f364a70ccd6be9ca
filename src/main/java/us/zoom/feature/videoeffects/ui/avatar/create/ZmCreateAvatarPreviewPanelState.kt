/*
 * Preview-panel state for avatar creation: which previews, progress, error and buttons to show,
 * plus the camera id, accessibility text and error message resource ids, and the image and avatar
 * bitmaps; flags default to false.
 */
package us.zoom.feature.videoeffects.ui.avatar.create

import android.graphics.Bitmap

data class ZmCreateAvatarPreviewPanelState(
    val showCameraPreview: Boolean = false,
    val showPicturePreview: Boolean = false,
    val showBuildingProgress: Boolean = false,
    val showAvatarPreview: Boolean = false,
    val showError: Boolean = false,
    val showCloseBtn: Boolean = false,
    val showSwitchCameraBtn: Boolean = false,
    val cameraId: String = "",
    val cameraBtnAxTextId: Int? = null,
    val errorMessageId: Int? = null,
    val imagePreviewBitmap: Bitmap? = null,
    val avatarPreviewBitmap: Bitmap? = null,
)
