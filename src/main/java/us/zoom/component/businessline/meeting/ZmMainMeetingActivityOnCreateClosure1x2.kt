/*
 * Composes overlay layers in order: a connecting panel while starting, a full-screen translucent
 * dark backdrop while in error, then the popup and alert pages.
 */
package us.zoom.component.businessline.meeting

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import us.zoom.prism.compose.theme.LocalZMPrismColors
import us.zoom.uinova.compose.FullScreenWaitingPanel
import us.zoom.videomeetings.R

internal class ZmMainMeetingActivityOnCreateClosure1x2(private val activity: ZmMainMeetingActivity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {

        if (activity.startingVisible.value) {
            FullScreenWaitingPanel(stringResource(R.string.zm_msg_connecting_786528))
        }

        if (activity.errorVisible.value) {
            // The box has no content; it only tints the whole area.
            Box(
                modifier = Modifier
                    .fillMaxSize(1F)
                    .background(color = LocalZMPrismColors.current.fill_global_dark_transparent)
            )
        }

        // Popup and alert pages come last, after the backdrop, and each is skipped when null.
        activity.popupPage?.MainPage()
        activity.alertPage?.MainPage()
    }
}
