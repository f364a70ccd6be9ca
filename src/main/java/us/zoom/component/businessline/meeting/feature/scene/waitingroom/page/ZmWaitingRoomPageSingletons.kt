/*
 * Supplies a preview composable that draws WaitingRoomContent with fixed sample values (a long
 * topic text, a resource message, isBusy set to true and empty callbacks) on the neutral
 * background color.
 */
package us.zoom.component.businessline.meeting.feature.scene.waitingroom.page

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import us.zoom.prism.compose.theme.LocalZMPrismColors
import us.zoom.videomeetings.R

object ZmWaitingRoomPageSingletons {
    /**
     * The background comes after wrapContentHeight, so it covers only the content's measured
     * height, centered within the full-height area.
     */
    val previewContent: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .wrapContentHeight()
                .background(
                    color = LocalZMPrismColors.current.bg_neutral_0,
                ),
        ) {
            // Every callback is a no-op, so taps in the preview do nothing.
            WaitingRoomContent(
                topic = "meetingTop icmeetingTopicmeeting Topicmeeting TopicmeetingTopic",
                message = stringResource(R.string.zm_msg_waiting_webinear_start),
                isBusy = true,
                onStartHearingSample = {},
                onTestCamera = {},
                onSelectView = {},
            )
        }
    }
}
