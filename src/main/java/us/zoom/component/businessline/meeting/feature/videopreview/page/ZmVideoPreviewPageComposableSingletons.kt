/*
 * Holds composable lambdas that are built once when the object loads and then reused. The fifth
 * lambda lays out the preview page as a column: a header, then a box that stacks the camera view,
 * overlay actions and control bar, then a check option and a join button. The only state on the
 * page is a boolean reference. The check option reads it and also hands it to its change closure.
 */
package us.zoom.component.businessline.meeting.feature.videopreview.page

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.util.concurrent.atomic.AtomicReference
import us.zoom.component.businessline.meeting.layout.common.ui.meetingCameraView
import us.zoom.prism.compose.theme.LocalZMPrismColors
import us.zoom.prism.compose.widgets.button.ZMBasicButtonSize
import us.zoom.prism.compose.widgets.button.ZmBasicButton
import us.zoom.videomeetings.R

/**
 * Each composableLambdaInstance result is cast to a plain function type, and that cast is
 * unchecked.
 */
@Suppress("UNCHECKED_CAST")
object ComposableSingletonsZmVideoPreviewPageKt {
    /**
     * Each lambda is created with a fixed integer key and a tracked flag of false, and is declared
     * as var.
     */
    var lambda1: (Composer, Int) -> Unit =
        composableLambdaInstance(1901868007, false, ComposableSingletonsZmVideoPreviewPageKtClosure) as (Composer, Int) -> Unit

    var lambda2: (Composer, Int) -> Unit =
        composableLambdaInstance(836900776, false, ComposableSingletonsZmVideoPreviewPageKtClosure2) as (Composer, Int) -> Unit

    var lambda3: (Composer, Int) -> Unit =
        composableLambdaInstance(1407171852, false, ComposableSingletonsZmVideoPreviewPageKtClosure3) as (Composer, Int) -> Unit

    var lambda4: (Composer, Int) -> Unit =
        composableLambdaInstance(1293561357, false, ComposableSingletonsZmVideoPreviewPageKtClosure4) as (Composer, Int) -> Unit

    // Full page layout: header, camera view with its overlays, the option row and the join button
    var lambda5: (Composer, Int) -> Unit =
        composableLambdaInstance(1533029021, false, @Composable {
            // The reference is created inside the composable body, so each run of this body starts
            // it at true. The checkbox reads its value from the same reference that its change
            // closure receives.
            val isOptionChecked = AtomicReference<Boolean?>(true)
            // Fills the width, wraps its height and is painted with the fill_default color of the
            // current Prism theme.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(LocalZMPrismColors.current.fill_default)
            ) {
                Column(modifier = Modifier) {
                    VideoPreviewHeader(ComposableSingletonsZmVideoPreviewPageKtClosure5x1x1x1)
                    // weight(1f) gives this box the column height left over after the header,
                    // check option and button are measured. Its children stack, and later ones
                    // draw on top of earlier ones.
                    Box(modifier = Modifier.fillMaxWidth().weight(1.0f)) {
                        // Drawn first, so the overlay actions and control bar sit over the camera
                        // view.
                        meetingCameraView(Modifier.fillMaxWidth().wrapContentHeight(), "1", 0, 8.dp)
                        VideoPreviewOverlayActions(
                            ComposableSingletonsZmVideoPreviewPageKtClosure5x1x1x2x1,
                            ComposableSingletonsZmVideoPreviewPageKtClosure5x1x1x2x2,
                            ComposableSingletonsZmVideoPreviewPageKtClosure5x1x1x2x3
                        )
                        VideoPreviewControlBar(
                            true,
                            true,
                            false,
                            ComposableSingletonsZmVideoPreviewPageKtClosure5x1x1x2x4,
                            ComposableSingletonsZmVideoPreviewPageKtClosure5x1x1x2x5
                        )
                    }
                    // Comparing with == true turns a null value into unchecked.
                    VideoPreviewCheckOption(
                        isOptionChecked.get() == true,
                        ComposableSingletonsZmVideoPreviewPageKtClosure5x1x1x3(isOptionChecked)
                    )
                    // Full-width join button with 10dp padding on every side. Its label comes from
                    // the zm_btn_join string resource.
                    ZmBasicButton(
                        modifier = Modifier.fillMaxWidth().padding(10.dp),
                        size = ZMBasicButtonSize.Medium,
                        text = stringResource(R.string.zm_btn_join),
                        onClick = ComposableSingletonsZmVideoPreviewPageKtClosure5x1x1x4
                    )
                }
            }
        }) as (Composer, Int) -> Unit
}
