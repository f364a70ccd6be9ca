/*
 * Holds the Compose content for ZmBLLeavingActivity's leaving screen: a full-screen waiting panel
 * with the leaving message.
 */
package us.zoom.component.clientbase.uicore.activity

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.prism.compose.theme.ZMPrismThemeFlavor
import us.zoom.uinova.compose.FullScreenWaitingPanel
import us.zoom.videomeetings.R

internal object ZmBLLeavingActivityComposables {
    val leavingMessageContent: @Composable () -> Unit = {
        FullScreenWaitingPanel(
            stringResource(id = R.string.zm_msg_leaving_786528)
        )
    }
    /**
     * Passed to setContent by handleShowLeaving; wraps the panel in the Prism theme that follows
     * the system setting.
     */
    val themedContent: @Composable () -> Unit = {
        ZMPrismTheme(
            ZMPrismThemeFlavor.FollowSystem,
            leavingMessageContent
        )
    }
}
