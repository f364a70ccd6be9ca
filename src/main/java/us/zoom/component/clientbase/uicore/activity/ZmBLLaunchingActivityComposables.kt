/*
 * Holds the Compose content for ZmBLLaunchingActivity's preparing screen: a full-screen waiting
 * panel with the preparing message.
 */
package us.zoom.component.clientbase.uicore.activity

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.prism.compose.theme.ZMPrismThemeFlavor
import us.zoom.uinova.compose.FullScreenWaitingPanel
import us.zoom.videomeetings.R

internal object ZmBLLaunchingActivityComposables {
    val preparingMessageContent: @Composable () -> Unit = {
        FullScreenWaitingPanel(
            stringResource(id = R.string.zm_msg_preparing)
        )
    }
    /**
     * Passed to setContent by handleShowPrepare; wraps the panel in the Prism theme that follows
     * the system setting.
     */
    val themedContent: @Composable () -> Unit = {
        ZMPrismTheme(
            ZMPrismThemeFlavor.FollowSystem,
            preparingMessageContent
        )
    }
}
