/*
 * Supplies the Compose UI for a meeting gallery: a view that hosts an Android gallery render view,
 * and a narrow page-turn button. ZmGalleryView builds its render view once through AndroidView's
 * factory, which initializes it, binds it to the composition's lifecycle owner and starts paging.
 * Later recompositions only pass the new page index and stream list to the existing view.
 * TurnPageButton shows an icon above page text as a single accessibility node, and ignores taps
 * while disabled.
 */
package us.zoom.component.businessline.meeting.feature.scene.gallery.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView

import com.belrozo.videobox.view.video.VideoRenderer

import us.zoom.component.businessline.meeting.render.VideoStreamID
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.prism.compose.theme.ZMPrismThemeFlavor
import us.zoom.videomeetings.R

@Composable
public fun ZmGalleryView(
    modifier: Modifier,
    pageIndex: Int,
    streams: List<@kotlin.jvm.JvmSuppressWildcards VideoStreamID>,
    onPageCountChanged: (Int) -> Unit,
) {
    // Read here during composition so the factory lambda can capture it, because the factory is
    // not composable and cannot read CompositionLocals.
    val owner = LocalLifecycleOwner.current

    Box(
        modifier = modifier,
    ) {
        // The factory runs only when the view is first created, so the view keeps the
        // onPageCountChanged passed then. The update block runs on each recomposition and sends
        // only pageIndex and streams.
        AndroidView(
            factory = { context ->
                ZmGalleryRenderView(context).apply {
                    init(context, VideoRenderer.Type.GalleryVideo, true, true)
                    bindLifecycle(owner)
                    startPaging(pageIndex, streams, onPageCountChanged)
                }
            },
            modifier = Modifier.fillMaxSize(),
            update = { view ->
                view.updateParams(pageIndex, streams)
            }
        )
    }
}

@Composable
public fun TurnPageButton(
    enabled: Boolean = true,
    nameId: Int,
    iconId: Int,
    pageTxt: String,
    onClick: () -> Unit,
) {
    val stateDisabled = stringResource(R.string.zm_accessbility_btn_disabled_453189)
    // Fills the button's accessibility label with the text of the nameId resource, so one template
    // serves every page-turn button.
    val axText = stringResource(R.string.zm_accessibility_button_99142, stringResource(nameId))
    // A disabled button is drawn at 0.38 alpha and gets no clickable modifier, so taps are
    // ignored.
    val buttonModifier = Modifier
        .height(128.dp)
        .width(32.dp)
        .background(Color.Black)
        .alpha(if (enabled) 1.0f else 0.38f)
        // Announce the disabled state and the button name as one accessibility node
        .semantics(mergeDescendants = true) {
            // Enabled buttons get an empty state description, so only the disabled state is
            // announced.
            stateDescription = if (!enabled) stateDisabled else ""
            contentDescription = axText
        }
        .then(if (enabled) Modifier.clickable { onClick() } else Modifier)

    Column(
        modifier = buttonModifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The empty description keeps the icon silent, so the merged node's label is the only
        // spoken name.
        Image(
            painter = painterResource(iconId),
            contentDescription = "",
            modifier = Modifier.size(24.dp),
            contentScale = ContentScale.FillBounds,
        )
        Spacer(modifier = Modifier.height(4.dp))
        // Clearing semantics keeps page text such as "1/2" out of the merged announcement, which
        // then carries only the label and state.
        Text(
            text = pageTxt,
            modifier = Modifier.clearAndSetSemantics { },
            color = ZMPrismTheme.colors.text_strong_neutral,
            fontSize = 10.sp,
            fontWeight = FontWeight.W500,
            textAlign = TextAlign.Center,
            lineHeight = 12.sp,
        )
    }
}

@Preview(showBackground = true, showSystemUi = false, name = "PreviewTurnPageButton", locale = "en")
@Composable
public fun PreviewTurnPageButton() {
    ZMPrismTheme(ZMPrismThemeFlavor.Dark) {
        // Uses platform resources so the preview can render without app-specific strings or
        // drawables.
        TurnPageButton(
            nameId = android.R.string.ok,
            iconId = android.R.drawable.arrow_up_float,
            pageTxt = "1/2",
            onClick = {},
        )
    }
}
