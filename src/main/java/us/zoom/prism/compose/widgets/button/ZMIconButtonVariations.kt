/*
 * Supplies two color schemes for an icon button as Material 3 IconButtonColors built from the
 * ZMPrismTheme palette. Because colors has a @Composable getter, it can be read only during
 * composition, and it resolves the theme colors at that point.
 */
package us.zoom.prism.compose.widgets.button

import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import us.zoom.prism.compose.theme.ZMPrismTheme

/**
 * Color variations for ZMIconButton.
 * Defines how the button looks in different contexts (filled or transparent).
 */
sealed class ZMIconButtonVariations {

    abstract val colors: IconButtonColors
        @Composable get

    /**
     * Uses fill_primary as the background with inverse_global_default for the icon, the reverse of
     * how Icon uses fill_primary.
     */
    object Filled : ZMIconButtonVariations() {
        override val colors: IconButtonColors
            @Composable get() {
                return IconButtonDefaults.iconButtonColors(
                    containerColor = ZMPrismTheme.colors.fill_primary,
                    contentColor = ZMPrismTheme.colors.inverse_global_default,
                    disabledContainerColor = ZMPrismTheme.colors.state_subtle_disable,
                    disabledContentColor = ZMPrismTheme.colors.state_disable,
                )
            }
    }

    /**
     * The container stays transparent whether enabled or disabled, so only the icon tint changes,
     * from fill_primary to state_disable.
     */
    object Icon : ZMIconButtonVariations() {
        override val colors: IconButtonColors
            @Composable get() {
                return IconButtonDefaults.iconButtonColors(
                    containerColor = Color.Transparent,
                    contentColor = ZMPrismTheme.colors.fill_primary,
                    disabledContainerColor = Color.Transparent,
                    disabledContentColor = ZMPrismTheme.colors.state_disable,
                )
            }
    }
}
