package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems

import us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller.ZmCreateBOPageController
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.data.CreateBoConfigs
import us.zoom.component.clientbase.uicore.compose.ComposePageHost
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.prism.compose.widgets.button.ZMBasicButtonSize
import us.zoom.prism.compose.widgets.button.ZMBasicButtonVariations
import us.zoom.prism.compose.widgets.button.ZmBasicButton

/**
 * This page picks which breakout room panel to show from the controller's status and mode flags.
 */
class ZmCreateBOPage(
    internal val controller: ZmCreateBOPageController,
    private val composeStateHolder: ComposePageHost,
    private val parentPage: ZmAbsComposePage? = null,
) : ZmAbsComposePage() {
    companion object {
        private const val TAG = "ZmCreateBOPage"
    }

    @Composable
    private fun MainView() {
        val buStatus = controller.boStatus.collectAsStateWithLifecycle()
        // Nothing is shown while the status is 0
        if (buStatus.value == 0) {
            return
        }
        // Any status other than 0 to 3 still draws this empty full-size box unless a build is
        // needed.
        Box(modifier = Modifier.fillMaxSize()) {
            // The build check is tested before any status branch, so the build panel wins for
            // every nonzero status. The other panels are only reached when no build is needed.
            if (controller.isNeedToBuild()) {
                renderPanel()
            } else if (buStatus.value == 1) {
                // The order of these checks decides which panel wins when several controller flags
                // are set at once. Config push comes first, then rename, then assign mode, then
                // reassigning a user.
                if (controller.isNeedPushConfig()) {
                    optionsSettingsPanel()
                } else if (controller.isRenameInProgress()) {
                    recreatePanel()
                } else if (controller.isAssignMode()) {
                    assignToRoomPanel()
                } else if (controller.isReAssigningUser()) {
                    MoveToRoomPanel()
                } else {
                    preOpenPanel(buStatus.value)
                }
            } else if (buStatus.value == 2 || buStatus.value == 3) {
                if (controller.isAssignMode()) {
                    assignToRoomPanel()
                } else if (controller.isReAssigningUser()) {
                    MoveToRoomPanel()
                } else {
                    boStartedPanel(buStatus.value)
                }
            }
        }
    }

    @Composable
    private fun MoveToRoomPanel() {
        val roomUserItem = controller.reAssignUser.collectAsStateWithLifecycle()
        val configs: CreateBoConfigs by controller.boConfigs.collectAsStateWithLifecycle()
        val isEnableMaxRoomUserLimits = configs.isEnableUserConfigMaxRoomUserLimits()

        // This is the panel for moving one reassigned user. It has a close row, a paged list of
        // rooms and a Move button.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = colorResource(id = us.zoom.videomeetings.R.color.zm_v1_gray_1800),
                    shape = RoundedCornerShape(6.dp),
                ),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp),
                verticalAlignment = Alignment.Top,
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(id = us.zoom.videomeetings.R.drawable.ic_white_close),
                    contentDescription = stringResource(us.zoom.videomeetings.R.string.zm_btn_close),
                    tint = Color.White,
                    modifier = Modifier
                        .clickable {
                            // Closing passes false to the same done handler that the Move button
                            // calls with true.
                            controller.onClickMoveToRoomDone(false)
                        },
                )
                // Names longer than 25 characters are cut to their first 25 characters plus "...",
                // so a 30-character name shows as 28 characters. The Text is also limited to one
                // line.
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(
                        id = us.zoom.videomeetings.R.string.zm_txt_reassign_to_room_528638,
                        roomUserItem.value.name.let { name ->
                            if (name.length > 25) {
                                "${name.take(25)}..."
                            } else {
                                name
                            }
                        }
                    ),
                    textAlign = TextAlign.Center,
                    color = colorResource(id = us.zoom.videomeetings.R.color.zm_v1_white),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                )
            }

            // The paging flow is collected on every recomposition of this panel.
            val items = controller.roomPagingFlow().collectAsLazyPagingItems()
            controller.isInMeeting()

            // When the per-room user limit is enabled in the configs, the configured value is
            // used; otherwise each room is capped at 500 users.
            val maxRoomUserLimitsValue = if (isEnableMaxRoomUserLimits) {
                configs.userConfigMaxRoomUserLimitsValue
            } else {
                500L
            }

            // The weight lets the list take the space left between the header and the button, so
            // the button stays at the bottom.
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .animateContentSize()
                    .padding(horizontal = 24.dp),
                content = ZmCreateBOPageMoveToRoomPanelClosure1x2(
                    roomUserItem,
                    items,
                    this@ZmCreateBOPage,
                    maxRoomUserLimitsValue,
                ),
            )
            Spacer(modifier = Modifier.height(12.dp))

            // The Move button stays disabled until the controller reports that a room is selected.
            ZmBasicButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                text = stringResource(
                    id = us.zoom.videomeetings.R.string.zm_txt_move_528638,
                ),
                enabled = controller.isRoomSelected(),
                size = ZMBasicButtonSize.Large,
                variation = ZMBasicButtonVariations.Primary,
                onClick = {
                    controller.onClickMoveToRoomDone(true)
                },
            )
            Spacer(modifier = Modifier.height(12.dp))
        }
    }
}
