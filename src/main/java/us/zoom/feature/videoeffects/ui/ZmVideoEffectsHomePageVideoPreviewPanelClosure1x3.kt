/*
 * Draws the flip-camera icon for the video preview panel, with a content description naming the
 * camera now in use.
 */
package us.zoom.feature.videoeffects.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.belrozo.nydus.camera.ZMCameraMgr
import us.zoom.videomeetings.R

internal class ZmVideoEffectsHomePageVideoPreviewPanelClosure1x3(
    private val stateDelegate: State<VideoPreviewState>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val label = stateDelegate.value.labelRes()
        // With no camera id there is no label, so the icon gets an empty description.
        val desc = label?.let { stringResource(it) } ?: ""
        Icon(
            painter = painterResource(id = R.drawable.ic_ve_flip_camera),
            contentDescription = desc,
            tint = Color.Unspecified,
        )
    }
}

/** Spoken name of the camera shown now, as the create page's switch button reads it; null with no camera. */
private fun VideoPreviewState.labelRes(): Int? {
    if (cameraId.isEmpty()) return null
    // Any id that ZMCameraMgr does not report as front is read as the back camera.
    return if (ZMCameraMgr.isFrontCamera(cameraId)) {
        R.string.zm_accessibility_current_front_camera_23059
    } else {
        R.string.zm_accessibility_current_back_camera_23059
    }
}
