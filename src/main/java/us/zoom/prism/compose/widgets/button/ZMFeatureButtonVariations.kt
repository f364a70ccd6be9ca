/*
 * Supplies, for each feature button style, the IconButtonColors for the button itself and a
 * separate color for its text label. Both are read from ZMPrismTheme inside composition on every
 * access. The label color lives outside IconButtonColors, so it has no disabled counterpart and
 * stays the same whether or not the button is enabled. As in the basic button variations, the file
 * suppression allows JvmName on the overriding getters, keeping the JVM names getColors and
 * getLabelColor.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package us.zoom.prism.compose.widgets.button

import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import us.zoom.prism.compose.theme.ZMPrismTheme

/**
 * Colors used by [ZMFeatureButton] variations
 */
sealed class ZMFeatureButtonVariations {
    /**
     * The colors value of [ZMFeatureButton]
     */
    @get:Composable
    @get:JvmName("getColors")
    abstract val colors: IconButtonColors

    /**
     * The color value of [ZMFeatureButton] label
     */
    @get:Composable
    @get:JvmName("getLabelColor")
    abstract val labelColor: Color

    /**
     * HIGHLIGHT TYPE
     * fill color: fill_complementary
     * content color: inverse_global_default
     */
    object Highlight : ZMFeatureButtonVariations() {
        /**
         * Only containerColor differs between the three styles; the content color and both
         * disabled colors are the same in each.
         */
        override val colors: IconButtonColors
            @Composable
            @JvmName("getColors")
            get() = IconButtonDefaults.iconButtonColors(
                containerColor = ZMPrismTheme.colors.fill_complementary,
                contentColor = ZMPrismTheme.colors.inverse_global_default,
                disabledContainerColor = ZMPrismTheme.colors.state_subtle_disable,
                disabledContentColor = ZMPrismTheme.colors.state_disable
            )

        /**
         * All three styles return text_strong_neutral here, so changing one style's label color
         * means editing only that override.
         */
        override val labelColor: Color
            @Composable
            @JvmName("getLabelColor")
            get() = ZMPrismTheme.colors.text_strong_neutral
    }

    /**
     * PRIMARY TYPE
     * fill color: fill_global_primary
     * content color: inverse_global_default
     */
    object Primary : ZMFeatureButtonVariations() {
        /**
         * Uses the same global primary fill as the Primary basic button variation.
         */
        override val colors: IconButtonColors
            @Composable
            @JvmName("getColors")
            get() = IconButtonDefaults.iconButtonColors(
                containerColor = ZMPrismTheme.colors.fill_global_primary,
                contentColor = ZMPrismTheme.colors.inverse_global_default,
                disabledContainerColor = ZMPrismTheme.colors.state_subtle_disable,
                disabledContentColor = ZMPrismTheme.colors.state_disable
            )

        override val labelColor: Color
            @Composable
            @JvmName("getLabelColor")
            get() = ZMPrismTheme.colors.text_strong_neutral
    }

    /**
     * DANGER TYPE
     * fill color: fill_global_error
     * content color: inverse_global_default
     */
    object Danger : ZMFeatureButtonVariations() {
        /**
         * Danger changes only the fill, to fill_global_error; its label stays neutral rather than
         * taking an error color.
         */
        override val colors: IconButtonColors
            @Composable
            @JvmName("getColors")
            get() = IconButtonDefaults.iconButtonColors(
                containerColor = ZMPrismTheme.colors.fill_global_error,
                contentColor = ZMPrismTheme.colors.inverse_global_default,
                disabledContainerColor = ZMPrismTheme.colors.state_subtle_disable,
                disabledContentColor = ZMPrismTheme.colors.state_disable
            )

        override val labelColor: Color
            @Composable
            @JvmName("getLabelColor")
            get() = ZMPrismTheme.colors.text_strong_neutral
    }

}
