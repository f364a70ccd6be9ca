/*
 * Maps bottom sheet parts to theme colors. Each abstract property has a composable getter, so its
 * value is read from ZMPrismTheme.colors in the current composition and can only be read from
 * composable code.
 */
package us.zoom.prism.compose.widgets.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import us.zoom.prism.compose.theme.ZMPrismTheme

sealed class ZMBottomSheetVariations {
    @get:Composable
    abstract val containerColor: Color

    @get:Composable
    abstract val topBarContentColor: Color

    @get:Composable
    abstract val dragHandleColor: Color

    @get:Composable
    abstract val sheetContainerColor: Color

    /**
     * The only variation shown. It reads one theme token per property, so a theme change recolors
     * the sheet without touching callers.
     */
    object Default : ZMBottomSheetVariations() {
        @get:Composable
        override val containerColor: Color
            get() = ZMPrismTheme.colors.bg_default

        @get:Composable
        override val topBarContentColor: Color
            get() = ZMPrismTheme.colors.text_stronger_neutral

        @get:Composable
        override val dragHandleColor: Color
            get() = ZMPrismTheme.colors.border_neutral

        @get:Composable
        override val sheetContainerColor: Color
            get() = ZMPrismTheme.colors.fill_default
    }
}
