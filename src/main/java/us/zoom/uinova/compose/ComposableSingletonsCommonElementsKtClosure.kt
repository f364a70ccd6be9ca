/*
 * A single shared composable that shows a full-screen waiting panel with a fixed label.
 */
package us.zoom.uinova.compose

import androidx.compose.runtime.Composable

internal object ComposableSingletonsCommonElementsKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        FullScreenWaitingPanel("Waiting...")
    }
}
