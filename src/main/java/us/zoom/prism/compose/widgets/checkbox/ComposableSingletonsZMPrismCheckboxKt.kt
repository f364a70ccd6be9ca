/*
 * Holds one composable lambda that lays out ZMCheckbox in its Default variation. A Column on the
 * theme's bg_default color contains an enabled row followed by a disabled row. Each row shows the
 * Off, On and Indeterminate states in that order, with 10 dp gaps between boxes and between rows.
 * All six click handlers are empty.
 */
package us.zoom.prism.compose.widgets.checkbox

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp

import us.zoom.prism.compose.theme.ZMPrismTheme

/**
 * As an object, it is initialized once, so every reader gets the same lambda instance.
 */
object ComposableSingletonsZMPrismCheckboxKt {
    /**
     * Backticks allow a hyphen in the name, and internal keeps the lambda within this module.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .background(color = ZMPrismTheme.colors.bg_default),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Checkbox Default
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The enabled argument is omitted here, so this row takes ZMCheckbox's own
                // default, while the second row passes false.
                ZMCheckbox(
                    modifier = Modifier,
                    variation = ZMCheckboxVariations.Default,
                    state = ToggleableState.Off,
                    onClick = {},
                )
                Spacer(modifier = Modifier.width(10.dp))
                ZMCheckbox(
                    modifier = Modifier,
                    variation = ZMCheckboxVariations.Default,
                    state = ToggleableState.On,
                    onClick = {},
                )
                Spacer(modifier = Modifier.width(10.dp))
                ZMCheckbox(
                    modifier = Modifier,
                    variation = ZMCheckboxVariations.Default,
                    state = ToggleableState.Indeterminate,
                    onClick = {},
                )
            }

            // Arrangement.Top adds no space between children, so this Spacer is the only gap
            // between the two rows.
            Spacer(Modifier.height(10.dp))

            // Checkbox Disabled
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Repeats the first row's three states with enabled = false, so each disabled box
                // sits directly below its enabled counterpart.
                ZMCheckbox(
                    modifier = Modifier,
                    enabled = false,
                    variation = ZMCheckboxVariations.Default,
                    state = ToggleableState.Off,
                    onClick = {},
                )
                Spacer(modifier = Modifier.width(10.dp))
                ZMCheckbox(
                    modifier = Modifier,
                    enabled = false,
                    variation = ZMCheckboxVariations.Default,
                    state = ToggleableState.On,
                    onClick = {},
                )
                Spacer(modifier = Modifier.width(10.dp))
                // ToggleableState carries a third, partly checked state that a Boolean checked
                // flag cannot express.
                ZMCheckbox(
                    modifier = Modifier,
                    enabled = false,
                    variation = ZMCheckboxVariations.Default,
                    state = ToggleableState.Indeterminate,
                    onClick = {},
                )
            }
        }
    }
}
