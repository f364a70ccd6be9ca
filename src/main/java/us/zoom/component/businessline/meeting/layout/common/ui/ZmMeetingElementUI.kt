/*
 * Shared Compose pieces for meeting layouts: small styled elements (a grip bar, a themed tip,
 * dialog body text), a WebView hosted in AndroidView that renders an HTML string, a camera preview
 * that wraps a native preview view and reports render-status changes through optional callbacks,
 * and a DrawScope helper that builds a rounded bubble outline with a triangular arrow on one side.
 * The composables keep no state of their own. The two native views are built once in the
 * AndroidView factory and then brought in line with new parameters in update. The previews at the
 * end render three of the elements under the dark theme.
 */
package us.zoom.component.businessline.meeting.layout.common.ui

import android.webkit.WebView
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.belrozo.videobox.view.video.VideoRenderer
import us.zoom.common.render.RenderStatus
import us.zoom.component.businessline.meeting.render.view.ZmPreviewCameraView
import us.zoom.prism.compose.theme.LocalZMPrismColors
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.prism.compose.theme.ZMPrismThemeFlavor
import us.zoom.uinova.compose.baseTip
import us.zoom.videomeetings.R

/**
 * The caller's modifier is applied before the fixed 4 by 44 dp size, so any size constraint it
 * sets narrows what these two calls can claim.
 */
@Composable
fun VerticalTouchBar(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .width(4.dp)
            .height(44.dp)
            .background(Color(0xFF8E8E93), RoundedCornerShape(10.dp))
    )
}

/**
 * Resolves the string resource and the neutral theme colours at composition time and passes an
 * empty trailing content lambda to baseTip.
 */
@Composable
fun MeetingStatusTip(modifier: Modifier = Modifier, @StringRes messageId: Int) {
    baseTip(
        modifier = modifier,
        message = stringResource(id = messageId),
        containerColor = LocalZMPrismColors.current.bg_neutral,
        textColor = LocalZMPrismColors.current.text_stronger_neutral
    ) {
    }
}

@Composable
fun ZmDialogMessageText(text: String) {
    Text(
        text = text,
        fontSize = 14.sp,
        fontWeight = FontWeight.W400,
        textAlign = TextAlign.Start,
        lineHeight = 20.sp,
    )
}

@Composable
fun ZMPoolWebView(modifier: Modifier = Modifier, data: String = "") {
    Box(modifier = modifier) {
        // The factory loads data when the WebView is first created, and update loads it again when
        // AndroidView reruns update, for example after data changes; both calls pass null for the
        // base URL and history URL.
        AndroidView(
            factory = { newContext ->
                WebView(newContext).apply {
                    loadDataWithBaseURL(null, data, "text/html", "utf-8", null)
                }
            },
            update = { view ->
                view.loadDataWithBaseURL(null, data, "text/html", "utf-8", null)
            }
        )
    }
}

@Composable
fun MeetingCameraView(
    modifier: Modifier,
    cameraId: String,
    displayRotation: Int,
    roundCornerRadius: Dp = 0.dp,
    enableAx: Boolean = false,
    onRenderHandleChanged: ((Long) -> Unit)? = null,
    onAfterCameraRun: ((cameraId: String) -> Unit)? = null,
    onBeforeCameraStop: ((cameraId: String) -> Unit)? = null
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Density is applied here because the native view takes pixels; for example, 8.dp at density
    // 2.0 gives 16f.
    val roundCornerRadiusPx = with(LocalDensity.current) { roundCornerRadius.toPx() }
    // This is read during composition because stringResource is composable and cannot be called
    // inside the semantics lambda.
    val accTxt = stringResource(id = R.string.zm_title_video_preview_95788)

    Box(
        modifier = modifier.then(
            if (enableAx) {
                // Merging descendants presents the box as one accessibility node announced with
                // accTxt.
                Modifier.semantics(mergeDescendants = true) {
                    contentDescription = accTxt
                }
            } else Modifier
        )
    ) {
        // The factory runs only once per view instance, so the listeners below keep the callback
        // lambdas passed on the first composition.
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = {
                ZmPreviewCameraView(it).apply {
                    init(it, VideoRenderer.Type.CameraPreview, true, true)
                    setRoundRadius(roundCornerRadiusPx)
                    forceScaleToFit(false)
                    bindLifecycle(lifecycleOwner)

                    // Each listener is registered only when its callback is non-null, so unused
                    // callbacks cost nothing on status changes.
                    if (onRenderHandleChanged != null) {
                        addOnRenderStatusChangedListener { _, newStatus ->
                            if (newStatus == RenderStatus.Running || newStatus == RenderStatus.Released) {
                                // This fires on both Running and Released, reporting renderInfo
                                // while rendering and 0L once renderingUnit is gone.
                                onRenderHandleChanged(renderingUnit?.renderInfo ?: 0L)
                            }
                        }
                    }
                    if (onAfterCameraRun != null) {
                        addOnRenderStatusChangedListener { oldStatus, newStatus ->
                            if (oldStatus == RenderStatus.Ready && newStatus == RenderStatus.Running) {
                                onAfterCameraRun(this.getCurrentCameraId() ?: "")
                            }
                        }
                    }
                    if (onBeforeCameraStop != null) {
                        addOnRenderStatusChangedListener { oldStatus, newStatus ->
                            if (oldStatus == RenderStatus.Running && newStatus == RenderStatus.Ready) {
                                onBeforeCameraStop(this.getCurrentCameraId() ?: "")
                            }
                        }
                    }

                    // Preview starts after every listener is attached, so the first move to
                    // Running is reported.
                    restartPreview(cameraId)
                }
            },
            update = {
                val currentDisplayRotation = it.getCurrentDisplayRotation()
                if (currentDisplayRotation == null || displayRotation != currentDisplayRotation) {
                    it.setDisplayRotation(displayRotation)
                }
                if (cameraId != it.getCurrentCameraId()) {
                    // When cameraId changes, the running preview is stopped before the new camera
                    // is started.
                    it.stopRunning()
                    it.restartPreview(cameraId)
                }
            }
        )
    }
}

/**
 * Builds one path for a speech-bubble shape sized to size: a rectangle with rounded corners of
 * radius on all four corners, shrunk by arrowHeight on the arrow side, plus a triangle arrowWidth
 * wide whose centre sits at arrowOffset (0 to 1) along that side.
 */
fun DrawScope.getPath(
    size: Size,
    arrowOffset: Float = 0.5f,
    radius: Dp = 10.dp,
    arrowWidthDp: Dp = 20.dp,
    arrowHeightDp: Dp = 10.dp,
    arrowPosition: ArrowDirection = ArrowDirection.UP
): Path = Path().apply {
    val arrowRadius = radius.toPx()
    val arrowWidth = arrowWidthDp.toPx()
    val arrowHeight = arrowHeightDp.toPx()
    var outline: Rect
    val w = size.width
    val h = size.height
    val cornerRadius = CornerRadius(arrowRadius, arrowRadius)
    when (arrowPosition) {
        ArrowDirection.UP -> {
            // With w = 200 px, arrowOffset 0.5 and arrowWidth 40 px, left = 80, so the arrow base
            // spans x 80 to 120 and its tip is at x 100.
            val left = w * arrowOffset - arrowWidth / 2
            // The body begins at y = arrowHeight, leaving the top strip free for the arrow, whose
            // tip reaches y = 0.
            outline = Rect(0f, arrowHeight, w, h)
            addRoundRect(
                RoundRect(
                    rect = outline,
                    topLeft = cornerRadius,
                    topRight = cornerRadius,
                    bottomRight = cornerRadius,
                    bottomLeft = cornerRadius
                )
            )
            moveTo(x = left, y = arrowHeight)
            lineTo(x = left + arrowWidth / 2, y = 0f)
            lineTo(x = arrowWidth + left, y = arrowHeight)
            close()
        }

        ArrowDirection.DOWN -> {
            val left = w * arrowOffset - arrowWidth / 2
            // The body ends at h - arrowHeight, and the tip of the arrow touches the bottom edge
            // at y = h.
            val arrowTop = h - arrowHeight
            outline = Rect(0f, 0f, w, arrowTop)
            addRoundRect(
                RoundRect(
                    rect = outline,
                    topLeft = cornerRadius,
                    topRight = cornerRadius,
                    bottomRight = cornerRadius,
                    bottomLeft = cornerRadius
                )
            )
            moveTo(x = left, y = arrowTop)
            lineTo(x = left + arrowWidth / 2, y = h)
            lineTo(x = arrowWidth + left, y = arrowTop)
            close()
        }

        ArrowDirection.LEFT -> {
            // The horizontal arrows measure their offset along the height, so top is the upper end
            // of the arrow base.
            val top = h * arrowOffset - arrowWidth / 2
            outline = Rect(arrowHeight, 0f, w, h)
            addRoundRect(
                RoundRect(
                    rect = outline,
                    topLeft = cornerRadius,
                    topRight = cornerRadius,
                    bottomRight = cornerRadius,
                    bottomLeft = cornerRadius
                )
            )
            // The base lies on the body's left edge at x = arrowHeight, and the tip reaches x = 0.
            moveTo(x = arrowHeight, y = top)
            lineTo(x = 0f, y = top + arrowWidth / 2)
            lineTo(x = arrowHeight, y = arrowWidth + top)
            close()
        }

        ArrowDirection.RIGHT -> {
            val top = h * arrowOffset - arrowWidth / 2
            // The base lies on the body's right edge at w - arrowHeight, and the tip reaches x =
            // w.
            val arrowLeft = w - arrowHeight
            outline = Rect(0f, 0f, w - arrowHeight, h)
            addRoundRect(
                RoundRect(
                    rect = outline,
                    topLeft = cornerRadius,
                    topRight = cornerRadius,
                    bottomRight = cornerRadius,
                    bottomLeft = cornerRadius
                )
            )
            moveTo(x = arrowLeft, y = top)
            lineTo(x = w, y = top + arrowWidth / 2)
            lineTo(x = arrowLeft, y = arrowWidth + top)
            close()
        }
    }
    // Closes whatever contour is still open after the branch, on top of the close already done for
    // the triangle.
    this.close()
}

@Preview(locale = "en", name = "PreviewMeetingStatusTip",showSystemUi = false, showBackground = true)
@Composable
fun PreviewMeetingStatusTip() = ZMPrismTheme(ZMPrismThemeFlavor.Dark) {
    // The dark flavour shows the neutral tip colours against a dark background.
    MeetingStatusTip(messageId = R.string.zm_cau_preview_text_231894)
}

@Preview(locale = "en", name = "PreviewVerticalTouchBar",showSystemUi = false, showBackground = true)
@Composable
fun PreviewVerticalTouchBar() = ZMPrismTheme(ZMPrismThemeFlavor.Dark) {
    VerticalTouchBar()
}

@Preview(locale = "en", name = "PreviewZMPoolWebView",showSystemUi = false, showBackground = true)
@Composable
fun PreviewZMPoolWebView() = ZMPrismTheme(ZMPrismThemeFlavor.Dark) {
    ZMPoolWebView(modifier = Modifier.fillMaxSize(), data = "<html><body style='text-align: center; margin: 0'>Hello world!</body></html>")
}
