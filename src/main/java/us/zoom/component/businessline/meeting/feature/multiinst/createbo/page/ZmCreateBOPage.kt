/*
 * Renders the breakout-room screens, from building rooms through assigning people to closing the
 * rooms, as Jetpack Compose panels driven by ZmCreateBOPageController. MainView reads the
 * controller's boStatus flow and its mode flags to pick one panel. Each panel collects controller
 * StateFlows or paging flows with collectAsStateWithLifecycle or collectAsLazyPagingItems. It
 * sends every click, toggle and text edit back to a controller method, whose state changes come
 * back through those flows and trigger recomposition. The page itself keeps only remembered UI
 * state such as dialog visibility and countdown values, so the controller is the shared state
 * holder for all panels.
 */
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.State
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.data.ZmBoOptionsItem
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui.BoOptionsItem
import us.zoom.prism.compose.theme.LocalZMPrismColors
import us.zoom.videomeetings.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import us.zoom.prism.compose.widgets.textfield.ZMTextField
import us.zoom.prism.compose.widgets.textfield.ZMTextFieldSize
import us.zoom.prism.compose.widgets.textfield.ZMTextFieldVariations
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.platform.LocalConfiguration
import us.zoom.core.helper.LogHelper
import androidx.compose.runtime.MutableState
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.data.ZmBroadCastStatus
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.data.ZmMoreOptionItem
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui.MoreOptionBottomSheet
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.mutableStateOf
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.data.ZmRoomLabelItem
import us.zoom.component.businessline.meeting.utils.CreateBoUtils
import us.zoom.prism.compose.widgets.dialog.ZMAlertDialog
import us.zoom.prism.compose.widgets.dialog.ZMAlertDialogVariations
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.data.ZmPreCreateOptionItem
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui.PreCreateRadioPanel
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui.RoomLabelRow
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui.RoomUserRow
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.utils.ZmPreCreateRadioEnum
import androidx.compose.foundation.Image
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/**
 * The controller is internal rather than private, so code in the same module that is handed this
 * page, such as the helpers that receive this@ZmCreateBOPage below, can read it. Constructor
 * arguments pass straight to ZmAbsComposePage, and parentPage defaults to null for a top-level
 * page.
 */
class ZmCreateBOPage(
    internal val controller: ZmCreateBOPageController,
    private val composeStateHolder: ComposePageHost,
    private val parentPage: ZmAbsComposePage? = null,
) : ZmAbsComposePage(controller, composeStateHolder, parentPage) {
    /**
     * TAG is the log tag for LogHelper.log calls in this page. The two getters only read a state's
     * value and are private. setLongState is public, so code outside the class can write a
     * MutableState<Long> without reaching into its value directly.
     */
    companion object {
        private const val TAG = "ZmCreateBOPage"

        private fun getLongState(state: MutableState<Long>) = state.value

        private fun getDataState(state: State<ZmBroadCastStatus>) = state.value

        fun setLongState(state: MutableState<Long>, value: Long) {
            state.value = value
        }
    }

    /**
     * Precedence follows the order of the checks. isNeedToBuild wins over every status, and with
     * status 1 the order is config editing, renaming, assigning, reassigning, then the default
     * pre-open panel. For example, status 1 with isEditingConfig and isRenaming both true shows
     * OptionsSettingsPanel. Status 2 with no mode flag set shows BoStartedPanel(2). A status
     * outside 0 to 3 with isNeedToBuild false leaves an empty full-size Box.
     */
    @Composable
    private fun MainView() {
        // The status is read as State, so this composable recomposes whenever the controller emits
        // a new status value, and the Box below switches panels at that point.
        val buStatus = controller.boStatus.collectAsStateWithLifecycle()
        // Nothing is shown while the status is 0
        if (buStatus.value == 0) {
            return
        }
        Box(modifier = Modifier.fillMaxSize()) {
            // Because status 0 has already returned, the build panel appears for any nonzero
            // status while the controller asks for a build.
            if (controller.isNeedToBuild) {
                renderPanel()
            } else if (buStatus.value == 1) {
                if (controller.isEditingConfig) {
                    OptionsSettingsPanel()
                } else if (controller.isRenaming) {
                    RecreatePanel()
                } else if (controller.isAssignMode) {
                    AssignToRoomPanel()
                } else if (controller.isReAssigningUser) {
                    MoveToRoomPanel()
                } else {
                    PreOpenPanel(buStatus.value)
                }
            } else if (buStatus.value == 2 || buStatus.value == 3) {
                if (controller.isAssignMode) {
                    AssignToRoomPanel()
                } else if (controller.isReAssigningUser) {
                    MoveToRoomPanel()
                } else {
                    BoStartedPanel(buStatus.value)
                }
            }
        }
    }

    /**
     * Lets the host choose a target room for a single user. The close icon calls
     * onClickMoveToRoomDone(false) and the Move button calls onClickMoveToRoomDone(true). The list
     * rows come from a helper built from the user, the room label paging items, this page and the
     * capacity value. Move stays disabled until controller.isRoomSelected becomes true.
     */
    @Composable
    private fun MoveToRoomPanel() {
        // reAssignUser holds the user being moved. Only its userName is used in this method, for
        // the title; the whole state object is handed to the list helper below.
        val roomUserItem = controller.reAssignUser.collectAsStateWithLifecycle()
        val configs: CreateBoConfigs by controller.boConfigs.collectAsStateWithLifecycle()
        // This decides whether the configured per-room limit or the fixed fallback of 500 is
        // passed to the list rows.
        val isEnableMaxRoomUserLimits = configs.enableUserConfigMaxRoomUserLimits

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
                            controller.onClickMoveToRoomDone(false)
                        },
                )
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(
                        id = us.zoom.videomeetings.R.string.zm_txt_reassign_to_room_528638,
                        roomUserItem.value.userName.let { name ->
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

            val items = controller.roomLabels.collectAsLazyPagingItems()
            controller.isInMeeting

            // With limits enabled the configured userConfigMaxRoomUserLimits is used. Otherwise
            // 500 is used, which equals the maxInput cap of the capacity field in
            // OptionsSettingsPanel. For example, limits disabled with a stored limit of 8 still
            // yields 500.
            val maxRoomUserLimitsValue = if (isEnableMaxRoomUserLimits) {
                configs.userConfigMaxRoomUserLimits
            } else {
                500L
            }

            // weight(1f) makes the list take all height left between the header row and the Move
            // button, so the button stays at the bottom. animateContentSize animates the height
            // change as paged rooms arrive.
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

            // Move calls the same controller method as the close icon, with true instead of false.
            // The enabled flag is read from the controller at composition time.
            ZmBasicButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                text = stringResource(
                    id = us.zoom.videomeetings.R.string.zm_txt_move_528638,
                ),
                enabled = controller.isRoomSelected,
                size = ZMBasicButtonSize.Large,
                variation = ZMBasicButtonVariations.Primary,
                onClick = {
                    controller.onClickMoveToRoomDone(true)
                },
            )
            Spacer(modifier = Modifier.height(12.dp))
        }
    }

    // Section labels use the strong neutral text color at half alpha, so they read as secondary to
    // the option rows.
    @Composable
    private fun SectionLabel(textId: Int) {
        Text(
            text = stringResource(id = textId),
            color = LocalZMPrismColors.current.text_strong_neutral.copy(alpha = 0.5f),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            maxLines = 1,
            modifier = Modifier.padding(horizontal = 24.dp)
        )
    }

    /**
     * A switch-only option row. hasInputOption is false, so BoOptionsItem gets no input title, cap
     * or value. The title is resolved from the resource id while composing.
     */
    @Composable
    private fun ToggleOption(titleId: Int, isChecked: Boolean, onSwitcherClicked: () -> Unit) {
        BoOptionsItem(
            item = ZmBoOptionsItem(
                optionTitle = stringResource(id = titleId),
                isChecked = isChecked,
                hasInputOption = false,
                onSwitcherClicked = onSwitcherClicked,
            )
        )
    }

    /**
     * A switch row with a numeric input. maxInput and inputValue pass straight through to
     * BoOptionsItem, and onInputChanged receives the raw edited text. Any parsing or clamping is
     * left to the controller callback that the caller supplies.
     */
    @Composable
    private fun InputOption(
        titleId: Int,
        isChecked: Boolean,
        inputTitleId: Int,
        maxInput: Int,
        inputValue: String,
        onInputChanged: (String) -> Unit,
        onSwitcherClicked: () -> Unit,
    ) {
        BoOptionsItem(
            item = ZmBoOptionsItem(
                optionTitle = stringResource(id = titleId),
                isChecked = isChecked,
                hasInputOption = true,
                inputOptionTitle = stringResource(id = inputTitleId),
                maxInput = maxInput,
                inputValue = inputValue,
                onInputChanged = onInputChanged,
                onSwitcherClicked = onSwitcherClicked,
            )
        )
    }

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
                // The close icon and the Done text both call onClickConfirmConfigs, and only the
                // Boolean tells them apart: false for close, true for Done.
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_white_close),
                    contentDescription = stringResource(id = R.string.zm_btn_close),
                    modifier = Modifier.clickable {
                        controller.onClickConfirmConfigs(false)
                    },
                    tint = Color.White
                )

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
                        controller.onClickConfirmConfigs(true)
                    },
                )
            }

            Spacer(modifier = Modifier.height(12.dp))

            // Only this inner column scrolls, so the close/title/done header above stays fixed
            // while a long options list scrolls under it.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .background(
                        color = colorResource(id = R.color.zm_v1_gray_1800),
                        shape = RoundedCornerShape(6.dp)
                    ),
            ) {
                SectionLabel(R.string.zm_lab_bo_option_attendee_panelist_528638)

                Spacer(modifier = Modifier.height(12.dp))

                // This panel reads preCreateConfig, not the boConfigs flow that MoveToRoomPanel
                // and the started panels read. What it shows and edits is therefore the pre-create
                // configuration.
                val boConfigsState: State<CreateBoConfigs> =
                    controller.preCreateConfig.collectAsStateWithLifecycle()
                // In the toggle rows hasInputOption is false, so they carry no input settings. Each
                // switch calls one controller toggle, and the controller updates preCreateConfig,
                // which flows back through boConfigsState.
                ToggleOption(
                    R.string.zm_lab_bo_panelist_choose_528638,
                    boConfigsState.value.allowPanelistChooseRoom
                ) { controller.toggleAllowMute() }

                ToggleOption(
                    R.string.zm_lab_bo_attendee_choose_528638,
                    boConfigsState.value.allowAttendeeChooseRoom
                ) { controller.toggleAutomaticAssignment() }

                ToggleOption(
                    R.string.zm_lab_bo_auto_move_panel_to_room_528638,
                    boConfigsState.value.autoMoveAssignedPanelistIntoBO
                ) { controller.toggleAllowUnassign() }

                ToggleOption(
                    R.string.zm_lab_bo_can_return_to_main_528638,
                    boConfigsState.value.allowReturnMainSessionAtAnyTime
                ) { controller.toggleAllowWait() }

                Spacer(modifier = Modifier.height(12.dp))

                SectionLabel(R.string.zm_lab_bo_option_bo_capacity_528638)

                Spacer(modifier = Modifier.height(12.dp))

                // The displayed value is the stored input text, while each edit goes to
                // onUserRoomNumChange. The field therefore shows what the controller stores, not
                // the raw keystrokes. maxInput caps this field at 500, a far lower cap than
                // the 10000 used by the two time fields.
                InputOption(
                    titleId = R.string.zm_lab_bo_set_room_capacity_528638,
                    isChecked = boConfigsState.value.enableUserConfigMaxRoomUserLimits,
                    inputTitleId = R.string.zm_lab_bo_num_per_room_528638,
                    maxInput = 500,
                    inputValue = boConfigsState.value.inputUserConfigMaxRoomUserLimits,
                    onInputChanged = { controller.onUserRoomNumChange(it) },
                ) { controller.toggleAllowRename() }

                Spacer(modifier = Modifier.height(12.dp))

                SectionLabel(R.string.zm_lab_bo_option_bo_closing_528638)

                Spacer(modifier = Modifier.height(12.dp))

                // The closing-time field follows the same pattern: it shows inputMinutesForTimer
                // and routes edits through onPreCreateDurationChange. Its on/off state comes from
                // enableTimer.
                InputOption(
                    titleId = R.string.zm_lab_bo_close_room_time_528638,
                    isChecked = boConfigsState.value.enableTimer,
                    inputTitleId = R.string.zm_lab_bo_after_any_time_528638,
                    maxInput = 10000,
                    inputValue = boConfigsState.value.inputMinutesForTimer,
                    onInputChanged = { controller.onPreCreateDurationChange(it) },
                ) { controller.toggleAllowAnnotate() }

                // The countdown field shows inputSecondsForCountdown and sends edits to
                // onPreCreateRoomLimitChange. Its switch reflects countdownAfterClosing, and it shares
                // the 10000 input cap with the closing-time field.
                InputOption(
                    titleId = R.string.zm_lab_bo_countdown_time_528638,
                    isChecked = boConfigsState.value.countdownAfterClosing,
                    inputTitleId = R.string.zm_lab_bo_countdown_timer_time_528638,
                    maxInput = 10000,
                    inputValue = boConfigsState.value.inputSecondsForCountdown,
                    onInputChanged = { controller.onPreCreateRoomLimitChange(it) },
                ) { controller.toggleAllowReturnToMainSession() }
            }
        }
    }

    /**
     * Builds the room-creation form: a room-count field, radio groups, and a create button with an
     * optional per-room summary. isCanControl picks between the fuller WB layout and the
     * panelist-only MB layout. RecreatePanel reuses this same form under its own title bar.
     */
    @Composable
    private fun renderPanel() {
        val preCreateConfigsStateFlow = controller.preCreateConfig
        val preCreateConfigs by preCreateConfigsStateFlow.collectAsStateWithLifecycle()

        // padding is applied before background, so the gray fill is drawn inside the 24dp
        // horizontal inset rather than edge to edge.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 24.dp)
                .background(colorResource(R.color.zm_v1_gray_1800)),
            verticalArrangement = Arrangement.Top
        ) {
            renderTopContent()
            if (controller.isCanControl) {
                // The WB content gets weight(1f), which gives it the remaining height to scroll in
                // and pushes the bottom content to the bottom. The MB branch has no weight, so the
                // bottom content follows it directly.
                WBPreCreateCenterContent(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    boConfigs = preCreateConfigs,
                )
            } else {
                MBPreCreateContent(preCreateConfigs)
            }
            renderBottomContent()
        }
    }

    /**
     * The room-count field shows controller.inputText, and each edit goes to
     * onPreCreateRoomCountChange. The clear button sends the empty string through the same method.
     * It uses a number keyboard with a Done action. The onDone handler is remembered with
     * keyboardController as its key, so a new handler is built only when the keyboard controller
     * instance changes.
     */
    @Composable
    private fun renderTopContent() {
        val keyboardController = LocalSoftwareKeyboardController.current
        Column(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            val text = stringResource(id = R.string.zm_txt_create_bo_num_528638)
            val color = LocalZMPrismColors.current.text_stronger_neutral
            Text(
                text = text,
                color = color,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 24.sp
            )
            ZMTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                value = controller.inputText,
                onValueChange = {
                    controller.onPreCreateRoomCountChange(it)
                },
                onClickClear = { controller.onPreCreateRoomCountChange("") },
                size = ZMTextFieldSize.Small,
                variation = ZMTextFieldVariations.Ghost,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = remember(keyboardController) {
                        ZmCreateBOPagePreCreateTopContentClosure1x1x1(keyboardController)
                    }
                ),
                maxLines = 1,
                minLines = 1
            )

            Spacer(modifier = Modifier.height(24.dp))
        }
    }

    /**
     * The create button is shown in both cases. The per-room summary and its 8dp spacer appear
     * only while isPreCreateValid is true, which is also the only path that calls getPerRoomStr.
     */
    @Composable
    private fun renderBottomContent() {
        val isValid = controller.isPreCreateValid
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top
        ) {
            if (isValid) {
                Text(
                    text = getPerRoomStr(),
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = LocalZMPrismColors.current.text_neutral,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(8.dp))
            }
            ZmBasicButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.zm_txt_create_bo_528638),
                size = ZMBasicButtonSize.Large,
                variation = ZMBasicButtonVariations.Primary,
                onClick = {
                    controller.onClickCreateBo()
                }
            )
            Spacer(modifier = Modifier.height(12.dp))
        }

    }

    /**
     * The title bar's close icon calls cancelRename, and the form below is the same renderPanel
     * used for a first build. The title's own semantics are cleared and replaced with whatever the
     * helper passed to clearAndSetSemantics sets.
     */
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
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_white_close),
                    contentDescription = stringResource(R.string.zm_btn_close),
                    modifier = Modifier.clickable { controller.cancelRename() },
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
            Spacer(modifier = Modifier.height(12.dp))
            renderPanel()
        }
    }

    /**
     * The Open button takes weight(1f), so it fills the row minus the 12dp gap and the 48dp
     * more-options button. It is public, and both PreOpenPanel and ShowHostBottomPanel use it.
     * Start calls onClickStartBo, and the icon button calls onClickMoreOption.
     */
    @Composable
    fun PreOpenBottomPanel() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ZmBasicButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                size = ZMBasicButtonSize.Large,
                variation = ZMBasicButtonVariations.Primary,
                text = stringResource(R.string.zm_txt_open_room_528638),
                onClick = { controller.onClickStartBo() }
            )
            Spacer(modifier = Modifier.width(12.dp))
            IconButton(
                onClick = { controller.onClickMoreOption() },
                modifier = Modifier
                    .background(colorResource(R.color.zm_v1_gray_1400), RoundedCornerShape(12.dp))
                    .size(48.dp),
                content = `ComposableSingletons$ZmCreateBOPageKt`.lambda1,
            )
        }
    }

    /**
     * The header row for users not yet in a room. Tapping it calls onClickUnAssignedFold, and when
     * item.unFold is true it adds a nested list of controller.roomUsers. boStatus is used only to
     * decide whether listed users may be reassigned.
     */
    @Composable
    fun unAssignedRoomLabel(boStatus: Int) {
        Column(
            modifier = Modifier
                .heightIn(min = 48.dp)
                .fillMaxWidth()
        ) {
            val item = controller.unassignUserState
                .collectAsStateWithLifecycle().value
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 48.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The state text is chosen from item.unFold with the same mapping as the arrow
                // icon's contentDescription below, so the spoken row description and the icon
                // agree.
                val unFoldDesc = stringResource(
                    if (item.unFold) {
                        R.string.zm_ax_expand_list_528638
                    } else {
                        R.string.zm_ax_collapse_list_528638
                    }
                )
                // userCount is a Long and is converted to Int only for this test. Exactly 1 picks
                // the singular resource, and every other value, including 0, picks the plural one.
                // For example, 1 gives the room-user string and 3 gives the room-users string.
                val userCountDesc: String
                if (item.userCount.toInt() == 1) {
                    userCountDesc = stringResource(
                        R.string.zm_ax_room_user_count_528638,
                        item.userCount
                    )
                } else {
                    userCountDesc = stringResource(
                        R.string.zm_ax_room_users_count_528638,
                        item.userCount
                    )
                }
                // Accessibility description for the whole clickable row
                val nacContent = "${item.roomName} $unFoldDesc $userCountDesc"
                // clearAndSetSemantics drops the child semantics and applies the helper built from
                // nacContent. Accessibility services therefore get one node for the whole tappable
                // area instead of separate arrow, title and badge nodes.
                Row(
                    modifier = Modifier
                        .clearAndSetSemantics(ZmCreateBOPageUnAssignedRoomLabelClosure1x1x1x1(nacContent))
                        .clickable(
                            onClick = {
                                LogHelper.e("unAssignedRoomLabel", ",onClickFold")
                                controller.onClickUnAssignedFold()
                            }
                        )
                        .weight(1f),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Fold Arrow
                    Icon(
                        imageVector = ImageVector.vectorResource(
                            id = if (item.unFold) {
                                R.drawable.ic_unfold_room
                            } else {
                                R.drawable.ic_fold_room
                            }
                        ),
                        contentDescription = stringResource(
                            if (item.unFold) {
                                R.string.zm_ax_expand_list_528638
                            } else {
                                R.string.zm_ax_collapse_list_528638
                            }
                        ),
                        tint = Color.White,
                    )
                    // Title
                    Text(
                        text = item.roomName,
                        modifier = Modifier,
                        color = LocalZMPrismColors.current.text_strong_neutral,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start
                    )
                    // Space
                    Spacer(modifier = Modifier.width(8.dp))
                    // User count
                    Box(
                        modifier = Modifier
                            .defaultMinSize(
                                minWidth = 16.dp,
                                minHeight = 16.dp
                            )
                            .border(
                                border = BorderStroke(1.dp, LocalZMPrismColors.current.text_strong_neutral),
                                shape = RoundedCornerShape(6.dp)
                            )
                            .background(
                                color = colorResource(id = R.color.zm_v1_red_A120),
                                shape = RoundedCornerShape(6.dp)
                            )
                            .padding(horizontal = 2.dp)
                    ) {
                        Text(
                            text = item.userCount.toString(),
                            modifier = Modifier.defaultMinSize(minWidth = 16.dp),
                            color = LocalZMPrismColors.current.text_strong_neutral,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
            if (item.unFold) {
                // The nested LazyColumn sits inside an item of the outer room LazyColumn. A
                // vertically scrolling child needs a finite maximum height there, so the screen
                // height is used as the cap.
                val unFoldRoomHeight = LocalConfiguration.current.screenHeightDp.dp
                val unassignedUser = controller.roomUsers.collectAsLazyPagingItems()
                LazyColumn(
                    modifier = Modifier
                        .heightIn(max = unFoldRoomHeight)
                        .animateContentSize(),
                ) {
                    // Paging can return null for items not yet loaded. Those indexes render
                    // nothing, and reading the index with unassignedUser[index] also lets the
                    // paging library load around it.
                    items(unassignedUser.itemCount) { index ->
                        val user = unassignedUser[index]
                        // Only status 3, when the rooms are closing, stops reassigning.
                        if (user != null) {
                            // Each user is copied with its reassign click action, which gets this
                            // page and the user. The copy also overrides canReAssign with the
                            // status rule, so the paging data itself is not modified.
                            RoomUserRow(
                                user.copy(
                                    onClickReAssign = ReAssignClickAction(this@ZmCreateBOPage, user),
                                    canReAssign = boStatus != 3 && user.canReAssign,
                                ),
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }

    /**
     * The base page's content is composed first, then this page's panels.
     */
    @Composable
    override fun MainPage() {
        super.MainPage()
        MainView()
    }

    /**
     * The column's clickable sits before fillMaxSize, so a tap anywhere on the panel that no child
     * consumes reports to checkAndHideMorePanelView. The room list takes the remaining height.
     * Below it, either the open button row with 24dp spacers or the more-options sheet is shown,
     * depending on isMorePanelVisible.
     */
    @Composable
    private fun PreOpenPanel(boStatus: Int) {
        Column(
            modifier = Modifier
                .clickable { controller.checkAndHideMorePanelView() }
                .fillMaxSize()
                .background(colorResource(R.color.zm_v1_gray_1800)),
        ) {
            RoomListPanel(modifier = Modifier
                .weight(1F)
                .fillMaxWidth(), boStatus = boStatus)
            if (controller.isMorePanelVisible.not()) {
                Spacer(modifier = Modifier.height(24.dp))
                PreOpenBottomPanel()
                Spacer(modifier = Modifier.height(24.dp))
            } else {
                // Rooms stay editable before start (status 2) or when editing is allowed, and only below 200 rooms.
                val canEditRooms = (boStatus != 2 || controller.isCanEditWhileStart) && controller.roomCount < 200L
                // MainView passes status 1 here, so the status clause holds and roomCount alone
                // decides. For example, 199 rooms gives canAddRoom true and 200 gives false.
                // Recreate, add room, options and cancel each call one controller method, and
                // recreate and cancel also write an error-level log line.
                val moreItem = ZmMoreOptionItem(
                    onClickRecreate = {
                        LogHelper.e("onClickRecreate", "onClickRecreate")
                        controller.startRename()
                    },
                    onClickAddRoom = {
                        controller.onBroadcastRoomName()
                    },
                    onClickOptions = {
                        controller.onClickEditConfig()
                    },
                    onClickCancel = {
                        LogHelper.e("onClickCancel", "onClickCancel")
                        controller.onClickCancel()
                    },
                    canAddRoom = canEditRooms,
                )
                MoreOptionBottomSheet(moreItem = moreItem)
            }
        }
    }

    /**
     * Shared by statuses 2 and 3. The room list takes the weighted height and StartedBottomPanel
     * chooses the running or closing controls from the same status.
     */
    @Composable
    private fun BoStartedPanel(boStatus: Int) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.zm_v1_gray_1800)),
        ) {
            RoomListPanel(
                modifier = Modifier
                    .weight(1F)
                    .fillMaxWidth(), boStatus
            )
            StartedBottomPanel(boStatus = boStatus)
        }
    }

    /**
     * The room list for pre-open and started states. It holds the delete-confirmation dialog state
     * locally and reports the loaded room count to the controller. Unassigned users and per-room
     * user lists appear when they apply. Every row action is passed to a controller method, except
     * remove, which only opens the dialog.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun RoomListPanel(modifier: Modifier = Modifier, boStatus: Int) {
        val unAssignedUserLabelState = controller.unassignUserState.collectAsStateWithLifecycle()
        LogHelper.log(TAG, ",PreOpenPanel unAssignedUserLabelFlow=${unAssignedUserLabelState.value}")

        val rooms = controller.roomLabels.collectAsLazyPagingItems()
        val showDeleteRoomDialogState = remember { mutableStateOf(false) }
        val deleteRoomItemState = remember { mutableStateOf(ZmRoomLabelItem()) }
        if (showDeleteRoomDialogState.value) {
            // Template rooms are named through a formatted resource with their index, other rooms
            // through their stored name. For example, a template room with index 3 gets the
            // template string formatted with 3.
            val roomLabel = if (deleteRoomItemState.value.isTemplateName) {
                stringResource(
                    R.string.zm_txt_template_room_name_528638,
                    deleteRoomItemState.value.index
                )
            } else {
                deleteRoomItemState.value.roomName
            }
            ZMAlertDialog(
                modifier = Modifier.padding(horizontal = 48.dp),
                variation = ZMAlertDialogVariations.Default,
                confirmText = stringResource(R.string.zm_btn_ok),
                dismissText = stringResource(R.string.zm_btn_no),
                onConfirmBtnClicked = {
                    controller.onClickRemove(deleteRoomItemState.value.roomId)
                    showDeleteRoomDialogState.value = false
                    deleteRoomItemState.value = ZmRoomLabelItem()
                },
                onDismissBtnClicked = remember {
                    ZmCreateBOPageRoomListPanelClosure2x1(showDeleteRoomDialogState, deleteRoomItemState)
                },
                title = stringResource(
                    R.string.zm_title_delete_contact_150672,
                    roomLabel
                )
            )
        }

        // The list state is remembered so the scroll position survives recomposition when the
        // paged rooms or statuses change.
        val lazyListState = rememberLazyListState()
        val boConfigsState = controller.boConfigs.collectAsStateWithLifecycle()
        // In status 2 rooms are editable only when the controller allows it
        val isCanEdit = boStatus != 2 ||
                controller.isCanEditWhileStart
        // The controller pages further rooms in by how many the list has loaded.
        LaunchedEffect(rooms.itemCount) {
            controller.updateLoadedRoomCount(rooms.itemCount)
        }
        // Rows open the delete dialog by writing to the delete dialog states.
        LazyColumn(
            modifier = modifier.padding(horizontal = 24.dp),
            state = lazyListState,
        ) {
            // The unassigned users come first while there are any and the rooms are not closing.
            if (boStatus != 3 && unAssignedUserLabelState.value.userCount > 0L) {
                item {
                    unAssignedRoomLabel(boStatus)
                }
            }
            // Items are counted from the paging snapshot. Reading rooms[index] lets the paging
            // library load nearby pages, and null placeholders render nothing.
            items(rooms.itemCount) { index ->
                val room = rooms[index]
                if (room != null) {
                    // A user paging flow is requested only for unfolded rooms. It is remembered
                    // with roomId as its key, so recomposition reuses it, and a different room at
                    // this index gets its own flow. Folded rooms pass null.
                    val roomUsers = if (room.unFold) {
                        remember(room.roomId) {
                            controller.getRoomUsersPagingData(room.roomId)
                        }.collectAsLazyPagingItems()
                    } else {
                        null
                    }
                    // canShowAssignBtn needs edit rights, a status other than 3 and at least one
                    // unassigned user. showJoined needs status 2, controller.isInMeeting, and a
                    // room other than currentRoomId. For example, at status 2 while in the
                    // meeting, every room except the current one gets showJoined true.
                    RoomLabelRow(
                        item = room.copy(
                            onClickFold = { controller.onClickFold(room) },
                            onClickRename = { controller.onClickRename(room) },
                            onClickRemove = {
                                deleteRoomItemState.value = room
                                showDeleteRoomDialogState.value = true
                            },
                            onClickAssign = { controller.onClickRoomAssign(room) },
                            onClickRenameDone = { controller.onClickRenameDone(room) },
                            onNameChanged = { controller.onNameChanged(room.roomId, it) },
                            onClickCancelEdit = { controller.onClickCancelEdit(room.roomId) },
                            onClickJoinCurrentRoom = { controller.onClickJoinCurrentRoom(room) },
                            canEditWhileStart = isCanEdit,
                            boStatus = boStatus,
                            canShowAssignBtn = isCanEdit && boStatus != 3 &&
                                    unAssignedUserLabelState.value.userCount > 0L,
                            showJoined = boStatus == 2 && controller.isInMeeting &&
                                    room.roomId != controller.currentRoomId,
                        ),
                        roomUsers = roomUsers,
                        onClickJoinOrReAssignItem = { user -> controller.onClickReAssign(user) },
                    )
                }
            }
        }
    }

    /**
     * Assigns selected unassigned users to assignTarget. The title formats the target through
     * CreateBoUtils.getRoomLabelText. The list is built by a helper from controller.roomUsers, the
     * same paging flow the unassigned header lists. Close and Assign call onClickAssignToRoomDone
     * with false and true, and Assign is enabled only while hasSelectedUsers is true.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private fun AssignToRoomPanel() {
        val target by controller.assignTarget.collectAsStateWithLifecycle()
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
                        controller.onClickAssignToRoomDone(needAssign = false)
                    },
                    tint = Color.White
                )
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
            val unAssignRoomLabels = controller.roomUsers.collectAsLazyPagingItems()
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
                    controller.onClickAssignToRoomDone(needAssign = true)
                },
                size = ZMBasicButtonSize.Large,
                variation = ZMBasicButtonVariations.Primary,
                text = stringResource(R.string.zm_txt_assign_528638),
                enabled = controller.hasSelectedUsers,
            )
            Spacer(modifier = Modifier.height(12.dp))
        }
    }

    /**
     * Public, and used by BoStartedPanel and ShowHostBottomPanel. After a 12dp spacer, status 3
     * gets the closing banner. Any other status gets the started controls in a 24dp-padded column
     * followed by a 24dp spacer.
     */
    @Composable
    fun StartedBottomPanel(boStatus: Int) {
        Spacer(modifier = Modifier.height(12.dp))
        // status 3 shows the stopping panel
        if (boStatus == 3) {
            showStoppingBottomPanel()
        } else {
            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)) {
                showStartedBottomPanel()
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }

    /**
     * Builds up to three radio groups from boConfigs. The include group is FIRST when
     * containAttendee is true and SECOND otherwise. Each group's callback passes the chosen index
     * to a separate controller method: include, panelist and attendee choices go to
     * onPreCreateIncludeAttendeeChange, onPreCreateRadioSelected and onPreCreateRadioToggled.
     */
    @Composable
    private fun WBPreCreateCenterContent(
        modifier: Modifier = Modifier,
        boConfigs: CreateBoConfigs,
    ) {
        val hasAttendeeText = stringResource(R.string.zm_txt_create_bo_include_528638)
        val hasAttendeeSubText = stringResource(R.string.zm_txt_create_bo_include_attendee_528638)
        val noAttendeeSubText = stringResource(R.string.zm_txt_create_bo_panelist_only_528638)
        val hasAttendeDefault = if (boConfigs.containAttendee) {
            ZmPreCreateRadioEnum.FIRST
        } else {
            ZmPreCreateRadioEnum.SECOND
        }
        LogHelper.log(TAG, ",WBPreCreateCenterContent pIndex==$hasAttendeDefault")
        val includeItem = ZmPreCreateOptionItem(
            optionTitle = hasAttendeeText,
            selectIndex = hasAttendeDefault,
            firstRadioDescription = hasAttendeeSubText,
            secondRadioDescription = noAttendeeSubText,
        ) { radioIndex ->
            controller.onPreCreateIncludeAttendeeChange(radioIndex)
        }
        // panelistMode 2 maps to THIRD when allowPanelistChooseRoom is true and SECOND when it is
        // false. Mode 1 and every other value map to FIRST. For example, mode 2 with choosing
        // disabled selects SECOND, and mode 0 selects FIRST.
        val panelistAllDefault = when (boConfigs.panelistMode) {
            2 -> {
                if (boConfigs.allowPanelistChooseRoom) {
                    ZmPreCreateRadioEnum.THIRD
                } else {
                    ZmPreCreateRadioEnum.SECOND
                }
            }
            1 -> ZmPreCreateRadioEnum.FIRST
            else -> ZmPreCreateRadioEnum.FIRST
        }
        val assignParticipantsItem = panelistAssignItem(panelistAllDefault)

        // The scroll is added to the caller's modifier, which already carries weight(1f), so the
        // groups scroll within the height left between the room-count field and the bottom
        // content.
        Column(
            modifier = modifier.verticalScroll(
                rememberScrollState()
            )
        ) {
            PreCreateRadioPanel(includeItem)
            Spacer(modifier = Modifier.height(24.dp))
            PreCreateRadioPanel(assignParticipantsItem)
            Spacer(modifier = Modifier.height(24.dp))
            // The attendee group appears only when attendees are included. attendeeMode 1 selects
            // FIRST and any other value selects SECOND.
            if (boConfigs.containAttendee) {
                val attendeeAllText = stringResource(R.string.zm_txt_create_bo_attendee_Assignment_528638)
                val attendeeAllYesText = stringResource(R.string.zm_txt_create_bo_Assignment_auto_528638)
                val attendeeAllNoText = stringResource(R.string.zm_txt_create_bo_attendee_Assignment_choose_528638)
                val attendeeAllDefault = if (boConfigs.attendeeMode == 1) {
                    ZmPreCreateRadioEnum.FIRST
                } else {
                    ZmPreCreateRadioEnum.SECOND
                }
                val assignAttendeeItem = ZmPreCreateOptionItem(
                    optionTitle = attendeeAllText,
                    selectIndex = attendeeAllDefault,
                    firstRadioDescription = attendeeAllYesText,
                    secondRadioDescription = attendeeAllNoText,
                ) { radioIndex ->
                    controller.onPreCreateRadioToggled(radioIndex)
                }

                PreCreateRadioPanel(assignAttendeeItem)
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }

    // The panelist assignment group: automatic, manual, or let panelists choose.
    @Composable
    private fun panelistAssignItem(selectIndex: ZmPreCreateRadioEnum): ZmPreCreateOptionItem =
        ZmPreCreateOptionItem(
            optionTitle = stringResource(R.string.zm_txt_create_bo_Assignment_528638),
            selectIndex = selectIndex,
            firstRadioDescription = stringResource(R.string.zm_txt_create_bo_Assignment_auto_528638),
            secondRadioDescription = stringResource(R.string.zm_txt_create_bo_Assignment_manually_528638),
            thirdRadioDescription = stringResource(R.string.zm_txt_create_bo_Assignment_choose_528638),
            hasThreeRadio = true,
        ) { radioIndex ->
            controller.onPreCreateRadioSelected(radioIndex)
        }

    /**
     * The panelist-only layout maps modes differently from the WB layout: 2 gives SECOND, 1 gives
     * FIRST, and any other value gives THIRD. So panelistMode 0 selects THIRD here but FIRST in
     * WBPreCreateCenterContent, and allowPanelistChooseRoom is not consulted.
     */
    @Composable
    private fun MBPreCreateContent(boConfigs: CreateBoConfigs) {
        val panelistAllDefault = when (boConfigs.panelistMode) {
            2 -> ZmPreCreateRadioEnum.SECOND
            1 -> ZmPreCreateRadioEnum.FIRST
            else -> ZmPreCreateRadioEnum.THIRD
        }
        val assignPanelItem = panelistAssignItem(panelistAllDefault)
        PreCreateRadioPanel(assignPanelItem)
        Spacer(modifier = Modifier.height(24.dp))
    }

    /**
     * A selectable Main Session row. Tapping calls onSelectMainSession. The neutral background and
     * the check image both follow controller.isMainSessionSelected, and semantics are cleared on
     * the text and the image and replaced by the helpers passed in.
     */
    @Composable
    internal fun MoveMainSession() {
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
                    if (controller.isMainSessionSelected) LocalZMPrismColors.current.bg_neutral
                    else Color.Transparent
                )
        ) {
            Text(
                text = stringResource(R.string.zm_txt_bo_room_main_session_528638),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                color = LocalZMPrismColors.current.text_strong_neutral,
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
                        if (controller.isMainSessionSelected) {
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

    /**
     * The room count falls back to 1 when inputText is not an integer, such as an empty field.
     * With one user, one room gives the one-per-room string and more rooms give the _0_one_
     * string. Otherwise the users are split: 10 users in 5 rooms gives 2, and 5 in 5 gives the
     * one-per-room string. 10 in 3 leaves remainder 1, so the range string gets 3 and 4. 2 users
     * in 5 rooms gives 0 per room and the _0_one_ string.
     */
    @Composable
    private fun getPerRoomStr(): String {
        val roomCount = controller.inputText.toIntOrNull() ?: 1
        val userCount = controller.preCreateUserCount.toInt()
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
            val userCountPerRoom = userCount / roomCount
            if (userCount % roomCount == 0) {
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
                val otherUserCountPerRoom = userCountPerRoom + 1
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

    /**
     * Checks run in order, so a host always gets the host panel even after rooms begin. Non-hosts
     * see the started controls while the meeting state is begun, transferring or started, and the
     * join button otherwise.
     */
    @Composable
    private fun BottomControlBox() {
        val boState by controller.boMeetingState.collectAsStateWithLifecycle()
        when {
            boState.isBoHost -> ShowHostBottomPanel()
            boState.isBegin || boState.isTransfer || boState.isStarted -> showStartedBottomPanel()
            else -> ShowJoinBottomPanel()
        }
    }

    /**
     * Reads boStatus on its own rather than taking it as a parameter, so it follows the same flow
     * MainView uses.
     */
    @Composable
    private fun ShowHostBottomPanel() {
        val boStatus by controller.boStatus.collectAsStateWithLifecycle()
        // Before the rooms open the host gets the open button; afterwards the started or stopping
        // panel.
        if (boStatus == 1) {
            PreOpenBottomPanel()
        } else {
            StartedBottomPanel(boStatus = boStatus)
        }
    }

    /**
     * The join button for a non-host. It has no enabled condition and calls
     * onClickJoinAssignedRoom.
     */
    @Composable
    private fun ShowJoinBottomPanel() {
        ZmBasicButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            size = ZMBasicButtonSize.Large,
            variation = ZMBasicButtonVariations.Primary,
            text = stringResource(id = R.string.zm_bo_btn_join_bo),
            onClick = {
                controller.onClickJoinAssignedRoom()
            },
        )
    }

    /**
     * Bottom panel once breakout rooms have started: either the broadcast input,
     * or the remaining time, broadcast and close room controls.
     */
    @Composable
    private fun showStartedBottomPanel() {
        // broadcastState drives this panel. showBroadCast switches the whole panel to the message
        // input, and canBroadCastMessage decides whether the broadcast button appears in the
        // normal controls.
        val broadCastStatus by controller.broadcastState.collectAsStateWithLifecycle()


        when {
            // Broadcast message input
            broadCastStatus.showBroadCast -> {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    val keyboardController = LocalSoftwareKeyboardController.current
                    // The field shows broadCastValue, and edits and the clear button go through
                    // setBroadcastMessage, so the controller holds the draft. The onDone helper
                    // gets the keyboard controller and this page. The close icon calls
                    // toggleBroadcast and the send icon calls onBroadcastSave.
                    ZMTextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .padding(top = 10.dp),
                        value = broadCastStatus.broadCastValue,
                        onValueChange = { text ->
                            controller.setBroadcastMessage(text)
                        },
                        onClickClear = {
                            controller.setBroadcastMessage("")
                        },
                        hintStr = stringResource(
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
                        size = ZMTextFieldSize.Small, variation = ZMTextFieldVariations.Ghost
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
                // The dialog flag is kept both as a State object and as a delegated var over that
                // same object. The remembered handlers that receive the State therefore see the
                // same value that the local var reads and writes.
                val showCloseRoomDialogState = remember { mutableStateOf(false) }
                var showCloseRoomDialog by showCloseRoomDialogState

                if (showCloseRoomDialog) {
                    ZMAlertDialog(
                        Modifier.padding(horizontal = 48.dp),
                        ZMAlertDialogVariations.Default,
                        stringResource(id = R.string.zm_bo_btn_close_all_bo_151447),
                        stringResource(id = R.string.zm_btn_cancel),
                        onConfirmBtnClicked = {
                            controller.onClickStopBo()
                            showCloseRoomDialog = false
                        },
                        onDismissBtnClicked = remember {
                            ZmCreateBOPageShowStartedBottomPanelClosure3x1(showCloseRoomDialogState)
                        },
                        title = stringResource(R.string.zm_bo_close_dialog_title_331718),
                        text =
                        if (boConfigs.countdownAfterClosing)
                            stringResource(
                                R.string.zm_bo_btn_end_all_bo_dialog_msg_with_time_331718,
                                boConfigs.secondsForCountdown,
                            )
                        else
                            stringResource(
                                R.string.zm_bo_btn_end_all_bo_dialog_msg_331718,
                            ),
                    )
                }

                // The timer row appears only with enableTimer on and a positive sponsorId.
                // sponsorId seeds the seconds state once, because remember has no key, so later
                // sponsorId changes do not reset the displayed value while this stays composed.
                if (boConfigs.enableTimer && controller.sponsorId > 0) {
                    val secondsLeftState = remember {
                        mutableStateOf(controller.sponsorId)
                    }
                    val secondsLeft by secondsLeftState

                    // Keyed on the remaining time, so the effect restarts on every change
                    LaunchedEffect(
                        key1 = secondsLeft,
                        block = remember { ZmCreateBOPageShowStartedBottomPanelClosure4x1(secondsLeftState) },
                    )

                    // Reaching zero launches onClickStopBo once from an effect, so it is not sent
                    // again on recomposition while secondsLeft stays at 0.
                    if (secondsLeft.toInt() == 0) {
                        LaunchedEffect(Unit) {
                            controller.onClickStopBo()
                        }
                    }

                    // The remaining seconds are formatted by CreateBoUtils.formatDuration. The
                    // annotated text has three 13sp spans, with the middle time span bold in the
                    // primary fill color and padded by spaces on both sides.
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

                // Shown only when broadcasting is allowed. The button calls toggleBroadcast, which
                // the controller uses to flip showBroadCast and switch this panel to the input.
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

                // Uses the Tertiary variation with every container and content color overridden to
                // the same red and white text, so enabled and disabled states look alike. Its
                // remembered click handler receives the dialog flag state that gates the
                // ZMAlertDialog above.
                ZmBasicButton(
                    modifier = Modifier
                        .fillMaxWidth(),
                    size = ZMBasicButtonSize.Large,
                    variation = ZMBasicButtonVariations.Tertiary,
                    text = stringResource(id = R.string.zm_txt_close_room_528638),
                    customTextColor = Color.White,
                    customButtonColors = ButtonColors(
                        containerColor = colorResource(id = R.color.zm_v1_red_A300),
                        contentColor = colorResource(id = R.color.zm_v1_red_A300),
                        disabledContainerColor = colorResource(id = R.color.zm_v1_red_A300),
                        disabledContentColor = colorResource(id = R.color.zm_v1_red_A300),
                    ),
                    onClick = remember {
                        ZmCreateBOPageShowStartedBottomPanelClosure7x1(showCloseRoomDialogState)
                    }
                )
            }
        }
    }

    /**
     * The closing banner. joinIndex is seeded once from controller.joinIndex, and a LaunchedEffect
     * keyed on its value runs the remembered helper. A 48dp yellow bar shows a warning icon and
     * the closing text.
     */
    @Composable
    private fun showStoppingBottomPanel() {
        val joinIndex = remember {
            mutableStateOf(controller.joinIndex)
        }

        val countdownEffect = remember {
            ZmCreateBOPageShowStoppingBottomPanelClosure1x1(joinIndex)
        }
        // joinIndex.value is a key, so the effect is cancelled and relaunched each time the value
        // changes. The helper is remembered, so that key stays stable across recompositions.
        LaunchedEffect(joinIndex.value, countdownEffect)

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .background(colorResource(R.color.zm_v1_yellow_650)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The outer Box centers the inner one horizontally. The inner Box stacks its children,
            // so the 24dp icon and the text overlap at the start. The text's 32dp horizontal
            // padding keeps it clear of the icon.
            Box(modifier = Modifier.fillMaxWidth()) {
                Box(modifier = Modifier.align(alignment = Alignment.Center)) {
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

                    Text(
                        text = text,
                        modifier = Modifier.padding(horizontal = 32.dp)
                    )
                }
            }
        }
    }
}
