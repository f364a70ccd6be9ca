/*
 * Hosts native video renderer views in Compose. ZmSpeakerView shows a single stream and
 * ZmStripeView shows a paged strip of streams. Each view is built once in AndroidView's factory,
 * where it is initialised and bound to the composition's lifecycle owner. After that, its update
 * block keeps the view in step with new parameters on each recomposition. TurnPageButton is a
 * narrow black page-turn control, and the preview shows an enabled and a disabled one side by
 * side.
 */
package us.zoom.component.businessline.meeting.feature.scene.speaker.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.belrozo.videobox.view.video.VideoRenderer
import us.zoom.component.businessline.meeting.render.VideoStreamID
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.prism.compose.theme.ZMPrismThemeFlavor
import us.zoom.videomeetings.R

@Composable
fun ZmSpeakerView(modifier: Modifier, id: VideoStreamID, roundCornerRadius: Dp =  0.dp, axText: String = "") {

    val lifecycleOwner = LocalLifecycleOwner.current
    // The radius reaches the renderer in pixels at the current density, so 8.dp at density 2.0
    // becomes 16f.
    val roundCornerRadiusPx = with(LocalDensity.current) { roundCornerRadius.toPx() }

    // Semantics are only added when axText is non-empty, and merging descendants makes the whole
    // video area read as one node carrying that text.
    Box(
        modifier = modifier.then(if (axText.isNotEmpty()) Modifier.semantics(mergeDescendants = true) { contentDescription = axText } else Modifier
        )
    ) {
        // The factory runs only when the view is first created, so the id given here sets only the
        // first stream; later ids arrive through the update block below.
        AndroidView(factory = { context ->
            ZmSpeakerRenderView(context) // 创建一个 View 对象
                .apply { // 以下会依次调用
                    init(context, VideoRenderer.Type.BaseVideo, true, true)
                    setRoundRadius(roundCornerRadiusPx)
                    bindLifecycle(lifecycleOwner)
                    setStreamId(id)
                }
        }, modifier = Modifier.fillMaxSize(), update = { view ->
            if(id != view.currentStreamID) {
                // Update runs on every recomposition, so the id comparison keeps an unchanged
                // stream from being restarted, and the old stream is stopped before the new id is
                // set.
                view.stopRunning(true)
                view.setStreamId(id)
            }
        }
        )
    }
}

@Composable
fun ZmStripeView(modifier: Modifier, pageIndex : Int, streams: List<VideoStreamID>, onPageCountChanged:(Int)->Unit) {

    val lifecycleOwner = LocalLifecycleOwner.current

    Box(
        modifier = modifier
    ) {
        AndroidView(factory = { context ->
            ZmStripeRenderView(context) // 创建一个 View 对象
                .apply { // 以下会依次调用
                    init(context, VideoRenderer.Type.StripeVideo, true, true)
                    bindLifecycle(lifecycleOwner)
                    // onPageCountChanged is handed over only here; updateParams later receives
                    // just the page index and stream list.
                    startPaging(pageIndex, streams, onPageCountChanged)
                }
        }, modifier = Modifier.fillMaxSize(), update = { view ->
            view.updateParams(pageIndex, streams);
        }
        )
    }
}

@Composable
fun TurnPageButton(
    enabled: Boolean = true,
    nameId: Int,
    iconId: Int,
    onClick: () -> Unit
) {
    val stateDisabled = stringResource(id = R.string.zm_accessbility_btn_disabled_453189)
    // The button name is formatted into the accessibility template to form the spoken label.
    val axText = stringResource(id = R.string.zm_accessibility_button_99142, stringResource(id = nameId))
    // The 24dp width stays when disabled, so neighbouring content does not shift. Because alpha
    // comes after background, the black strip still draws and only the icon becomes fully
    // transparent.
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .width(24.dp)
            .background(Color.Black)
            .alpha(if (enabled) 1.0f else 0.0f)
            .semantics(mergeDescendants = true) {
                // The stateDescription announces the disabled state, and an enabled button gets an
                // empty one.
                this.stateDescription = if (!enabled) stateDisabled else ""
                this.contentDescription = axText
            }
            .then(
                if (enabled)
                    Modifier.clickable {
                        // The clickable modifier exists only when enabled, so a disabled button
                        // ignores taps.
                        onClick.invoke()
                    }
                else Modifier
            ),
        contentAlignment = Alignment.Center
    ) {
        // The image has an empty description because the Box's merged semantics already carry the
        // label.
        Image(
            painter = painterResource(id = iconId),
            contentDescription = "",
            contentScale = ContentScale.FillBounds,
            modifier = Modifier.size(16.dp)
        )
    }
}

@Composable
@Preview(name = "PreviewTurnPageButton", showBackground = true, showSystemUi = false, locale = "en")
fun PreviewTurnPageButton() {
    ZMPrismTheme(ZMPrismThemeFlavor.Dark) {
        Column(
            modifier = Modifier
                .width(300.dp)
                .height(200.dp)
        ) {
            Row(
                modifier = Modifier
                    .width(200.dp)
                    .height(120.dp)
                    .background(Color.Blue)
            ) {
                // This first button uses the default enabled = true.
                TurnPageButton(
                    nameId = R.string.zm_aiit_caption_font_name_139791,
                    iconId = R.mipmap.ic_btn_turn_prev_page,
                    onClick = {})

                // This button is disabled, so the preview shows its black strip with no visible
                // icon against the blue row.
                TurnPageButton(
                    nameId = R.string.zm_aiit_caption_font_name_139791,
                    iconId = R.mipmap.ic_btn_turn_next_page,
                    enabled = false,
                    onClick = {})
            }
        }
    }
}
