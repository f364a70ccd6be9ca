package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp

import us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller.ZmCreateBOPageController
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.videomeetings.R

/**
 * Page for creating breakout rooms; parentPage may be null, so nothing here may assume a parent
 * exists.
 */
class ZmCreateBOPage(
    private val controller: ZmCreateBOPageController,
    private val parentPage: ZmAbsComposePage?
) : ZmAbsComposePage() {

    companion object

    @Composable
    private fun showStoppingBottomPanel() {
        // Seeded once from controller.joinIndex; later controller changes are not picked up, only
        // updates made through this state.
        val joinIndex = remember {
            mutableStateOf(controller.joinIndex)
        }

        // Remembered so the same effect instance survives recomposition and is handed the shared
        // joinIndex state it updates.
        val countdownEffect = remember {
            ZmCreateBOPageShowStoppingBottomPanelClosure1x1(joinIndex)
        }
        // Keyed on joinIndex.value, so each change restarts the effect; the effect keeps running
        // as long as the value keeps changing.
        LaunchedEffect(joinIndex.value, countdownEffect)

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .background(colorResource(R.color.zm_v1_yellow_650)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(modifier = Modifier.fillMaxWidth()) {
                Box(modifier = Modifier.align(alignment = Alignment.Center)) {
                    // The icon's semantics are cleared and replaced, so screen readers rely on the
                    // text beside it.
                    Image(
                        painter = painterResource(id = R.drawable.zm_ic_warning),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                            .clearAndSetSemantics(ZmCreateBOPageShowStoppingBottomPanelClosure2x1x1x1),
                        contentScale = ContentScale.Crop
                    )

                    // A positive value is shown as the remaining time, otherwise a generic closing notice.
                    val text = if (joinIndex.value > 0) stringResource(
                        R.string.zm_txt_bo_room_close_tip_528638,
                        joinIndex.value
                    ) else stringResource(R.string.zm_txt_bo_room_closed_soon_tip_528638)

                    // Horizontal padding keeps the text clear of the row edges inside the 48dp
                    // yellow banner.
                    Text(
                        text = text,
                        modifier = Modifier.padding(horizontal = 32.dp)
                    )
                }
            }
        }
    }
}
