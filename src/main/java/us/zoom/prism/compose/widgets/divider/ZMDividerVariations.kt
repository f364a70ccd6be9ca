package us.zoom.prism.compose.widgets.divider

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import us.zoom.prism.compose.theme.ZMPrismTheme

/**
 * Sealed class defining the various variations of the ZMDivider component.
 * Ensures that the ZMDivider can only be configured using these predefined variations.
 */
sealed class ZMDividerVariations {

    /**
     * The default variation of the ZMDivider component.
     */
    object Default : ZMDividerVariations() {

        /**
         * Retrieves the color for the divider from the current theme's border subtle neutral color.
         *
         * @return The [Color] for the default variation.
         */
        @Suppress("INAPPLICABLE_JVM_NAME")
        override val color: Color
            /**
             * The getter must be composable because it reads the theme from composition, so the
             * color follows the active theme. The JvmName pins the getter's JVM name to match the
             * abstract declaration, keeping the override compatible; the suppression allows
             * JvmName on this open-hierarchy member.
             */
            @Composable
            @JvmName("getColor")
            get() = ZMPrismTheme.colors.border_subtle_neutral

        /**
         * Specifies the thickness of the divider.
         *
         * @return The [Dp] for the default variation.
         */
        override val thickness: Dp
            get() = 1.dp
    }

    // Abstract properties that each variation must implement.

    /**
     * The color of the divider.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:Composable
    @get:JvmName("getColor")
    abstract val color: Color

    /**
     * The thickness of the divider.
     */
    abstract val thickness: Dp
}
