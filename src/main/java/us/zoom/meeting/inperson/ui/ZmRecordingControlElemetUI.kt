/*
 * Draws a centred row of recording buttons from one RecordingControlBarItem. The composable keeps
 * no state of its own, so recomposing with a new item swaps the shown buttons. A preview renders
 * the running, unpaused state in the light theme.
 */
package us.zoom.meeting.inperson.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import us.zoom.meeting.inperson.data.RecordingControlBarItem
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.prism.compose.theme.ZMPrismThemeFlavor

/**
 * The item's progress and pause flags pick the buttons; each button runs the item's matching click.
 */
@Composable
fun RecordingControlBar(modifier: Modifier, item: RecordingControlBarItem) {
    // The 16dp spacing is centred across the full width, so one button or a pair of buttons sits
    // in the middle of the bar.
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally)
    ) {
        // When not in progress, only Start appears and isPaused is ignored. When in progress, two
        // buttons appear: Pause or Resume first, then Stop.
        if (item.isInProgress) {
            // A paused recording shows Resume, which reuses the start icon. A running recording
            // shows Pause instead.
            if (item.isPaused){
                ToolbarButton(
                    modifier = Modifier,
                    iconId = us.zoom.videomeetings.R.drawable.zm_ic_btn_start_vector,
                    nameId = us.zoom.videomeetings.R.string.zm_record_btn_resume,
                    accTextId = us.zoom.videomeetings.R.string.zm_meeting_ax_resume_recording_893176,
                    onClick = item.onResumeClick
                )
            }else{
                ToolbarButton(
                    modifier = Modifier,
                    iconId = us.zoom.videomeetings.R.drawable.zm_ic_pause_vector,
                    nameId = us.zoom.videomeetings.R.string.zm_record_btn_pause,
                    accTextId = us.zoom.videomeetings.R.string.zm_meeting_ax_pause_recording_893176,
                    onClick = item.onPauseClick
                )
            }
            // Stop shows whether paused or running. Its accessibility text reuses the visible
            // label string rather than a separate description.
            ToolbarButton(
                modifier = Modifier,
                iconId = us.zoom.videomeetings.R.drawable.zm_ic_btn_stop_vector,
                nameId = us.zoom.videomeetings.R.string.zm_record_btn_stop,
                accTextId = us.zoom.videomeetings.R.string.zm_record_btn_stop,
                onClick = item.onStopClick
            )
        } else {
            // Start's accessibility text is also the same string as its visible label.
            ToolbarButton(
                modifier = Modifier,
                iconId = us.zoom.videomeetings.R.drawable.zm_ic_btn_start_vector,
                nameId = us.zoom.videomeetings.R.string.zm_record_btn_start_record,
                accTextId = us.zoom.videomeetings.R.string.zm_record_btn_start_record,
                onClick = item.onStartClick
            )
        }
    }
}

/**
 * The preview item is in progress and not paused, so it shows Pause then Stop. All four callbacks
 * are empty lambdas.
 */
@Preview(name = "PreviewRecordingControlBar", showBackground = true, showSystemUi = false, locale = "en")
@Composable
fun PreviewRecordingControlBar() {
    ZMPrismTheme(flavor = ZMPrismThemeFlavor.Light) {
        RecordingControlBar(
            modifier = Modifier,
            item = RecordingControlBarItem(
                isPaused = false,
                isInProgress = true,
                onStartClick = {},
                onPauseClick = {},
                onResumeClick = {},
                onStopClick = {}
            )
        )
    }
}
