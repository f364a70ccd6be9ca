package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller.ZmCreateBOPageController
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.prism.compose.widgets.button.ZMBasicButtonSize
import us.zoom.prism.compose.widgets.button.ZMBasicButtonVariations
import us.zoom.prism.compose.widgets.button.ZmBasicButton
import us.zoom.videomeetings.R

class ZmCreateBOPage(
    private val controller: ZmCreateBOPageController
) : ZmAbsComposePage() {

    @Composable
    private fun RecreatePanel() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.zm_v1_gray_1800))
        ) {
            // Title bar: close icon on the left, centered title filling the rest
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp)
            ) {
                // The close icon carries a content description because it is the only way out of
                // this panel by touch and must be announced by screen readers.
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_white_close),
                    contentDescription = stringResource(R.string.zm_btn_close),
                    modifier = Modifier.clickable { controller.closeRecreatePanel() },
                    tint = Color.White
                )
                Text(
                    text = stringResource(R.string.zm_txt_bo_recreate_528638),
                    modifier = Modifier
                        .weight(1f)
                        .clearAndSetSemantics(ZmCreateBOPageRecreatePanelClosure1x1x2),
                    color = colorResource(R.color.zm_v1_white),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
            }
            // This keeps a fixed 12dp gap between the title bar and the content beneath it.
            Spacer(modifier = Modifier.height(12.dp))
            RecreatePanelContent()
        }
    }

    @Composable
    fun PreOpenBottomPanel() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the open button take every bit of width the 12dp spacer and the 48dp
            // icon button leave over, and fillMaxWidth alone would not do this inside a Row.
            ZmBasicButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                size = ZMBasicButtonSize.Large,
                variations = ZMBasicButtonVariations.Primary,
                text = stringResource(R.string.zm_txt_open_room_528638),
                onClick = { controller.openRooms() }
            )
            Spacer(modifier = Modifier.width(12.dp))
            // The 12dp rounded background is applied before size(48.dp), so it fills the whole
            // 48dp square.
            IconButton(
                onClick = { controller.onPreOpenIconButtonClick() },
                modifier = Modifier
                    .background(colorResource(R.color.zm_v1_gray_1400), RoundedCornerShape(12.dp))
                    .size(48.dp)
            ) {
                // contentDescription is null, so this icon is not announced on its own; the
                // IconButton around it is the element that receives the click.
                Icon(
                    imageVector = Icons.Default.MoreVert,
                    contentDescription = null
                )
            }
        }
    }
}
