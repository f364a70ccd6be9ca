/*
 * Draws the parts of the breakout-room creation screens in Compose: option rows with switches and
 * numeric fields, radio groups, the more-options sheet, user rows for rooms and for assignment,
 * and room rows that unfold into a paged list of their users. Each public composable reads its
 * data from an item object and sends clicks and edits back through that item's lambdas, keeping no
 * Compose state of its own. Private helpers hold the shared row layout, button and avatar styling.
 * RoomLabelRow alone reshapes data: it copies each user with reassignment gated on the room status
 * and wraps the move click.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.data.ZmBoOptionsItem
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.data.ZmMoreOptionItem
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.data.ZmPreCreateOptionItem
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.data.ZmPreCreateRadioItem
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.data.ZmRoomLabelItem
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.data.ZmRoomUserItem
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.utils.ZmPreCreateRadioEnum
import us.zoom.component.businessline.meeting.utils.CreateBoUtils
import us.zoom.core.helper.LogHelper
import us.zoom.prism.compose.theme.LocalZMPrismColors
import us.zoom.prism.compose.widgets.button.ZMBasicButtonSize
import us.zoom.prism.compose.widgets.button.ZMBasicButtonVariations
import us.zoom.prism.compose.widgets.button.ZmBasicButton
import us.zoom.prism.compose.widgets.checkbox.ZMCheckbox
import us.zoom.prism.compose.widgets.radiobutton.ZMRadioButton
import us.zoom.prism.compose.widgets.switches.ZMSwitch
import us.zoom.prism.compose.widgets.textfield.ZMTextField
import us.zoom.prism.compose.widgets.textfield.ZMTextFieldSize
import us.zoom.prism.compose.widgets.textfield.ZMTextFieldVariations
import us.zoom.videomeetings.R

/**
 * The title has weight 1f, so it takes whatever width the trailing control leaves. A long title
 * wraps instead of pushing the control off the row, and the 48 dp minimum height keeps the row a
 * usable touch target.
 */
@Composable
private fun OptionRow(title: String, color: Color, fontSize: TextUnit, trailing: @Composable () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = color,
            fontSize = fontSize,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Start
        )
        trailing()
    }
}

/**
 * One option row of the breakout-room options panel: a title with a switch, and for input options a
 * numeric field shown while the switch is on.
 */
@Composable
fun BoOptionsItem(item: ZmBoOptionsItem) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
    ) {
        // The switch's new checked value is dropped. The switch shows item.isChecked, so it only
        // moves once the item comes back with a changed isChecked.
        OptionRow(item.optionTitle, LocalZMPrismColors.current.text_strong_neutral, 16.sp) {
            ZMSwitch(
                checked = item.isChecked,
                onCheckedChange = { item.onSwitcherClicked() }
            )
        }
        // The numeric field exists only for input options that are switched on. Turning the switch
        // off removes the field from composition.
        if (item.hasInputOption && item.isChecked) {
            OptionRow(item.inputOptionTitle, LocalZMPrismColors.current.text_neutral, 14.sp) {
                // KeyboardType.Number only picks the keyboard, and this code does no filtering, so
                // any typed or pasted text reaches onInputChanged. The clear action sends an empty
                // string.
                ZMTextField(
                    modifier = Modifier.width(96.dp),
                    value = item.inputValue,
                    onValueChange = { item.onInputChanged(it) },
                    onClickClear = { item.onInputChanged("") },
                    hintStr = item.hintInput,
                    size = ZMTextFieldSize.Small,
                    variation = ZMTextFieldVariations.Ghost,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true
                )
            }
        }
    }
}

/**
 * One radio row: the radio button and its description, the whole row clickable.
 */
@Composable
fun TextRadio(item: ZmPreCreateRadioItem) {
    // The row and the radio button both call item.onClick, so a tap anywhere on the row selects
    // it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 40.dp)
            .clickable { item.onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // clearAndSetSemantics drops the radio button's own semantics and keeps only what
        // ZmCreateBOElementUITextRadioClosure3x1 sets on this box.
        Box(modifier = Modifier.clearAndSetSemantics(ZmCreateBOElementUITextRadioClosure3x1)) {
            ZMRadioButton(
                selected = item.selected,
                onClick = { item.onClick() }
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = item.description,
            modifier = Modifier.weight(1f),
            color = LocalZMPrismColors.current.text_strong_neutral,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Start
        )
    }
}

/**
 * A row is selected when item.selectIndex equals its radio, and a click passes that radio back.
 * For example, with selectIndex SECOND only the second row is marked, and tapping the first calls
 * item.onClick(FIRST).
 */
@Composable
private fun PanelRadio(item: ZmPreCreateOptionItem, radio: ZmPreCreateRadioEnum, description: String) {
    TextRadio(
        ZmPreCreateRadioItem(
            selected = item.selectIndex == radio,
            description = description,
            onClick = { item.onClick(radio) }
        )
    )
}

/**
 * A titled group of two or three radio rows; the selected one follows [ZmPreCreateOptionItem.selectIndex]
 * and a click reports the row's index.
 */
@Composable
fun PreCreateRadioPanel(item: ZmPreCreateOptionItem) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = item.optionTitle,
            color = LocalZMPrismColors.current.text_stronger_neutral,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 24.sp
        )
        Spacer(modifier = Modifier.height(8.dp))
        PanelRadio(item, ZmPreCreateRadioEnum.FIRST, item.firstRadioDescription)
        PanelRadio(item, ZmPreCreateRadioEnum.SECOND, item.secondRadioDescription)
        // The third row needs both the flag and a non-null description. If the flag is set without
        // a description, two rows appear. The null check also lets the description be passed as a
        // non-null String.
        if (item.hasThreeRadio && item.thirdRadioDescription != null) {
            PanelRadio(item, ZmPreCreateRadioEnum.THIRD, item.thirdRadioDescription)
        }
    }
}

/**
 * Padding comes after clickable, so the whole padded row is the touch area. A disabled row draws
 * at half alpha and ignores taps.
 */
@Composable
private fun MoreOptionRow(text: String, enabled: Boolean = true, onClick: () -> Unit) {
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp)
            .alpha(if (enabled) 1f else 0.5f)
            .clickable(enabled = enabled) { onClick() }
            .padding(horizontal = 24.dp, vertical = 12.dp),
        color = LocalZMPrismColors.current.text_strong_neutral,
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Start
    )
}

/**
 * The "more" panel under the room list: recreate, add a room, options and cancel.
 */
@Composable
fun MoreOptionBottomSheet(moreItem: ZmMoreOptionItem) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = colorResource(id = R.color.zm_v1_gray_1400),
                shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
            )
            .padding(vertical = 12.dp)
    ) {
        // Only add room can be disabled, through canAddRoom. Recreate, options and cancel are
        // always clickable.
        MoreOptionRow(stringResource(R.string.zm_txt_bo_recreate_528638)) { moreItem.onClickRecreate() }
        MoreOptionRow(stringResource(R.string.zm_txt_add_room_528638), moreItem.canAddRoom) { moreItem.onClickAddRoom() }
        MoreOptionRow(stringResource(R.string.zm_txt_bo_options_528638)) { moreItem.onClickOptions() }
        MoreOptionRow(stringResource(R.string.zm_btn_cancel)) { moreItem.onClickCancel() }
    }
}

/**
 * textId is a string resource id resolved during composition. Tertiary is the default style unless
 * a caller passes another, as Save does with Primary.
 */
@Composable
private fun SmallButton(
    textId: Int,
    onClick: () -> Unit,
    variation: ZMBasicButtonVariations = ZMBasicButtonVariations.Tertiary
) {
    ZmBasicButton(
        size = ZMBasicButtonSize.Small,
        variation = variation,
        text = stringResource(textId),
        onClick = onClick
    )
}

@Composable
private fun UserAvatar(userName: String) {
    // clip before background makes the 32 dp fill circular. The colour and the initials are both
    // computed from userName by CreateBoUtils.
    Box(
        modifier = Modifier
            .size(32.dp)
            .clip(CircleShape)
            .background(CreateBoUtils.getAvatarColor(userName)),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = CreateBoUtils.getAvatarInitials(userName),
            color = Color.White,
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * A user inside a room (or the unassigned list): avatar, name, a not-joined mark, and a move button
 * while the user can be reassigned.
 */
@Composable
fun RoomUserRow(item: ZmRoomUserItem) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp)
            .padding(start = 24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Clearing the avatar's semantics keeps its initials from being read out alongside the
        // full name. Only what ZmCreateBOElementUIRoomUserRowClosure1x1 sets remains.
        Box(modifier = Modifier.clearAndSetSemantics(ZmCreateBOElementUIRoomUserRowClosure1x1)) {
            UserAvatar(item.userName)
        }
        Spacer(modifier = Modifier.width(12.dp))
        // The name is cut to one line with an ellipsis. Weight 1f lets it shrink to make room for
        // the not-joined mark and the move button.
        Text(
            text = item.userName,
            modifier = Modifier.weight(1f),
            color = LocalZMPrismColors.current.text_strong_neutral,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        // The spacer sits inside this branch, so the 8 dp gap appears only together with the mark.
        if (item.showNotJoined) {
            Text(
                text = stringResource(R.string.zm_txt_not_joined_528638),
                modifier = Modifier.clearAndSetSemantics(ZmCreateBOElementUIRoomUserRowClosure1x3),
                color = LocalZMPrismColors.current.text_neutral,
                fontSize = 13.sp
            )
            Spacer(modifier = Modifier.width(8.dp))
        }
        // When drawn from RoomLabelRow, this flag has already been combined with the room status,
        // and the click runs onClickJoinOrReAssignItem with the original user item.
        if (item.canReAssign) {
            SmallButton(R.string.zm_txt_move_528638, item.onClickReAssign)
        }
    }
}

/**
 * An unassigned user in the assign-to-room list, ticked while selected.
 */
@Composable
fun AssignToRoomUserRow(item: ZmRoomUserItem) {
    // The row and the checkbox both call onSelectChanged, so tapping the name toggles selection
    // too. The checkbox is only ever On or Off, never Indeterminate.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp)
            .clickable { item.onSelectChanged() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        ZMCheckbox(
            state = if (item.isAssignSelected) ToggleableState.On else ToggleableState.Off,
            onClick = { item.onSelectChanged() }
        )
        Spacer(modifier = Modifier.width(8.dp))
        UserAvatar(item.userName)
        Spacer(modifier = Modifier.width(12.dp))
        Text(
            text = item.userName,
            modifier = Modifier.weight(1f),
            color = LocalZMPrismColors.current.text_strong_neutral,
            fontSize = 14.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * A room in the move-to-room list: its name and user count, with a check mark while chosen.
 */
@Composable
fun AssignToRoomRow(item: ZmRoomLabelItem) {
    // The row is a fixed 48 dp tall. With enableSelected false it ignores taps but looks the same,
    // because only isBeSelectedMoveTo changes its background.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(
                if (item.isBeSelectedMoveTo) LocalZMPrismColors.current.bg_neutral else Color.Transparent
            )
            .clickable(enabled = item.enableSelected) { item.onSelectChanged() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = CreateBoUtils.getRoomLabelText(item),
            modifier = Modifier
                .weight(1f)
                .padding(start = 12.dp),
            color = LocalZMPrismColors.current.text_strong_neutral,
            fontSize = 16.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        Text(
            text = item.userCount.toString(),
            color = LocalZMPrismColors.current.text_neutral,
            fontSize = 14.sp
        )
        // The check mark is always laid out, and only its alpha changes. The name and count
        // therefore keep their positions whether or not the room is chosen. Its null description
        // leaves the chosen state unannounced by the image.
        Image(
            painter = painterResource(id = R.drawable.ic_move_to_room_selected),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .size(13.dp, 10.dp)
                .alpha(if (item.isBeSelectedMoveTo) 1f else 0f)
        )
    }
}

/**
 * A room of the room list: fold arrow, name (or the name editor while renaming), user count and the
 * room's actions; unfolded, the room's users follow.
 */
@Composable
fun RoomLabelRow(
    item: ZmRoomLabelItem,
    roomUsers: LazyPagingItems<ZmRoomUserItem>?,
    onClickJoinOrReAssignItem: (ZmRoomUserItem) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp)
    ) {
        // While renaming, the editor row replaces the label row. Fold, join, assign, rename and
        // delete are unavailable until cancel or save, but an unfolded room's user list still
        // shows below.
        if (item.isEditingName) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ZMTextField(
                    modifier = Modifier.weight(1f),
                    value = item.editingName,
                    onValueChange = { item.onNameChanged(it) },
                    onClickClear = { item.onNameChanged("") },
                    size = ZMTextFieldSize.Small,
                    variation = ZMTextFieldVariations.Ghost,
                    singleLine = true
                )
                SmallButton(R.string.zm_btn_cancel, item.onClickCancelEdit)
                SmallButton(R.string.zm_btn_save, item.onClickRenameDone, ZMBasicButtonVariations.Primary)
            }
        } else {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 48.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Only the arrow, name and count form the fold target. The action buttons to the
                // right take their own clicks.
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .clickable { item.onClickFold() },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = ImageVector.vectorResource(
                            id = if (item.unFold) R.drawable.ic_unfold_room else R.drawable.ic_fold_room
                        ),
                        contentDescription = stringResource(
                            if (item.unFold) R.string.zm_ax_expand_list_528638 else R.string.zm_ax_collapse_list_528638
                        ),
                        tint = Color.White
                    )
                    Text(
                        text = CreateBoUtils.getRoomLabelText(item),
                        color = LocalZMPrismColors.current.text_strong_neutral,
                        fontSize = 14.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = item.userCount.toString(),
                        color = LocalZMPrismColors.current.text_neutral,
                        fontSize = 14.sp
                    )
                }
                // Join depends on showJoined alone, not on the edit flags below.
                if (item.showJoined) {
                    SmallButton(R.string.zm_btn_join, item.onClickJoinCurrentRoom)
                }
                // Rename and delete need only canEditWhileStart. Assign also needs
                // canShowAssignBtn.
                if (item.canEditWhileStart) {
                    if (item.canShowAssignBtn) {
                        SmallButton(R.string.zm_txt_assign_528638, item.onClickAssign)
                    }
                    SmallButton(R.string.zm_btn_rename, item.onClickRename)
                    SmallButton(R.string.zm_btn_delete, item.onClickRemove)
                }
            }
        }
        // Users are listed only while unfolded and when a paged list was passed. With roomUsers
        // null, just the header row shows.
        if (item.unFold && roomUsers != null) {
            // screenHeightDp gives the screen height in dp. Using it as a cap gives the nested
            // LazyColumn a bounded height even when its parent measures with unbounded height.
            val maxHeight = LocalConfiguration.current.screenHeightDp.dp
            LazyColumn(modifier = Modifier.heightIn(max = maxHeight)) {
                // Only the count is given to items. Reading roomUsers[index] during composition
                // lets the paging library load further pages as rows are reached, and a
                // placeholder not yet loaded comes back null.
                items(roomUsers.itemCount) { index ->
                    val roomUser = roomUsers[index]
                    // Null placeholders draw nothing. copy keeps the other fields, and the wrapped
                    // click logs, then hands the original roomUser, not the copy, to
                    // onClickJoinOrReAssignItem.
                    roomUser?.let {
                        // Once the rooms are closing (status 3) nobody is moved.
                        RoomUserRow(
                            roomUser.copy(
                                canReAssign = item.boStatus != 3 && roomUser.canReAssign,
                                onClickReAssign = {
                                    LogHelper.e("ZmRoomUserItem", ",onClickReAssign")
                                    onClickJoinOrReAssignItem.invoke(roomUser)
                                }
                            )
                        )
                    }
                }
            }
        }
    }
}
