/*
 * Embeds a camera preview view in Compose. The factory builds and configures the view once and
 * registers render-status listeners that turn status transitions into the optional callbacks. It
 * then starts the requested camera. On recomposition, update only pushes a rotation or camera that
 * differs from what the view reports, and the view is bound to the composition's lifecycle owner.
 */
package us.zoom.feature.videoeffects.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.belrozo.videobox.view.video.VideoRenderer

import us.zoom.common.render.RenderStatus
import us.zoom.videomeetings.R

@Composable
fun ZmPreviewVEView(
    modifier: Modifier,
    cameraId: String,
    displayRotation: Int,
    roundCornerRadius: Dp = 0.dp,
    enableAx: Boolean = false,
    ignoreEffects: Boolean = false,
    onRenderHandleChanged: ((Long) -> Unit)? = null,
    onAfterCameraRun: ((String) -> Unit)? = null,
    onBeforeCameraStop: ((String) -> Unit)? = null
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The radius is converted to pixels with the current density, so 8.dp at density 2.0 becomes
    // 16f.
    val roundRadius = with(LocalDensity.current) { roundCornerRadius.toPx() }
    val accTitle = stringResource(R.string.zm_title_video_preview_95788)
    // With accessibility enabled, descendants are merged so the preview is announced once under
    // its title.
    val a11yModifier = if (enableAx) {
        Modifier.semantics(mergeDescendants = true) {
            contentDescription = accTitle
        }
    } else {
        Modifier
    }
    Box(modifier = modifier.then(a11yModifier)) {
        AndroidView(
            factory = { ctx ->
                ZmPreviewVideoEffectsView(ctx).apply {
                    init(ctx, VideoRenderer.Type.VEPreview, true, true)
                    // ignoreEffects and the radius are applied only at creation, and update never
                    // re-reads them, so later changes leave an existing view as it was.
                    setPreviewWithoutEffects(ignoreEffects)
                    setRoundRadius(roundRadius)
                    forceScaleToFit(false)
                    bindLifecycle(lifecycleOwner)
                    if (onRenderHandleChanged != null) {
                        // Report the render handle when rendering starts or the renderer is released
                        addOnRenderStatusChangedListener { _, newStatus ->
                            if (newStatus != RenderStatus.Running && newStatus != RenderStatus.Released) {
                                return@addOnRenderStatusChangedListener
                            }
                            // Reports 0L when renderingUnit or its renderInfo is null.
                            onRenderHandleChanged(renderingUnit?.renderInfo ?: 0L)
                        }
                    }
                    if (onAfterCameraRun != null) {
                        addOnRenderStatusChangedListener { oldStatus, newStatus ->
                            if (oldStatus == RenderStatus.Ready && newStatus == RenderStatus.Running) {
                                // A Ready to Running transition counts as the camera starting, and
                                // a missing camera id is passed as an empty string.
                                onAfterCameraRun(getCurrentCameraId() ?: "")
                            }
                        }
                    }
                    if (onBeforeCameraStop != null) {
                        addOnRenderStatusChangedListener { oldStatus, newStatus ->
                            if (oldStatus == RenderStatus.Running && newStatus == RenderStatus.Ready) {
                                // Only a Running to Ready transition triggers this callback.
                                onBeforeCameraStop(getCurrentCameraId() ?: "")
                            }
                        }
                    }
                    // The listeners are registered before the camera starts, so its first move
                    // into Running is observed.
                    startCamera(cameraId)
                }
            },
            modifier = Modifier.fillMaxSize(),
            update = { vPreview ->
                if (vPreview.getCurrentDisplayRotation() != displayRotation) {
                    vPreview.setDisplayRotation(displayRotation)
                }
                if (cameraId != vPreview.getCurrentCameraId()) {
                    // A changed cameraId switches the camera on the existing view rather than
                    // recreating the view.
                    vPreview.switchCamera(cameraId)
                }
            }
        )
    }
}
