/*
 * Renders two compact recording bars in Compose: a one-row mini bar and a two-row floating card.
 * Each shows the elapsed duration, an audio waveform and a pause or resume button. Both draw the
 * same rounded, shadowed card and hand their sample list and animation flag unchanged to
 * AudioWaveformView. Taps go to lambdas on the ToolbarItem passed in: the mini bar's row calls
 * onBarClick, and each pause image calls pause.onClick. The previews build sample items with fixed
 * durations and generated sample lists.
 */
package us.zoom.meeting.inperson.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import us.zoom.meeting.inperson.data.ToolbarItem
import us.zoom.meeting.inperson.data.ZmToolbarBtnItem
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.uicommon.utils.DateTimeFormatter2
import us.zoom.videomeetings.R

/**
 * Shows the mini bar for a MiniItem, with time formatted by DateTimeFormatter2.formatDuration.
 * Because show defaults to false, the waveform gets show = false unless the caller opts in.
 */
@Composable
fun ShowMiniBottomBar(
    item: ToolbarItem.MiniItem,
    time: Long,
    audioData: List<Int>,
    show: Boolean = false,
) {
    // The modifier order sets the look. Outer padding comes first, so the margin sits outside the
    // shadow. Shadow and clip share the 12dp rounded shape before background, so the fill only
    // covers the rounded card.
    Box(
        modifier =
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = 4.dp,
                end = 4.dp,
                bottom = 8.dp
            ).shadow(
                elevation = 4.dp,
                shape = RoundedCornerShape(12.dp),
                clip = true
            ).clip(RoundedCornerShape(12.dp))
            .background(
                colorResource(R.color.zm_schedule_meeting_active_action_disable_background)
            )
    ) {
        // The whole 48dp row is the tap target for onBarClick. The empty semantics block with
        // mergeDescendants = false adds a node without merging the children's semantics into it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(2.dp)
                .height(48.dp)
                .clickable {
                    item.onBarClick()
                }
                .semantics(mergeDescendants = false) {},
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            // The label has its own empty clickable. Taps on the time text are handled here and do
            // not reach the row's onBarClick handler.
            Text(
                text = DateTimeFormatter2.formatDuration(time),
                modifier =
                Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .clickable {}
                    .padding(start = 12.dp, end = 12.dp),
                color = colorResource(R.color.zm_v2_txt_information),
                fontSize = 12.sp,
                fontWeight = FontWeight.W500,
                textAlign = TextAlign.Center,
                lineHeight = 14.sp,
            )

            // weight(1f) gives the waveform all width left after the time label and the 64dp
            // button slot (12 + 40 + 12).
            AudioWaveformView(
                modifier = Modifier.weight(1f),
                audioData = audioData,
                waveColor = colorResource(R.color.border_border_primary),
                lineWidth = 2f,
                show = show,
            )

            // Padding comes before size and clickable. The icon and its tap area are 40 by 40dp,
            // while the 12dp side padding stays outside the tap area.
            Image(
                painter = painterResource(item.pause.iconId),
                contentDescription = stringResource(item.pause.accId),
                modifier =
                Modifier
                    .padding(start = 12.dp, end = 12.dp)
                    .size(40.dp)
                    .clickable {
                        item.pause.onClick()
                    },
                contentScale = ContentScale.FillBounds,
            )
        }
    }
}

/**
 * Shows the floating card for a FloatingItem. The top row holds an optional recording mark, the
 * event name and the duration. The bottom row holds the waveform and the pause button.
 * showAnimation has no default and must always be passed.
 */
@Composable
fun FloatWaveView(
    floatItem: ToolbarItem.FloatingItem,
    time: Long,
    listData: List<Int>,
    isRecording: Boolean = false,
    showAnimation: Boolean,
) {
    // The 4dp padding before the shadow is the outer margin. The 8dp padding after the background
    // insets the content inside the rounded card.
    Box(
        modifier =
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(4.dp)
            .shadow(
                elevation = 4.dp,
                shape = RoundedCornerShape(12.dp),
                clip = true,
            ).clip(RoundedCornerShape(12.dp))
            .background(
                colorResource(
                    R.color.zm_schedule_meeting_active_action_disable_background,
                ),
            ).padding(8.dp),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
        ) {
            // This header is fixed at 20dp high. SpaceBetween pushes the icon and name group to
            // the start and the duration to the end.
            Row(
                modifier = Modifier.fillMaxWidth().height(20.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // The recording mark is drawn only when isRecording is true. Its description
                    // is a literal string rather than a string resource.
                    if (isRecording) {
                        Image(
                            painter = painterResource(R.drawable.zm_ic_record_on_vector),
                            contentDescription = "Recording in Progress",
                            modifier =
                                Modifier
                                    .padding(start = 4.dp, end = 4.dp)
                                    .size(14.dp),
                            contentScale = ContentScale.FillBounds,
                        )
                    }

                    // clearAndSetSemantics with an empty block removes the event name from the
                    // accessibility tree. The duration text below does the same.
                    Text(
                        text = floatItem.eventName,
                        modifier =
                        Modifier
                            .clearAndSetSemantics {}
                            .wrapContentWidth()
                            .wrapContentHeight(),
                        color = colorResource(R.color.zm_schedule_meeting_inactive_text_color),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W500,
                        textAlign = TextAlign.Center,
                        lineHeight = 14.sp,
                    )
                }
                Text(
                    text = DateTimeFormatter2.formatDuration(time),
                    modifier =
                    Modifier
                        .clearAndSetSemantics {}
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .padding(start = 4.dp, end = 4.dp),
                    color = colorResource(R.color.zm_v2_txt_information),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W500,
                    textAlign = TextAlign.Center,
                    lineHeight = 14.sp,
                )
            }
            Row(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
            ) {
                // The padding comes after weight, so the 4dp sides are taken from the waveform's
                // weighted share, not added around it.
                AudioWaveformView(
                    modifier =
                    Modifier
                        .weight(1f)
                        .padding(start = 4.dp, end = 4.dp),
                    audioData = listData,
                    waveColor =
                    colorResource(
                        R.color.zm_external_channel_request_ic,
                    ),
                    lineWidth = 2f,
                    show = showAnimation,
                )
                // Here size comes before padding, unlike the mini bar. The 2dp side padding is
                // inside the 40dp box, so the image and its tap area are 36 by 40dp, and
                // FillBounds stretches the icon to that.
                Image(
                    painter = painterResource(floatItem.pause.iconId),
                    contentDescription = stringResource(floatItem.pause.accId),
                    modifier =
                    Modifier
                        .size(40.dp)
                        .padding(start = 2.dp, end = 2.dp)
                        .clickable {
                            floatItem.pause.onClick()
                        },
                    contentScale = ContentScale.FillBounds,
                )
            }
        }
    }
}

/**
 * Preview of the floating card with recording on and animation on. The positional 67 is the time
 * passed to formatDuration.
 */
@Composable
@Preview
private fun FloatWaveViewPreview() {
    // The sample list has 50 entries cycling 1 to 10 via (it % 10) + 1. Index 9 gives 10, and
    // index 10 wraps back to 1.
    FloatWaveView(
        ToolbarItem.FloatingItem(
            eventName = stringResource(id = R.string.zm_personal_meeting_title_801548),
            des = R.string.zm_accessibility_text_f2f_meeting_pip_801548,
            pause =
                ZmToolbarBtnItem(
                    R.drawable.zm_ic_resume_meeting_vector,
                    R.string.zm_record_btn_resume,
                    true,
                    R.string.zm_btn_end_meeting,
                    {},
                ),
        ),
        67,
        listData = List(50) { (it % 10) + 1 },
        isRecording = true,
        showAnimation = true,
    )
}

/**
 * Preview of the mini bar with time 369. The 35 samples from (it % 5) * 2 + 1 cycle 1, 3, 5, 7, 9,
 * so index 4 gives 9 and index 5 gives 1.
 */
@Preview(showBackground = true)
@Composable
private fun ShowMiniBottomBarPreview() {
    ShowMiniBottomBar(
        item =
        ToolbarItem.MiniItem(
            pause = ZmToolbarBtnItem(
            R.drawable.zm_ic_pause_vector,
            R.string.zm_record_btn_pause, 
            true,
                R.string.zm_record_btn_pause,
                {},
            ),
            onBarClick = {},
        ),
        time = 369,
        audioData = List(35) { (it % 5) * 2 + 1 },
        show = true,
    )
}

/**
 * Applies ZMPrismTheme around an empty content block. It draws no children of its own.
 */
@Composable
fun ScaffoldWithUnifiedBackground() {
    ZMPrismTheme {
    }
}

/**
 * Renders ScaffoldWithUnifiedBackground with no arguments for the preview tool.
 */
@Preview
@Composable
private fun ScaffoldWithUnifiedBackgroundPreview() {
    ScaffoldWithUnifiedBackground()
}
