/*
 * Defines a fixed composable that shows RecordingControlBar at full width and at its own height.
 * The bar receives a RecordingControlBarItem built from two fixed booleans and four empty lambdas,
 * so any callback the bar invokes does nothing.
 */
package us.zoom.meeting.inperson.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import us.zoom.meeting.inperson.data.RecordingControlBarItem

object ComposableSingletonsZmRecordingControlElemetUIKt {
    val recordingControlContent: @Composable () -> Unit = {
        Box(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
            RecordingControlBar(
                Modifier,
                RecordingControlBarItem(
                    false,
                    true,
                    {},
                    {},
                    {},
                    {}
                )
            )
        }
    }
}
