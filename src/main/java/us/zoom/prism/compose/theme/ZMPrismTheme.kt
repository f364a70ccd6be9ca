/*
 * Gives composables the palette published by the nearest ZMPrismTheme through LocalZMPrismColors.
 */
package us.zoom.prism.compose.theme

import androidx.compose.runtime.Composable

import us.zoom.prism.compose.autogen.ZMPrismColors

object ZMPrismTheme {
    val colors: ZMPrismColors @Composable get() = LocalZMPrismColors.current
}
