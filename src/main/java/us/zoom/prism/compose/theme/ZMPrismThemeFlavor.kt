/*
 * Lists the theme choices, each mapped to a palette. Light and Dark read the generated palettes,
 * while FollowSystem returns default ZMPrismColors and is swapped for Light or Dark inside
 * ZMPrismTheme.
 */
package us.zoom.prism.compose.theme

import us.zoom.prism.compose.autogen.PrismColorsDark
import us.zoom.prism.compose.autogen.PrismColorsLight
import us.zoom.prism.compose.autogen.ZMPrismColors

sealed class ZMPrismThemeFlavor {

    abstract val colors: ZMPrismColors

    object Light : ZMPrismThemeFlavor() {
        override val colors: ZMPrismColors get() = PrismColorsLight.colors
    }

    object Dark : ZMPrismThemeFlavor() {
        override val colors: ZMPrismColors get() = PrismColorsDark.getColors()
    }

    object FollowSystem : ZMPrismThemeFlavor() {
        override val colors: ZMPrismColors get() = ZMPrismColors()
    }
}
