/*
 * Chooses the MenuItemColors a menu item uses through a sealed set of variants. The colors getter
 * is composable, so it reads the current ZMPrismTheme on each access. Default is the only variant
 * defined here.
 */
package us.zoom.prism.compose.widgets.menu

import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.runtime.Composable

import us.zoom.prism.compose.theme.ZMPrismTheme

/**
 * Used to change colors of menu item
 */
sealed class ZMMenuItemVariations {

    @get:Composable
    abstract val colors: MenuItemColors

    /**
     * uses the theme's default menu item colors
     */
    object Default : ZMMenuItemVariations() {
        /**
         * Text and both icons share text_stronger_neutral, and every disabled slot uses
         * state_disable. The colors are rebuilt on every read rather than cached.
         */
        override val colors: MenuItemColors
            @Composable
            get() = MenuDefaults.itemColors(
                textColor = ZMPrismTheme.colors.text_stronger_neutral,
                leadingIconColor = ZMPrismTheme.colors.text_stronger_neutral,
                trailingIconColor = ZMPrismTheme.colors.text_stronger_neutral,
                disabledTextColor = ZMPrismTheme.colors.state_disable,
                disabledLeadingIconColor = ZMPrismTheme.colors.state_disable,
                disabledTrailingIconColor = ZMPrismTheme.colors.state_disable
            )
    }
}
