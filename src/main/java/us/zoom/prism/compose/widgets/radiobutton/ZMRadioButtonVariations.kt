/*
 * Defines the closed set of color schemes a radio button can use. Each variation builds Material
 * RadioButtonColors from ZMPrismTheme colors when it is read during composition.
 */
package us.zoom.prism.compose.widgets.radiobutton

import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import us.zoom.prism.compose.theme.ZMPrismTheme

/**
 * Radio Button variations.
 */
sealed class ZMRadioButtonVariations {
    @get:Composable
    abstract val colors: RadioButtonColors

    object Default : ZMRadioButtonVariations() {
        /**
         * The colors are built again on each read, so they follow the current theme. The selected
         * and unselected disabled states share state_disable.
         */
        override val colors: RadioButtonColors
            @Composable
            get() = RadioButtonDefaults.colors(
                selectedColor = ZMPrismTheme.colors.fill_primary,
                unselectedColor = ZMPrismTheme.colors.border_neutral,
                disabledSelectedColor = ZMPrismTheme.colors.state_disable,
                disabledUnselectedColor = ZMPrismTheme.colors.state_disable
            )
    }
}
