/*
 * Shows a full-screen bottom sheet that cannot be cancelled by back press or outside touch. In it
 * the user picks one of the recording events passed in, then starts recording. show() packs the
 * event list into the fragment arguments. onCreate unpacks them into the observable events list,
 * dismisses the sheet when nothing arrived, and registers for the voice-recorder meeting
 * callbacks. onCreateDialog hosts the Compose UI: row clicks go through selectEvent, which
 * rewrites every item's selection flag, and the start button passes the chosen event id, or an
 * empty id for a new record, to AlterHostUtils. The listener added in onCreate is removed in
 * onDestroy, and the end callback dismisses the sheet.
 */
package com.belrozo.videobox.fragment.selectrecord

import android.os.Bundle
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.BundleCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.belrozo.videobox.confapp.meeting.premeeting.joinscene.ZmQuickStartF2FMeetingCallback
import com.belrozo.videobox.utils.meeting.AlterHostUtils
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.StringUtils
import us.zoom.prism.bottomsheet.PrismBottomSheetFragment
import us.zoom.prism.bottomsheet.ZMPrismBottomSheetDialog
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.prism.compose.theme.ZMPrismThemeFlavor
import us.zoom.prism.compose.widgets.button.ZMBasicButtonSize
import us.zoom.prism.compose.widgets.button.ZMBasicButtonVariations
import us.zoom.prism.compose.widgets.button.ZmBasicButton
import us.zoom.prism.compose.widgets.radiobutton.ZMRadioButton
import us.zoom.telemetry.jni.TelemetryHelper
import us.zoom.videomeetings.R

/**
 * Acts both as the sheet and as a listener on ZmQuickStartF2FMeetingCallback, so its lifetime
 * decides how long it receives meeting-state events.
 */
class ZmSelectRecordFragment : PrismBottomSheetFragment(),
    ZmQuickStartF2FMeetingCallback.IStartVoiceRecorderMeetingStateListener {

    companion object {
        private const val TAG = "ZmSelectRecordFragment"

        /**
         * Creates the fragment with its arguments and shows it with showNow, which commits the
         * transaction synchronously instead of posting it, so the fragment is attached when this
         * returns.
         */
        @JvmStatic
        fun show(
            supportFragmentManager: FragmentManager,
            voiceEvents: ArrayList<ZmRecordEventsItem>,
        ) {
            val bundle = Bundle()
            // The key "EVENTS_ITEM" must match the one read in onCreate, or the sheet arrives
            // empty and dismisses itself.
            bundle.putParcelableArrayList("EVENTS_ITEM", voiceEvents)

            val f = ZmSelectRecordFragment()
            f.arguments = bundle
            f.showNow(supportFragmentManager, TAG)
        }
    }

    /**
     * Snapshot state list read by the LazyColumn; selectEvent replaces whole elements through copy
     * so that each change is seen and the rows recompose.
     */
    private val events = mutableStateListOf<ZmRecordEventsItem>()
    /**
     * True when the empty-id choice is active; read by onClickStart to pick which id and telemetry
     * event to send.
     */
    private val newRecordSelect = mutableStateOf(false)
    /**
     * Id of the selected event, or "" when nothing or the new-record choice is selected.
     */
    private val selectItemEventId = mutableStateOf("")

    private var isNewRecordSelect
        get() = newRecordSelect.value
        set(newValue) {
            newRecordSelect.value = newValue
        }

    /**
     * Despite its name, this holds the selected id string, not a boolean.
     */
    private var isSelectItemEventId
        get() = selectItemEventId.value
        set(newValue) {
            selectItemEventId.value = newValue
        }

    private fun getClassName(): String {
        return this::class.java.name
    }

    /**
     * Keeps the selection exclusive. An empty or null id switches to new-record mode and clears
     * every item. Any other id marks each item whose id equals it. For ids [a, b, c], selecting
     * "b" gives flags [false, true, false], isNewRecordSelect false and id "b". If two items share
     * an id, both would be marked.
     */
    private fun selectEvent(eventsId: String) {
        if (StringUtils.isEmptyOrNull(eventsId)) {
            // The check and the negation together amount to setting the flag to true; it stays
            // true if it already was.
            if (!isNewRecordSelect) {
                isNewRecordSelect = !isNewRecordSelect
            }
            events.indices.forEach {
                events[it] = events[it].copy(
                    eventsSelectState = false,
                )
            }
            isSelectItemEventId = ""
        } else {
            // Each item is written back, not only the matched one, so the previously selected item
            // is cleared in the same pass.
            events.indices.forEach {
                events[it] = events[it].copy(
                    eventsSelectState = events[it].eventsId == eventsId,
                )
            }
            isNewRecordSelect = false
            isSelectItemEventId = eventsId
        }
        LogHelper.log(
            TAG, ",selectItemEventId==$isSelectItemEventId,isNewRecordSelect==$isNewRecordSelect"
        )

    }

    /**
     * Builds the sheet dialog expanded, with skipCollapsed set, so it opens at full height and a
     * downward drag hides it instead of leaving it half open.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): ZMPrismBottomSheetDialog {
        LogHelper.log(ZmSelectRecordFragment::class.java.name,",onCreateDialog")
        val dialog = ZMPrismBottomSheetDialog(
            requireContext(),
            R.style.ZMPrismBottomSheetDialog_Modal_NOFLOATING
        ).apply {
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            setSheetHeight(-1)
            setFullScreen(true)
            setHandleVisibility(android.view.View.VISIBLE)
            setSheetStyle(4)

        }
        // The ComposeView uses the dialog's context so the content inherits the dialog's theme; it
        // recomposes from the state fields above.
        val composeView = ComposeView(dialog.context).apply {
            setContent {
                selectRecordContent()
            }
        }
        dialog.setContentView(composeView)
        // The window can be null before the dialog is attached, hence the safe call.
        dialog.window?.setWindowAnimations(R.style.DialogAnimation)

        return dialog
    }

    /**
     * Returns early when the fragment is detached, since the start call needs an activity.
     * Otherwise it passes an empty id in new-record mode and the stored selected id in every other
     * case.
     */
    private fun onClickStart() {
        if (context == null) {
            return
        }
        LogHelper.log(TAG, ",onClickStart==$isSelectItemEventId,isNewRecordSelect==$isNewRecordSelect"
        )
        if (isNewRecordSelect) {
            TelemetryHelper.getInstance().sendClientInteractV2Event(166)
            AlterHostUtils.alterHost(activity, 1, "")
        } else {
            TelemetryHelper.getInstance().sendClientInteractV2Event(165)
            AlterHostUtils.alterHost(activity, 1, isSelectItemEventId)
        }
    }

    /**
     * Column layout: title row, tips text, the event list, then the start button. The list is
     * weighted to take the leftover height, so the button stays pinned near the bottom whatever
     * the list length.
     */
    @Composable
    fun selectRecordContent() {
        ZMPrismTheme(ZMPrismThemeFlavor.FollowSystem) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        colorResource(id = R.color.zm_white)
                    ),
                verticalArrangement = Arrangement.Top,
            ) {
                RecordTopTitle()
                Spacer(modifier = Modifier.height(12.dp))
                Text(
                    text = stringResource(id = R.string.zm_meeting_f2f_start_recording_upcoming_events_tips_893176),
                    color = colorResource(id = R.color.zm_v2_txt_primary),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start,
                    modifier = Modifier
                        .padding(horizontal = 12.dp),
                )
                // weight(1f) lets the list scroll inside the space left by the fixed parts;
                // animateContentSize smooths size changes when rows recompose.
                LazyColumn(
                    modifier = Modifier
                        .weight(1f)
                        .animateContentSize()
                ) {
                    items(
                        count = events.size,
                    ) {
                        val labelName = events[it].eventsName
                        // The label shows only when both the start time and the time state are
                        // non-empty; the text shown is the event name.
                        val isShowLabel =
                            if (
                                !StringUtils.isEmptyOrNull(events[it].eventsStartTime) &&
                                !StringUtils.isEmptyOrNull(events[it].eventsTimeState)
                            ) true else false

                        EventItemView(events[it], isShowLabel, labelName)
                    }
                }
                ZmBasicButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp),
                    size = ZMBasicButtonSize.Large,
                    variation = ZMBasicButtonVariations.Primary,
                    text = stringResource(id = R.string.zm_meeting_ax_start_recording_893176),
                    onClick = {
                        onClickStart()
                    },
                )
                Spacer(modifier = Modifier.height(24.dp))
            }
        }

    }

    /**
     * Three equal-weight cells: the cancel text, the centred title and an empty spacer. The spacer
     * balances the cancel cell so the title sits in the middle of the row.
     */
    @Composable
    private fun RecordTopTitle() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 12.dp, end = 0.dp, bottom = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val btnCancelText = stringResource(id = R.string.zm_btn_cancel)
            // The spoken label is built from a format string that takes the visible cancel text as
            // its argument.
            val btnCancelContentDescription = stringResource(
                id = R.string.zm_ptt_accessibility_drop_list_570522,
                btnCancelText
            )
            Text(
                text = btnCancelText,
                color = colorResource(id = R.color.zm_v1_blue_C900),
                fontSize = 17.sp,
                fontWeight = FontWeight.Normal,
                maxLines = 1,
                modifier = Modifier
                    .weight(1f)
                    .clearAndSetSemantics {
                        contentDescription = btnCancelContentDescription
                    }
                    .clickable {
                        // One of the ways to close the sheet, because isCancelable is false.
                        dismiss()
                    },
            )


            // Marked as a heading so accessibility services can jump to it.
            Text(
                text = stringResource(id = R.string.zm_meeting_tab_tool_record_893176),
                color = colorResource(id = R.color.zm_v2_txt_primary),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                maxLines = 1,
                modifier = Modifier
                    .semantics {
                        heading()
                    }
                    .weight(1f)
            )
            Spacer(modifier = Modifier.weight(1f))

        }

    }

    /**
     * Draws one event: an optional label line, then a bordered row with a radio button, the name
     * and an optional time line, with 12 dp spacers around it. Selection styling comes from
     * eventsSelectState, which selectEvent updates.
     */
    @Composable
    private fun EventItemView(eventsItem: ZmRecordEventsItem, hasLabel: Boolean, labelName: String) {
        if (hasLabel) {
            Text(
                text = labelName,
                color = colorResource(id = R.color.zm_v2_txt_primary),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                maxLines = 1,
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .clearAndSetSemantics {},
            )
        }

        Spacer(modifier = Modifier.height(12.dp))

        // Same rule as isShowLabel in the caller: the time row appears only when both time fields
        // are non-empty.
        val eventsHasTime =
            if (
                !StringUtils.isEmptyOrNull(eventsItem.eventsStartTime) &&
                !StringUtils.isEmptyOrNull(eventsItem.eventsTimeState)
            ) true else false

        // Spoken description for the whole row: selection state, name, optional time and last description.
        val contentDescription: String = run {
            // Builds the single phrase read for the row. For an event "Sync" with start "9:30" and
            // state "Soon", it yields the selected-or-unselected text, then ", Sync, 9:30, Soon, "
            // followed by lastDes. Without both time fields, the time part is left out but lastDes
            // is still appended.
            val selectPre = if (eventsItem.eventsSelectState) {
                stringResource(id = R.string.zm_accessibility_icon_item_selected_19247)
            } else {
                stringResource(id = R.string.zm_accessibility_icon_item_unselected_151495)
            }
            var des = selectPre + ", " + eventsItem.eventsName
            if (eventsHasTime) {
                des =
                    des.plus(", " + eventsItem.eventsStartTime + ", " + eventsItem.eventsTimeState)
            }
            des += ", " + eventsItem.lastDes
            return@run des
        }

        Row(
            modifier = Modifier
                .clearAndSetSemantics {
                    this.contentDescription = contentDescription
                }
                .padding(horizontal = 12.dp)
                .fillMaxWidth()
                .heightIn(min = 72.dp)
                .clickable {
                    // The selection is updated before the item's own callback runs; the radio
                    // button below repeats the same two calls.
                    selectEvent(eventsItem.eventsId)
                    eventsItem.onEventsClick.invoke()
                }
                .border(
                    width = 1.dp,
                    color = if (eventsItem.eventsSelectState) {
                        colorResource(id = R.color.zm_v1_blue_B400_alpha60)
                    } else {
                        colorResource(id = R.color.zm_v1_gray_800)
                    },
                    shape = RoundedCornerShape(size = 16.dp),
                )
                .background(
                    color = if (eventsItem.eventsSelectState) {
                        colorResource(id = R.color.zm_schedule_meeting_active_background_color)
                    } else {
                        Color.Transparent
                    },
                    shape = RoundedCornerShape(size = 16.dp),
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Semantics are cleared so the radio button is not a separate focus stop; a tap on it
            // still selects the event.
            ZMRadioButton(
                modifier = Modifier.clearAndSetSemantics {},
                selected = eventsItem.eventsSelectState,
                onClick = {
                    selectEvent(eventsItem.eventsId)
                    eventsItem.onEventsClick.invoke()
                },
            )
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
            ) {
                Text(
                    text = eventsItem.eventsName,
                    color = colorResource(id = R.color.zm_v2_txt_primary),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start,
                    lineHeight = 24.sp,
                    modifier = Modifier
                        .padding(
                            start = 0.dp,
                            top = 12.dp,
                            end = 12.dp,
                            bottom = if (eventsHasTime) 0.dp else 12.dp
                        )
                        .clearAndSetSemantics {}
                )
                if (eventsHasTime) {
                    Spacer(modifier = Modifier.width(4.dp))
                    Row(
                        modifier = Modifier
                            .height(40.dp)
                            .clearAndSetSemantics {},
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        Text(
                            text = eventsItem.eventsStartTime,
                            color = colorResource(id = R.color.zm_v2_txt_primary),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Center,
                            maxLines = 1,
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        // The time state is shown as a red pill: border, fill and then inner
                        // padding, in that modifier order.
                        Text(
                            text = eventsItem.eventsTimeState,
                            color = colorResource(id = R.color.zm_v1_red_B500),
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            maxLines = 1,
                            modifier = Modifier
                                .border(
                                    width = 1.dp,
                                    color = colorResource(id = R.color.zm_v1_red_B100),
                                    shape = RoundedCornerShape(size = 12.dp),
                                )
                                .background(
                                    color = colorResource(id = R.color.zm_v1_red_B700),
                                    shape = RoundedCornerShape(size = 12.dp),
                                )
                                .padding(4.dp)
                        )
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                }
            }
        }

        Spacer(modifier = Modifier.height(12.dp))

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The empty array fills the logger's variable-argument parameter.
        LogHelper.log(getClassName(), "onCreate ", *arrayOfNulls<Object>(0))

        // The style must be set before the dialog is created in onCreateDialog.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            android.R.style.Theme_Black_NoTitleBar_Fullscreen
        )
        val arguments = getArguments()
        // Reads the list with the typed BundleCompat call, which works across API levels; missing
        // arguments give null.
        val receivedList =
            if (arguments != null) BundleCompat.getParcelableArrayList(
                arguments,
                "EVENTS_ITEM",
                ZmRecordEventsItem::class.java
            ) else null
        // A null and an empty list both leave events empty, which leads to the dismiss below.
        if (receivedList != null && receivedList.isNotEmpty()) {
            receivedList.forEach {
                events.add(it)
            }
        }

        LogHelper.log(getClassName(), ",receivedList=" + events, *arrayOfNulls<Object>(0))
        if (events.isEmpty()) {
            // The sheet closes at once when there is nothing to choose. The listener is still
            // registered below and is removed in onDestroy.
            dismiss()
        }
        // getInstance may return null, in which case no meeting-state callbacks arrive and the end
        // callback cannot close the sheet.
        ZmQuickStartF2FMeetingCallback.getInstance()
            ?.addStartVoiceRecorderMeetingStateListener(this)
        // Stops back press and outside touches from closing the sheet. Within this class it closes
        // through the cancel text, the end callback or an empty event list.
        isCancelable = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in onCreate, so a destroyed fragment is not called back.
        ZmQuickStartF2FMeetingCallback.getInstance()
            ?.removeStartVoiceRecorderMeetingStateListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, not just the first show.
        TelemetryHelper.getInstance().sendClientInteractV2Event(185)
    }

    override fun onStartVoiceRecorderMeetingStateStart(hasF2FMeeting: Boolean) {

    }

    /**
     * Closes the sheet whether or not the start succeeded; success is only logged.
     */
    override fun onStartVoiceRecorderMeetingStateEnd(success: Boolean) {
        LogHelper.log(
            TAG, ",onStartVoiceRecorderMeetingStateEnd success=$success"
        )
        dismiss()
    }
}
