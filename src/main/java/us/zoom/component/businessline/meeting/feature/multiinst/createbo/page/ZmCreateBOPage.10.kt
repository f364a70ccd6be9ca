package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller.ZmCreateBOPageController
import us.zoom.component.businessline.meeting.utils.CreateBoUtils
import us.zoom.component.clientbase.uicore.compose.ComposePageHost
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.prism.compose.theme.LocalZMPrismColors
import us.zoom.prism.compose.widgets.button.ZMBasicButtonSize
import us.zoom.prism.compose.widgets.button.ZMBasicButtonVariations
import us.zoom.prism.compose.widgets.button.ZmBasicButton
import us.zoom.prism.compose.widgets.dialog.ZMAlertDialog
import us.zoom.prism.compose.widgets.dialog.ZMAlertDialogVariations
import us.zoom.prism.compose.widgets.textfield.ZMTextField
import us.zoom.prism.compose.widgets.textfield.ZMTextFieldSize
import us.zoom.prism.compose.widgets.textfield.ZMTextFieldVariations
import us.zoom.videomeetings.R

 class ZmCreateBOPage(
    private val controller: ZmCreateBOPageController,
    private val composeStateHolder: ComposePageHost,
) : ZmAbsComposePage()
{

    companion object

    @Composable
    private fun BottomControlBox() {
        val boState by controller.boMeetingState.collectAsStateWithLifecycle()
        // Order matters: the host check wins first, so a host sees the host panel even when the
        // rooms have begun, are transferring or have started.
        when {
            boState.isBoHost -> ShowHostBottomPanel()
            // Any of begin, transfer or started shows the started panel; every other non-host
            // state falls through to the join panel.
            boState.isBegin || boState.isTransfer || boState.isStarted -> showStartedBottomPanel()
            else -> ShowJoinBottomPanel()
        }
    }

    /**
     * Bottom panel once breakout rooms have started: either the broadcast input,
     * or the remaining time, broadcast and close room controls.
     */
    @Composable
    private fun showStartedBottomPanel() {
        val broadCastStatus by controller.broadcastState.collectAsStateWithLifecycle()


        // The broadcast input replaces the whole started panel while it is open, so the timer and
        // the close room button are hidden until it is dismissed.
        when {
            // Broadcast message input
            broadCastStatus.isShowBroadCast -> {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Taken from the composition here so the done-action closure can hide the
                    // keyboard when the message is submitted.
                    val keyboardController = LocalSoftwareKeyboardController.current
                    ZMTextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .padding(top = 10.dp),
                        value = broadCastStatus.broadCastValueText,
                        onValueChange = { text ->
                            controller.setBroadcastMessage(text)
                        },
                        onValueClear = {
                            controller.setBroadcastMessage("")
                        },
                        placeholder = stringResource(
                            id = R.string.zm_txt_bo_broadcast_hint_528638
                        ),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Text,
                        ),
                        keyboardActions = KeyboardActions(
                            onDone = ZmCreateBOPageShowStartedBottomPanelClosure1x1(
                                keyboardController,
                                this@ZmCreateBOPage,
                            )
                        ),
                        size = ZMTextFieldSize.Small, variant = ZMTextFieldVariations.Ghost
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_white_close),
                        contentDescription = stringResource(id = R.string.zm_ax_cancel_broadcast_528638),
                        tint = Color.White,
                        modifier = Modifier
                            .clickable { controller.toggleBroadcast() }
                            .size(28f.dp)
                            .padding(top = 10f.dp)
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.zm_schedule_sending),
                        contentDescription = stringResource(id = R.string.zm_ax_send_broadcast_528638),
                        tint = Color.White,
                        modifier = Modifier
                            .clickable { controller.onBroadcastSave() }
                            .size(28f.dp)
                            .padding(top = 10f.dp)
                    )
                }

            }
            // Remaining time, broadcast and close room controls
            else -> {
                val boConfigs by controller.boConfigs.collectAsStateWithLifecycle()
                // The raw state holder is kept, not just the delegated var, so the remembered
                // dismiss and close-room closures can flip the same flag.
                val showCloseRoomDialogState = remember { mutableStateOf(false) }
                var showCloseRoomDialog by showCloseRoomDialogState

                if (showCloseRoomDialog) {
                    ZMAlertDialog(
                        Modifier.padding(horizontal = 48.dp),
                        ZMAlertDialogVariations.Default,
                        stringResource(id = R.string.zm_bo_btn_close_all_bo_151447),
                        stringResource(id = R.string.zm_btn_cancel),
                        onConfirm = {
                            controller.onClickStopBo()
                            showCloseRoomDialog = false
                        },
                        onDismissRequest = remember {
                            // Wrapped in remember so the dismiss callback keeps one instance
                            // across recompositions instead of being rebuilt each time.
                            ZmCreateBOPageShowStartedBottomPanelClosure3x1(showCloseRoomDialogState)
                        },
                        headline = stringResource(R.string.zm_bo_close_dialog_title_331718),
                        description =
                        if (boConfigs.isCountdownAfterClosing)
                            stringResource(
                                R.string.zm_bo_btn_end_all_bo_dialog_msg_with_time_331718,
                                boConfigs.secondsForCountdownValue,
                            )
                        else
                            stringResource(
                                R.string.zm_bo_btn_end_all_bo_dialog_msg_331718,
                            ),
                    )
                }

                // The countdown starts from controller.sponsorId and is shown only while the timer
                // is enabled and that value is positive; at zero or below, no remaining-time line
                // is drawn.
                if (boConfigs.enableTimer && controller.sponsorId > 0) {
                    // The state is seeded once; later changes to controller.sponsorId do not reset
                    // it while this branch stays in composition, and only the effect below changes
                    // it.
                    val secondsLeftState = remember {
                        mutableStateOf(controller.sponsorId)
                    }
                    val secondsLeft by secondsLeftState

                    // Keyed on the remaining time, so the effect restarts on every change
                    LaunchedEffect(
                        key1 = secondsLeft,
                        block = remember { ZmCreateBOPageShowStartedBottomPanelClosure4x1(secondsLeftState) },
                    )

                    // Reaching zero during composition calls onClickStopBo from the composable
                    // body, so it runs again on each recomposition while secondsLeft stays at 0.
                    if (secondsLeft.toInt() == 0) {
                        controller.onClickStopBo()
                    }

                    // formatDuration takes the remaining value in the same unit the countdown
                    // holds.
                    val formattedTime = CreateBoUtils.formatDuration(secondsLeft)
                    val boIndicator = buildAnnotatedString {
                        withStyle(
                            style = SpanStyle(
                                color = LocalZMPrismColors.current.text_neutral,
                                fontSize = TextUnit(13f, TextUnitType.Sp)
                            )
                        ) {
                            append(
                                stringResource(id = R.string.zm_txt_bo_progress_528638)
                            )
                        }


                        withStyle(

                            style = SpanStyle(
                                color = LocalZMPrismColors.current.fill_global_primary,
                                fontSize = TextUnit(13f, TextUnitType.Sp),
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            // Spaces on both sides keep the bold time apart from the surrounding
                            // progress and remaining texts.
                            append(" $formattedTime ")
                        }

                        withStyle(
                            style = SpanStyle(
                                color = LocalZMPrismColors.current.text_neutral,
                                fontSize = TextUnit(13f, TextUnitType.Sp)
                            )
                        ) {
                            append(
                                stringResource(id = R.string.zm_txt_bo_remaining_528638)
                            )
                        }
                    }
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                    ) {
                        Text(
                            text = boIndicator,
                            modifier = Modifier
                                .align(Alignment.Center)
                        )
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                }

                // The broadcast button is shown only when canBroadCastMessage is set; the close
                // room button below is always shown in this branch.
                if (broadCastStatus.canBroadCastMessage) {
                    ZmBasicButton(
                        modifier = Modifier
                            .fillMaxWidth(),
                        size = ZMBasicButtonSize.Large,
                        variation = ZMBasicButtonVariations.Primary,
                        text = stringResource(id = R.string.zm_txt_bo_broadcast_528638),
                        onClick = {
                            controller.toggleBroadcast()
                        },
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                }

                ZmBasicButton(
                    modifier = Modifier
                        .fillMaxWidth(),
                    size = ZMBasicButtonSize.Large,
                    variation = ZMBasicButtonVariations.Tertiary,
                    text = stringResource(id = R.string.zm_txt_close_room_528638),
                    textColor = Color.White,
                    colors = ButtonColors(
                        containerColor = colorResource(id = R.color.zm_v1_red_A300),
                        contentColor = colorResource(id = R.color.zm_v1_red_A300),
                        disabledContainerColor = colorResource(id = R.color.zm_v1_red_A300),
                        disabledContentColor = colorResource(id = R.color.zm_v1_red_A300),
                    ),
                    onClick = remember {
                        // Remembered with the shared dialog state, so tapping close room sets the
                        // same flag that shows the confirmation dialog above.
                        ZmCreateBOPageShowStartedBottomPanelClosure7x1(showCloseRoomDialogState)
                    }
                )
            }
        }
    }

}
