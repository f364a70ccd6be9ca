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
 * Only the Alt fields of the item drive this bar; isRecording, isPaused and the show flags are
 * never read here.
 */
@Composable
fun RecordingControlBar(modifier: Modifier, item: RecordingControlBarItem) {
    // Buttons sit 16dp apart and the group stays centred, whether one or two buttons are shown.
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally)
    ) {
        // While recording is in progress there are two buttons, a pause or resume toggle and stop;
        // otherwise there is only start.
        if (item.isInProgressAlt) {
            // Resume reuses the start icon, so only its description and accessibility text tell it
            // apart from start.
            if (item.isPausedAlt){
                ToolbarButton(
                    modifier = Modifier,
                    icon = us.zoom.videomeetings.R.drawable.zm_ic_btn_start_vector,
                    descriptionInt = us.zoom.videomeetings.R.string.zm_record_btn_resume,
                    semanticsInt = us.zoom.videomeetings.R.string.zm_meeting_ax_resume_recording_893176,
                    onClick = item.onResumeClickAlt
                )
            }else{
                ToolbarButton(
                    modifier = Modifier,
                    icon = us.zoom.videomeetings.R.drawable.zm_ic_pause_vector,
                    descriptionInt = us.zoom.videomeetings.R.string.zm_record_btn_pause,
                    semanticsInt = us.zoom.videomeetings.R.string.zm_meeting_ax_pause_recording_893176,
                    onClick = item.onPauseClickAlt
                )
            }
            // Stop uses the same string for label and accessibility text, unlike pause and resume.
            ToolbarButton(
                modifier = Modifier,
                icon = us.zoom.videomeetings.R.drawable.zm_ic_btn_stop_vector,
                descriptionInt = us.zoom.videomeetings.R.string.zm_record_btn_stop,
                semanticsInt = us.zoom.videomeetings.R.string.zm_record_btn_stop,
                onClick = item.onStopClickAlt
            )
        } else {
            ToolbarButton(
                modifier = Modifier,
                icon = us.zoom.videomeetings.R.drawable.zm_ic_btn_start_vector,
                descriptionInt = us.zoom.videomeetings.R.string.zm_record_btn_start_record,
                semanticsInt = us.zoom.videomeetings.R.string.zm_record_btn_start_record,
                onClick = item.onStartClickAlt
            )
        }
    }
}

/**
 * Previews the recording, not-paused state, which shows the pause and stop buttons.
 */
@Preview(name = "PreviewRecordingControlBar", showBackground = true, showSystemUi = false, locale = "en")
@Composable
fun PreviewRecordingControlBar() {
    ZMPrismTheme(prismFlavor = ZMPrismThemeFlavor.Light) {
        RecordingControlBar(
            modifier = Modifier,
            item = RecordingControlBarItem(
                isRecording = true,
                isPaused = false,
                showMiniBar = false,
                showResumeButton = false,
                showPauseButton = false,
                showStartButton = false,
                showStopButton = false,
                onPauseClick = {},
                onResumeClick = {},
                onStopClick = {},
                onStartClick = {},
                onPauseClickAlt = {},
                onResumeClickAlt = {},
                onStopClickAlt = {},
                onStartClickAlt = {},
                isInProgressAlt = true,
                isPausedAlt = false
            )
        )
    }
}
