/*
 * Renders the alert page in the dark Prism theme.
 */
package com.belrozo.videobox.conference.ui.dialog

import androidx.compose.runtime.Composable
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.prism.compose.theme.ZMPrismThemeFlavor

/**
 * Implements a composable function type, so an instance can be passed wherever composable content
 * is expected.
 */
internal class ZmComposeDialogCompatInitializeClosure(private val compat: ZmComposeDialogCompat) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ZMPrismTheme(ZMPrismThemeFlavor.Dark) {
            // Reads alertPage on each composition, so when it is null nothing is drawn.
            compat.alertPage?.MainPage()
        }
    }
}
