package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.data.ZmRoomLabelItem
import us.zoom.component.businessline.meeting.utils.CreateBoUtils
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.core.helper.LogHelper
import us.zoom.prism.compose.widgets.button.ZMBasicButtonSize
import us.zoom.prism.compose.widgets.button.ZMBasicButtonVariations
import us.zoom.prism.compose.widgets.button.ZmBasicButton
import us.zoom.prism.compose.widgets.dialog.ZMAlertDialog
import us.zoom.prism.compose.widgets.dialog.ZMAlertDialogVariations
import us.zoom.videomeetings.R

class ZmCreateBOPage(
    internal val controller4: ZmCreateBOPageController
) : ZmAbsComposePage() {

    private companion object {
        const val TAG = "ZmCreateBOPage"
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun RoomListPanel(modifier: Modifier = Modifier, boStatus: Int) {
        val unAssignedUserLabelState = controller4.unassignUserState.collectAsStateWithLifecycle()
        LogHelper.log(TAG, ",PreOpenPanel unAssignedUserLabelFlow=${unAssignedUserLabelState.value}")

        val rooms = controller4.roomsPagingData.collectAsLazyPagingItems()
        val showDeleteRoomDialogState = remember { mutableStateOf(false) }
        // Holds the room the user asked to delete while the confirmation dialog is open; reset to
        // an empty item once the dialog is answered so a stale room is never reused.
        val deleteRoomItemState = remember { mutableStateOf(ZmRoomLabelItem()) }
        if (showDeleteRoomDialogState.value) {
            // Rooms still using the default name have their label built from the template and room
            // index rather than the stored name, so the dialog title matches what the list shows.
            val roomLabel = if (deleteRoomItemState.value.isDefaultName) {
                stringResource(
                    R.string.zm_txt_template_room_name_528638,
                    deleteRoomItemState.value.roomIndex
                )
            } else {
                deleteRoomItemState.value.roomName
            }
            ZMAlertDialog(
                modifier = Modifier.padding(horizontal = 48.dp),
                variations = ZMAlertDialogVariations.Default,
                positiveText = stringResource(R.string.zm_btn_ok),
                negativeText = stringResource(R.string.zm_btn_no),
                onPositive = {
                    controller4.onClickRemove(deleteRoomItemState.value.roomId)
                    showDeleteRoomDialogState.value = false
                    deleteRoomItemState.value = ZmRoomLabelItem()
                },
                onNegative = remember {
                    // The cancel handler is remembered so the same closure instance is reused
                    // across recompositions; it is handed both states so dismissing clears the
                    // flag and the pending item together.
                    ZmCreateBOPageRoomListPanelClosure2x1(showDeleteRoomDialogState, deleteRoomItemState)
                },
                title = stringResource(
                    R.string.zm_title_delete_contact_150672,
                    roomLabel
                )
            )
        }

        val lazyListState = rememberLazyListState()
        val boConfigsState = controller4.boConfigs.collectAsStateWithLifecycle()
        // In status 2 rooms are editable only when the controller allows it
        val isCanEdit = boStatus != 2 ||
                controller4.isCanEditWhileStart
        // The item content is built by a separate closure that receives every piece of state it
        // reads, including the delete dialog states, so rows can open the dialog by writing to
        // them.
        LazyColumn(
            modifier = modifier.padding(horizontal = 24.dp),
            state = lazyListState,
            content = ZmCreateBOPageRoomListPanelClosure3(
                rooms,
                this,
                boStatus,
                unAssignedUserLabelState,
                boConfigsState,
                isCanEdit,
                showDeleteRoomDialogState,
                deleteRoomItemState
            )
        )
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun AssignToRoomPanel() {
        val target by controller4.assignTarget.collectAsStateWithLifecycle()
        Column(
            modifier = Modifier.fillMaxSize()
                .background(
                    color = colorResource(id = R.color.zm_v1_gray_1800),
                    shape = RoundedCornerShape(size = 6.dp)
                ),
            verticalArrangement = Arrangement.Top
        ) {
            //move to xxxx
            Row(
                modifier = Modifier.fillMaxWidth().padding(all = 12.dp)
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_white_close),
                    contentDescription = stringResource(R.string.zm_btn_close),
                    modifier = Modifier.clickable {
                        // Closing with the X is the cancel path: the controller is told not to
                        // confirm, unlike the Assign button below.
                        controller4.onClickAssignToRoomDone(confirm = false)
                    },
                    tint = Color.White
                )
                // Weight 1 lets the title take the space left after the close icon, and one line
                // keeps the header height fixed for long room labels.
                Text(
                    modifier = Modifier.weight(weight = 1.0f),
                    text = stringResource(
                        R.string.zm_txt_move_to_room_528638,
                        CreateBoUtils.getRoomLabelText(target)
                    ),
                    textAlign = TextAlign.Center,
                    color = colorResource(id = R.color.zm_v1_white),
                    fontWeight = FontWeight.Bold,
                    fontSize = 18.sp,
                    maxLines = 1
                )
            }
            // Users are collected as paging items so the list loads them on demand instead of all
            // at once.
            val unAssignRoomLabels = controller4.roomUsers.collectAsLazyPagingItems()
            // The list takes the remaining height between header and button, and animates size
            // changes as pages load or selection changes.
            LazyColumn(
                modifier = Modifier.weight(weight = 1.0f).animateContentSize()
                    .padding(horizontal = 24.dp),
                content = ZmCreateBOPageAssignToRoomPanelClosure1x2(unAssignRoomLabels, this@ZmCreateBOPage)
            )
            Spacer(modifier = Modifier.height(12.dp))
            //Assign button
            ZmBasicButton(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                onClick = {
                    controller4.onClickAssignToRoomDone(confirm = true)
                },
                size = ZMBasicButtonSize.Large,
                variations = ZMBasicButtonVariations.Primary,
                text = stringResource(R.string.zm_txt_assign_528638),
                enabled = controller4.isUsersSelected,
            )
            Spacer(modifier = Modifier.height(12.dp))
        }
    }
}
