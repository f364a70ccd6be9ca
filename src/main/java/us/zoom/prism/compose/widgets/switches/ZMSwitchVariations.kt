/*
 * Defines the closed set of color schemes a switch can use. Each variation maps the thumb, track,
 * border and icon of the Material switch, checked or unchecked and enabled or disabled, to a
 * ZMPrismTheme color when it is read in composition.
 */
package us.zoom.prism.compose.widgets.switches

import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import us.zoom.prism.compose.theme.ZMPrismTheme

/**
 * Switch variations.
 */
sealed class ZMSwitchVariations {

    /**
     * The getter is composable because variations read theme colors, so colors can only be read
     * inside a composition.
     */
    @get:Composable
    abstract val colors: SwitchColors

    object Default : ZMSwitchVariations() {
        override val colors: SwitchColors
            /**
             * The colors are built on each read, so they reflect the current theme. When checked,
             * the track and border share fill_primary. When unchecked, the icon takes the track's
             * fill_default, and the thumb and border share fill_neutral. Disabled parts use only
             * state_disable and state_subtle_disable.
             */
            @Composable
            get() = SwitchDefaults.colors(
                checkedThumbColor = ZMPrismTheme.colors.inverse_global_default,
                checkedTrackColor = ZMPrismTheme.colors.fill_primary,
                checkedBorderColor = ZMPrismTheme.colors.fill_primary,
                checkedIconColor = ZMPrismTheme.colors.fill_neutral,
                uncheckedThumbColor = ZMPrismTheme.colors.fill_neutral,
                uncheckedTrackColor = ZMPrismTheme.colors.fill_default,
                uncheckedBorderColor = ZMPrismTheme.colors.fill_neutral,
                uncheckedIconColor = ZMPrismTheme.colors.fill_default,
                disabledCheckedThumbColor = ZMPrismTheme.colors.state_subtle_disable,
                disabledCheckedTrackColor = ZMPrismTheme.colors.state_disable,
                disabledCheckedBorderColor = ZMPrismTheme.colors.state_disable,
                disabledCheckedIconColor = ZMPrismTheme.colors.state_disable,
                disabledUncheckedThumbColor = ZMPrismTheme.colors.state_disable,
                disabledUncheckedTrackColor = ZMPrismTheme.colors.state_subtle_disable,
                disabledUncheckedBorderColor = ZMPrismTheme.colors.state_disable,
                disabledUncheckedIconColor = ZMPrismTheme.colors.state_subtle_disable
            )
    }
}
