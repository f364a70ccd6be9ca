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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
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
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller.ZmCreateBOPageController
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.data.CreateBoConfigs
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.data.ZmBoOptionsItem
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui.BoOptionsItem
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.prism.compose.theme.LocalZMPrismColors
import us.zoom.videomeetings.R

/**
 * Page that edits the breakout-room settings held by the controller before the rooms are created.
 * The UI keeps no state of its own: it renders preCreateConfig and forwards every toggle, edit and
 * confirm/close to the controller.
 */
class ZmCreateBOPage(
    private val controller: ZmCreateBOPageController
) : ZmAbsComposePage() {

    // Options panel: a header row with close/done, then the option toggles
    // and the capacity and closing-time inputs in a scrollable column.
    @Composable
    private fun OptionsSettingsPanel() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = colorResource(id = R.color.zm_v1_gray_1800),
                    shape = RoundedCornerShape(6.dp)
                )
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp)
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_white_close),
                    contentDescription = stringResource(id = R.string.zm_btn_close),
                    modifier = Modifier.clickable {
                        // Close passes false so the controller can tell a dismissal from a
                        // confirmation; the same handler serves the Done button with true.
                        controller.onClickConfirmConfigs(false)
                    },
                    tint = Color.White
                )

                // weight(1f) gives the title all the width the close icon and Done text leave
                // over. The centered title then sits between them, and maxLines = 1 keeps the
                // header a single row.
                Text(
                    text = stringResource(id = R.string.zm_txt_bo_options_528638),
                    color = colorResource(id = R.color.zm_v1_white),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    modifier = Modifier.weight(1f)
                )

                Text(
                    text = stringResource(id = R.string.zm_btn_done),
                    color = colorResource(id = R.color.zm_v1_white),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    modifier = Modifier.clickable {
                        // Done passes true, the confirming counterpart of the close icon's false.
                        controller.onClickConfirmConfigs(true)
                    },
                )
            }

            // This gap separates the fixed header from the scrollable body.
            Spacer(modifier = Modifier.height(12.dp))

            // Only this inner column scrolls, so the header row with close and Done stays visible
            // however long the options list grows. rememberScrollState keeps the scroll position
            // across recompositions.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .background(
                        color = colorResource(id = R.color.zm_v1_gray_1800),
                        shape = RoundedCornerShape(6.dp)
                    ),
            ) {
                // Section labels use the strong neutral text color at half alpha, so they read as
                // secondary to the option rows. The same style is repeated for the capacity and
                // closing labels.
                Text(
                    text = stringResource(id = R.string.zm_lab_bo_option_attendee_panelist_528638),
                    color = LocalZMPrismColors.current.text_strong_neutral.copy(alpha = 0.5f),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    modifier = Modifier.padding(horizontal = 24.dp)
                )

                Spacer(modifier = Modifier.height(12.dp))

                // Every item below reads this one State, so any change in preCreateConfig
                // recomposes all of them together. Collection follows the lifecycle, so updates
                // stop while the page is below the started state and resume afterwards.
                val boConfigsState: State<CreateBoConfigs> =
                    controller.preCreateConfig.collectAsStateWithLifecycle()
                // In the toggle rows isInput is false, so they carry no input settings. Each
                // switch calls one controller toggle, and the controller updates preCreateConfig,
                // which flows back through boConfigsState.
                BoOptionsItem(
                    item = ZmBoOptionsItem(
                        title = stringResource(id = R.string.zm_lab_bo_panelist_choose_528638),
                        value = boConfigsState.value.panelistsChooseRoom,
                        isInput = false,
                        switchPress = {
                            controller.togglePanelistsChooseRoom()
                        },
                    )
                )

                BoOptionsItem(
                    item = ZmBoOptionsItem(
                        title = stringResource(id = R.string.zm_lab_bo_attendee_choose_528638),
                        value = boConfigsState.value.attendeesChooseRoom,
                        isInput = false,
                        switchPress = {
                            controller.toggleAttendeesChooseRoom()
                        },
                    )
                )

                BoOptionsItem(
                    item = ZmBoOptionsItem(
                        title = stringResource(id = R.string.zm_lab_bo_auto_move_panel_to_room_528638),
                        value = boConfigsState.value.autoMoveToRoom,
                        isInput = false,
                        switchPress = {
                            controller.toggleAutoMoveToRoom()
                        },
                    )
                )

                BoOptionsItem(
                    item = ZmBoOptionsItem(
                        title = stringResource(id = R.string.zm_lab_bo_can_return_to_main_528638),
                        value = boConfigsState.value.backToMainAnyTime,
                        isInput = false,
                        switchPress = {
                            controller.toggleBackToMainAnyTime()
                        },
                    )
                )

                // This gap sets the toggle group apart from the capacity section.
                Spacer(modifier = Modifier.height(12.dp))

                Text(
                    text = stringResource(id = R.string.zm_lab_bo_option_bo_capacity_528638),
                    color = LocalZMPrismColors.current.text_strong_neutral.copy(alpha = 0.5f),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    modifier = Modifier.padding(horizontal = 24.dp)
                )

                Spacer(modifier = Modifier.height(12.dp))

                // The displayed value comes from roomCapacity as text, while each edit goes to
                // onRoomUserNumChange. The field therefore shows what the controller stores, not
                // the raw keystrokes. inputMaxLength caps this field at 500, a far lower cap than
                // the 10000 used by the two time fields.
                BoOptionsItem(
                    item = ZmBoOptionsItem(
                        title = stringResource(id = R.string.zm_lab_bo_set_room_capacity_528638),
                        value = boConfigsState.value.roomCapacityEnabled,
                        isInput = true,
                        inputTooltip = stringResource(
                            id = R.string.zm_lab_bo_num_per_room_528638
                        ),
                        inputMaxLength = 500,
                        inputInitValue = boConfigsState.value.roomCapacityInitValue,
                        inputSelect = boConfigsState.value.roomCapacity.toString(),
                        afterInput = {
                            controller.onRoomUserNumChange(it)
                        },
                        switchPress = {
                            controller.toggleAllowRename()
                        }
                    )
                )

                Spacer(modifier = Modifier.height(12.dp))

                Text(
                    text = stringResource(id = R.string.zm_lab_bo_option_bo_closing_528638),
                    color = LocalZMPrismColors.current.text_strong_neutral.copy(alpha = 0.5f),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    modifier = Modifier.padding(horizontal = 24.dp)
                )

                Spacer(modifier = Modifier.height(12.dp))

                // The closing-time field follows the same pattern: it shows timerDuration as text
                // and routes edits through onPreCreateDurationChange. Its on/off state comes from
                // timerEnabled, and timerInitValue seeds the field.
                BoOptionsItem(
                    item = ZmBoOptionsItem(
                        title = stringResource(id = R.string.zm_lab_bo_close_room_time_528638),
                        value = boConfigsState.value.timerEnabled,
                        isInput = true,
                        inputTooltip = stringResource(
                            id = R.string.zm_lab_bo_after_any_time_528638
                        ),
                        inputMaxLength = 10000,
                        inputInitValue = boConfigsState.value.timerInitValue,
                        inputSelect = boConfigsState.value.timerDuration.toString(),
                        afterInput = {
                            controller.onPreCreateDurationChange(it)
                        },
                        switchPress = {
                            controller.toggleAllowAnnotate()
                        }
                    )
                )

                // The countdown field shows countdownDuration and sends edits to
                // onPreCreateRoomLimitChange. Its switch reflects countdownEnabled, and it shares
                // the 10000 input cap with the closing-time field.
                BoOptionsItem(
                    item = ZmBoOptionsItem(
                        title = stringResource(id = R.string.zm_lab_bo_countdown_time_528638),
                        value = boConfigsState.value.countdownEnabled,
                        isInput = true,
                        inputTooltip = stringResource(
                            id = R.string.zm_lab_bo_countdown_timer_time_528638
                        ),
                        inputMaxLength = 10000,
                        inputInitValue = boConfigsState.value.countdownInitValue,
                        inputSelect = boConfigsState.value.countdownDuration.toString(),
                        afterInput = {
                            controller.onPreCreateRoomLimitChange(it)
                        },
                        switchPress = {
                            controller.toggleAllowJoin()
                        }
                    )
                )
            }
        }
    }
}
