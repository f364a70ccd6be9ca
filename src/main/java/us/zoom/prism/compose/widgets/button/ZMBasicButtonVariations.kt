/*
 * Maps each basic button style to a Material 3 ButtonColors built from the current ZMPrismTheme
 * palette. The sealed class fixes the set of styles, so a when over them can be exhaustive. Each
 * object's colors getter calls ButtonDefaults.buttonColors on every read inside composition, so
 * the result follows whichever theme values are current there. The file-level suppression lets the
 * overriding getters carry JvmName, which Kotlin otherwise rejects on overrides, so the JVM getter
 * stays named getColors.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package us.zoom.prism.compose.widgets.button

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import us.zoom.prism.compose.theme.ZMPrismTheme

/**
 * Colors used by [ZMBasicButton] variations
 */
sealed class ZMBasicButtonVariations {
    /**
     * The colors value of [ZMBasicButton]
     */
    @get:Composable
    @get:JvmName("getColors")
    abstract val colors: ButtonColors

    /**
     * Filled style with the global primary fill and inverse content; its disabled pair,
     * state_subtle_disable behind state_disable, is also used by Secondary, DestructivePrimary and
     * DestructiveSecondary.
     */
    object Primary : ZMBasicButtonVariations() {
        override val colors: ButtonColors
            @Composable
            @JvmName("getColors")
            get() = ButtonDefaults.buttonColors(
                containerColor = ZMPrismTheme.colors.fill_global_primary,
                contentColor = ZMPrismTheme.colors.inverse_global_default,
                disabledContainerColor = ZMPrismTheme.colors.state_subtle_disable,
                disabledContentColor = ZMPrismTheme.colors.state_disable
            )
    }

    /**
     * Differs from Primary only in its enabled colors: a subtle neutral fill with primary text
     * color.
     */
    object Secondary : ZMBasicButtonVariations() {
        override val colors: ButtonColors
            @Composable
            @JvmName("getColors")
            get() = ButtonDefaults.buttonColors(
                containerColor = ZMPrismTheme.colors.fill_subtler_neutral,
                contentColor = ZMPrismTheme.colors.text_primary,
                disabledContainerColor = ZMPrismTheme.colors.state_subtle_disable,
                disabledContentColor = ZMPrismTheme.colors.state_disable
            )
    }

    /**
     * The container is transparent whether enabled or disabled, so only the content color changes
     * on disable and no fill is drawn behind the label.
     */
    object Tertiary : ZMBasicButtonVariations() {
        override val colors: ButtonColors
            @Composable
            @JvmName("getColors")
            get() = ButtonDefaults.buttonColors(
                containerColor = Color.Transparent,
                contentColor = ZMPrismTheme.colors.text_primary,
                disabledContainerColor = Color.Transparent,
                disabledContentColor = ZMPrismTheme.colors.state_disable
            )
    }

    /**
     * DESTRUCTIVE TYPE PRIMARY
     */
    object DestructivePrimary : ZMBasicButtonVariations() {
        /**
         * Same arrangement as Primary, with only the container swapped to the error fill.
         */
        override val colors: ButtonColors
            @Composable
            @JvmName("getColors")
            get() = ButtonDefaults.buttonColors(
                containerColor = ZMPrismTheme.colors.fill_error,
                contentColor = ZMPrismTheme.colors.inverse_global_default,
                disabledContainerColor = ZMPrismTheme.colors.state_subtle_disable,
                disabledContentColor = ZMPrismTheme.colors.state_disable
            )
    }

    /**
     * DESTRUCTIVE TYPE SECONDARY
     */
    object DestructiveSecondary : ZMBasicButtonVariations() {
        /**
         * Same neutral fill as Secondary, with error-colored text in place of primary text.
         */
        override val colors: ButtonColors
            @Composable
            @JvmName("getColors")
            get() = ButtonDefaults.buttonColors(
                containerColor = ZMPrismTheme.colors.fill_subtler_neutral,
                contentColor = ZMPrismTheme.colors.text_error,
                disabledContainerColor = ZMPrismTheme.colors.state_subtle_disable,
                disabledContentColor = ZMPrismTheme.colors.state_disable
            )
    }

    /**
     * DESTRUCTIVE TYPE TERTIARY
     */
    object DestructiveTertiary : ZMBasicButtonVariations() {
        /**
         * Matches Tertiary but with error-colored content; the transparent container is again
         * unchanged between states.
         */
        override val colors: ButtonColors
            @Composable
            @JvmName("getColors")
            get() = ButtonDefaults.buttonColors(
                containerColor = Color.Transparent,
                contentColor = ZMPrismTheme.colors.text_error,
                disabledContainerColor = Color.Transparent,
                disabledContentColor = ZMPrismTheme.colors.state_disable
            )
    }

}
