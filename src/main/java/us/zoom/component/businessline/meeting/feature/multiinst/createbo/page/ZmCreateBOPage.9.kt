package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller.ZmCreateBOPageController
import us.zoom.component.clientbase.uicore.compose.ComposePageHost
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.prism.compose.theme.LocalZMPrismColors
import us.zoom.videomeetings.R

class ZmCreateBOPage(
    private val controller: ZmCreateBOPageController,
    private val host: ComposePageHost,
    private val parent: ZmAbsComposePage?,
) : ZmAbsComposePage(controller, host, parent) {

    companion object

    @Composable
    private fun MoveMainSession() {
        // Rows are clickable over their full width. The background and the check mark both read
        // the selection state, so they change together on recomposition.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .clickable {
                    controller.onSelectMainSession()
                }
                .fillMaxWidth()
                .height(48.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(
                    if (controller.isMainSessionSelected()) LocalZMPrismColors.current.bg_neutral_0
                    else Color.Transparent
                )
        ) {
            Text(
                text = stringResource(R.string.zm_txt_bo_room_main_session_528638),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                color = LocalZMPrismColors.current.text_strong_neutral_0,
                textAlign = TextAlign.Start,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 12.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                    .clearAndSetSemantics(ZmCreateBOPageMoveMainSessionClosure2x1)
            )

            Image(
                painter = painterResource(id = R.drawable.ic_move_to_room_selected),
                contentDescription = "selected",
                modifier = Modifier
                    .padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 0.dp)
                    .size(13.dp, 10.dp)
                    .alpha(
                        if (controller.isMainSessionSelected()) {
                            1f
                        } else {
                            0f
                        }
                    )
                    .clearAndSetSemantics(ZmCreateBOPageMoveMainSessionClosure2x2),
                contentScale = ContentScale.Crop,
            )
        }
    }

    @Composable
    private fun getPerRoomStr(): String {
        // Non-numeric or empty input counts as one room, so the per-room text still renders while
        // the field is being edited. A typed 0 is not replaced and would make the division and
        // remainder below throw.
        val roomCount = controller.getInputText().toIntOrNull() ?: 1
        val userCount = controller.getPreCreateUserCount().toInt()
        // A single user fills one room exactly, or leaves the other rooms empty when there are
        // more rooms.
        if (userCount == 1) {
            if (roomCount == 1) {
                return stringResource(
                    R.string.zm_txt_create_bo_one_user_count_per_room_528638
                )
            }
            return stringResource(
                R.string.zm_txt_create_bo_0_one_user_count_per_room_528638
            )
        } else {
            // Integer division gives the smaller per-room size. Example: 7 users in 3 rooms gives
            // 2, with 7 % 3 = 1 room getting one more.
            val userCountPerRoom = userCount / roomCount
            if (userCount % roomCount == 0) {
                // An exact split of one user per room uses the singular string instead of the
                // numeric plural form.
                if (userCountPerRoom == 1) {
                    return stringResource(
                        R.string.zm_txt_create_bo_one_user_count_per_room_528638
                    )
                }
                return stringResource(
                    R.string.zm_txt_create_bo_users_count_per_room_528638,
                    userCountPerRoom
                )
            } else {
                // When the split is uneven, rooms hold either userCountPerRoom or one more.
                // Example: 7 users in 3 rooms reads as 2 or 3 per room.
                val otherUserCountPerRoom = userCountPerRoom + 1
                // Fewer users than rooms leaves some rooms empty, so the text reads as 0 or 1 per
                // room. Example: 2 users in 5 rooms.
                if (userCountPerRoom == 0) {
                    return stringResource(
                        R.string.zm_txt_create_bo_0_one_user_count_per_room_528638
                    )
                }
                return stringResource(
                    R.string.zm_txt_create_bo_0_users_count_per_room_528638,
                    userCountPerRoom,
                    otherUserCountPerRoom
                )
            }
        }
    }
}
