/*
 * Supplies the colors a checkbox is drawn with, as a sealed family of variations. Its only member,
 * Default, maps Prism theme tokens onto Material3 CheckboxColors.
 */
package us.zoom.prism.compose.widgets.checkbox

import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable

import us.zoom.prism.compose.theme.ZMPrismTheme

sealed class ZMCheckboxVariations {
    /**
     * The getter is composable because it calls CheckboxDefaults.colors, which is composable, so
     * colors can be read only during composition.
     */
    @get:Composable
    abstract val colors: CheckboxColors

    object Default : ZMCheckboxVariations() {
        override val colors: CheckboxColors
            @Composable
            get() {
                return CheckboxDefaults.colors(
                    checkedColor = ZMPrismTheme.colors.fill_primary,
                    uncheckedColor = ZMPrismTheme.colors.border_neutral,
                    checkmarkColor = ZMPrismTheme.colors.inverse_global_default,
                    disabledCheckedColor = ZMPrismTheme.colors.state_disable,
                    disabledUncheckedColor = ZMPrismTheme.colors.state_disable,
                    disabledIndeterminateColor = ZMPrismTheme.colors.state_disable,
                )
            }

    }
}
