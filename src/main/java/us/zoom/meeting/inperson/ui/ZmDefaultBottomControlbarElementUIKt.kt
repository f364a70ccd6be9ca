/*
 * Compose UI for a bottom control bar: DefaultBottomBar stacks a drag indicator, an elapsed-time
 * label, an optional audio waveform row and a row of toolbar buttons, and sends taps anywhere on
 * the column to onDrag. Whether the item's leftItem is null decides the button row: a two-button
 * layout built with constraints, or a three-button row spread across the width. The waveform row
 * is drawn only when the isRecordingInProgress parameter is true. The previews run both button
 * layouts with fixed sample items.
 */
package us.zoom.meeting.inperson.ui

import androidx.compose.foundation.Canvas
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
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.focused
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import us.zoom.meeting.inperson.data.ToolbarItem
import us.zoom.meeting.inperson.data.ZmToolbarBtnItem
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.uicommon.utils.DateTimeFormatter2
import us.zoom.videomeetings.R

/**
 * Shows the center item in the middle of the full width and the right item at the end; leftItem is
 * never read here. Constraints let the center stay truly centered whatever width the right button
 * has, which a Row with spacing would not guarantee.
 */
@Composable
fun DefaultControlBar(item: ToolbarItem.DefaultItem) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp)
    ) {
        // The first reference is attached to the box holding the center item, not a left item; the
        // second holds the right item.
        val (leftButtonRef, rightButtonRef) = createRefs()
        Box(
            modifier = Modifier
                .constrainAs(leftButtonRef) {
                    // Linking both start and end to the parent centers this box horizontally.
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        ) {
            ToolbarButton(
                modifier = Modifier,
                iconId = item.centerItem.iconId,
                nameId = item.centerItem.nameId,
                enabled = item.centerItem.enabled,
                smallMode = false,
                accTextId = item.centerItem.accId,
                onClick = item.centerItem.onClick
            )
            // Busy indicator while the center button is disabled
            if (!item.centerItem.enabled) {
                // Drawn after the button inside the same Box, so the 70dp spinner sits on top of
                // it, centered on the box.
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(70.dp)
                        .align(Alignment.Center),
                    color = colorResource(id = R.color.zm_v1_white),
                    strokeWidth = 5.dp,
                )
            }

        }

        Box(
            modifier = Modifier
                .constrainAs(rightButtonRef) {
                    // Top and bottom are linked to the center box, so the right button is
                    // vertically centered against the center button and pinned to the end edge.
                    end.linkTo(parent.end)
                    top.linkTo(leftButtonRef.top)
                    bottom.linkTo(leftButtonRef.bottom)
                }
        ) {
            ToolbarButton(
                modifier = Modifier,
                iconId = item.rightItem.iconId,
                nameId = item.rightItem.nameId,
                enabled = item.rightItem.enabled,
                smallMode = true,
                accTextId = item.rightItem.accId,
                onClick = item.rightItem.onClick,
            )
        }
    }
}

/**
 * Three-button layout used when leftItem is present: left and right use smallMode = true and the
 * center uses false. SpaceBetween puts the side buttons at the edges and the center between them,
 * and Bottom alignment lines up their lower edges if the heights differ.
 */
@Composable
fun fullControlBar(item: ToolbarItem.DefaultItem) {
    // Returns before any layout when there is no left item; inside the Row the smart cast lets
    // leftItem be read without null checks.
    if (item.leftItem == null) {
        return
    }
    Row(
        verticalAlignment = Alignment.Bottom,
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
    ) {
        ToolbarButton(
            modifier = Modifier,
            iconId = item.leftItem.iconId,
            nameId = item.leftItem.nameId,
            enabled = item.leftItem.enabled,
            smallMode = true,
            accTextId = item.leftItem.accId,
            onClick = item.leftItem.onClick
        )
        ToolbarButton(
            modifier = Modifier,
            iconId = item.centerItem.iconId,
            nameId = item.centerItem.nameId,
            enabled = item.centerItem.enabled,
            smallMode = false,
            accTextId = item.centerItem.accId,
            onClick = item.centerItem.onClick
        )
        ToolbarButton(
            modifier = Modifier,
            iconId = item.rightItem.iconId,
            nameId = item.rightItem.nameId,
            enabled = item.rightItem.enabled,
            smallMode = true,
            accTextId = item.rightItem.accId,
            onClick = item.rightItem.onClick
        )
    }
}

/**
 * Emits nothing at all when recording is not in progress, so the bar shrinks by this 48dp row.
 * Otherwise the row is split into two equal-weight halves: the waveform on the left and a timeline
 * image on the right.
 */
@Composable
fun DefaultAnimationBar(
    modifier: Modifier,
    isRecordingInProgress: Boolean,
    audioData: List<Int>,
    show: Boolean = false,
) {
    if (!isRecordingInProgress) {
        return
    }

    Row(
        horizontalArrangement = Arrangement.Start,
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
    ) {
        // audioData and show are passed straight through; the wave color comes from a resource,
        // and lineWidth is a raw float, not dp.
        AudioWaveformView(
            modifier = modifier.weight(1f),
            audioData = audioData,
            waveColor = colorResource(id = R.color.border_border_primary),
            lineWidth = 2f,
            show = show
        )
        Box(
            contentAlignment = Alignment.Center,
            modifier = modifier.weight(1f)
        ) {
            // The image is pinned to the start of its half and cropped rather than scaled down if
            // it does not fit.
            Image(
                painter = painterResource(id = R.drawable.zm_ic_timeline_vector),
                contentDescription = "",
                modifier = Modifier
                    .wrapContentWidth()
                    .align(alignment = Alignment.CenterStart),
                contentScale = ContentScale.Crop,
            )
            Canvas(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
            }
        }
    }
}

/**
 * Preview with leftItem = null, so DefaultBottomBar takes the two-button branch.
 */
@Preview(
    showBackground = true
)
@Composable
private fun DefaultBottomBarPreview() {
    DefaultBottomBar(
        item = ToolbarItem.DefaultItem(
            isRecordingInProgress = true,
            leftItem = null,
            centerItem = ZmToolbarBtnItem(
                iconId = R.drawable.zm_ic_pause_vector,
                nameId = R.string.zm_record_btn_pause,
                enabled = true,
                accId = R.string.zm_record_btn_pause,
                onClick = {}
            ),
            rightItem = ZmToolbarBtnItem(
                iconId = R.drawable.zm_ic_done_vector,
                nameId = R.string.zm_btn_end_meeting,
                enabled = true,
                accId = R.string.zm_btn_end_meeting,
                onClick = {}
            ),
        ),
        time = 78L,
        isRecordingInProgress = true,
        audioData = listOf(1),
        showAnimation = true,
        onDrag = {}
    )
}

/**
 * Full-width row that centers the resize indicator image horizontally at the top of the bar.
 */
@Composable
fun DragIndicator() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Center
    ) {
        Image(
            painterResource(R.drawable.zm_ic_resize_indicator_vector),
            contentDescription = "",
            modifier = Modifier.wrapContentWidth(),
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * Preview with all three items set, so DefaultBottomBar takes the fullControlBar branch; the other
 * sample values match the two-button preview.
 */
@Preview(
    showBackground = true
)
@Composable
private fun DefaultFullBottomBarPreview() {
    DefaultBottomBar(
        item = ToolbarItem.DefaultItem(
            isRecordingInProgress = true,
            leftItem = ZmToolbarBtnItem(
                iconId = R.drawable.zm_ic_delete_vector,
                nameId = R.string.zm_record_btn_pause,
                enabled = true,
                accId = R.string.zm_record_btn_pause,
                onClick = {}
            ),
            centerItem = ZmToolbarBtnItem(
                iconId = R.drawable.zm_ic_pause_vector,
                nameId = R.string.zm_record_btn_pause,
                enabled = true,
                accId = R.string.zm_record_btn_pause,
                onClick = {}
            ),
            rightItem = ZmToolbarBtnItem(
                iconId = R.drawable.zm_ic_done_vector,
                nameId = R.string.zm_btn_end_meeting,
                enabled = true,
                accId = R.string.zm_btn_end_meeting,
                onClick = {}
            ),
        ),
        time = 78L,
        isRecordingInProgress = true,
        audioData = listOf(1),
        showAnimation = true,
        onDrag = {}
    )
}

/**
 * Shows the duration formatted by DateTimeFormatter2.formatDuration. Screen readers get a
 * different string: the semantics text is replaced with a resource string that embeds the same
 * formatted value.
 */
@Composable
fun DefaultTimeBar(time: Long) {
    val formattedDuration = DateTimeFormatter2.formatDuration(time)
    val axxStr = stringResource(
        R.string.zm_meeting_ax_recording_duration_893176,
        formattedDuration
    )
    Text(
        text = formattedDuration,
        modifier = Modifier
            .padding(vertical = 8.dp)
            .semantics {
                // Overrides the spoken text only; the visible text stays the bare formatted
                // duration.
                text = AnnotatedString(axxStr)
                // Marks the node as focused in the semantics tree, so accessibility services can
                // treat the time label as the focused element.
                focused = true
            },
        color = colorResource(id = R.color.zm_v2_txt_information),
        fontSize = 18.sp,
        fontWeight = FontWeight.SemiBold,
        textAlign = TextAlign.Center,
        lineHeight = 24.sp
    )
}

/**
 * Composes the parts top to bottom in a fixed order: indicator, time, waveform, buttons. The
 * waveform depends on the isRecordingInProgress parameter, not on the item's own field, so callers
 * must keep the two in step.
 */
@Composable
fun DefaultBottomBar(
    item: ToolbarItem.DefaultItem,
    time: Long,
    isRecordingInProgress: Boolean,
    audioData: List<Int>,
    showAnimation: Boolean,
    onDrag: () -> Unit
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onDrag()
            }
            .background(ZMPrismTheme.colors.fill_default)
            .padding(vertical = 8.dp)
            .semantics(mergeDescendants = false) {
            }
    ) {
        DragIndicator()
        DefaultTimeBar(time)
        // A plain Modifier is passed in, so the weights inside DefaultAnimationBar start from an
        // empty chain.
        DefaultAnimationBar(
            modifier = Modifier,
            isRecordingInProgress = isRecordingInProgress,
            audioData = audioData,
            show = showAnimation,
        )
        // A null left item selects the two-button layout; DefaultControlBar never reads
        // leftItem, so only fullControlBar needs it.
        if (item.leftItem == null) {
            DefaultControlBar(item)
        } else {
            fullControlBar(item)
        }
    }
}

@Preview(
    showBackground = true
)
@Composable
private fun DragIndicatorPreview() {
    DragIndicator()
}
