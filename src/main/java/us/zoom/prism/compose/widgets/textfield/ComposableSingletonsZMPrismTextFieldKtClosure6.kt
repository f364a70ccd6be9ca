/*
 * Lays out a fixed gallery of eight ZMTextField instances in a padded column, all using the Large
 * size and the Ghost variation. The first group shows the states Empty, Populated, Success and
 * Error without label or supporting text, and the second group repeats them with both. Every value
 * is a literal and every onValueChange discards its input, so nothing here updates the shown text.
 * The two Populated fields take their leading icons from the Closure4 and Closure5 objects.
 */
package us.zoom.prism.compose.widgets.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import us.zoom.prism.compose.theme.ZMPrismTheme

internal object ComposableSingletonsZMPrismTextFieldKtClosure6 :
    @Composable () -> Unit {

    @Composable
    override fun invoke() {

        // Background comes before padding in the modifier chain, so the bg_default fill also
        // covers the 10 dp inset around the fields.
        Column(
            modifier = Modifier.background(ZMPrismTheme.colors.bg_default).padding(10.0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Only the two Empty-state fields pass hintStr, and both of them also pass an empty
            // value.
            ZMTextField(
                value = "",
                modifier = Modifier.fillMaxWidth(),
                hintStr = "Outlined Hint",
                size = ZMTextFieldSize.Large,
                state = ZMTextFieldState.Empty,
                variation = ZMTextFieldVariations.Ghost,
                onValueChange = {},
            )
            // The 10 dp spacers separate fields within a group; the 50 dp spacer further down
            // marks the break between the two groups.
            Spacer(Modifier.height(10.0.dp))
            // Only the Populated fields get a leading icon; this one uses Closure4, a 20 dp
            // Mignifier icon.
            ZMTextField(
                value = "Outlined",
                modifier = Modifier.fillMaxWidth(),
                size = ZMTextFieldSize.Large,
                state = ZMTextFieldState.Populated,
                variation = ZMTextFieldVariations.Ghost,
                onValueChange = {},
                leadingIcon = ComposableSingletonsZMPrismTextFieldKtClosure4,
            )
            Spacer(Modifier.height(10.0.dp))
            // fillMaxWidth makes each field span the column's width inside the 10 dp padding.
            ZMTextField(
                value = "Outlined Success",
                modifier = Modifier.fillMaxWidth(),
                size = ZMTextFieldSize.Large,
                state = ZMTextFieldState.Success,
                variation = ZMTextFieldVariations.Ghost,
                onValueChange = {},
            )
            Spacer(Modifier.height(10.0.dp))
            ZMTextField(
                value = "Outlined Error",
                modifier = Modifier.fillMaxWidth(),
                size = ZMTextFieldSize.Large,
                state = ZMTextFieldState.Error,
                variation = ZMTextFieldVariations.Ghost,
                onValueChange = {},
            )
            // The wider gap starts the second group, which repeats the same four states in the
            // same order with labelStr and supportingStr added.
            Spacer(Modifier.height(50.0.dp))
            ZMTextField(
                value = "",
                modifier = Modifier.fillMaxWidth(),
                hintStr = "Outlined Hint",
                labelStr = "Label",
                supportingStr = "Supporting Text",
                size = ZMTextFieldSize.Large,
                state = ZMTextFieldState.Empty,
                variation = ZMTextFieldVariations.Ghost,
                onValueChange = {},
            )
            Spacer(Modifier.height(10.0.dp))
            // The labeled Populated field uses Closure5, which draws the same icon as Closure4.
            ZMTextField(
                value = "Outlined",
                modifier = Modifier.fillMaxWidth(),
                labelStr = "Label",
                supportingStr = "Supporting Text",
                size = ZMTextFieldSize.Large,
                state = ZMTextFieldState.Populated,
                variation = ZMTextFieldVariations.Ghost,
                onValueChange = {},
                leadingIcon = ComposableSingletonsZMPrismTextFieldKtClosure5,
            )
            Spacer(Modifier.height(10.0.dp))
            ZMTextField(
                value = "Outlined Success",
                modifier = Modifier.fillMaxWidth(),
                labelStr = "Label",
                supportingStr = "Supporting Text",
                size = ZMTextFieldSize.Large,
                state = ZMTextFieldState.Success,
                variation = ZMTextFieldVariations.Ghost,
                onValueChange = {},
            )
            Spacer(Modifier.height(10.0.dp))
            // Error is the last state in each group, so both groups end with an error field.
            ZMTextField(
                value = "Outlined Error",
                modifier = Modifier.fillMaxWidth(),
                labelStr = "Label",
                supportingStr = "Supporting Text",
                size = ZMTextFieldSize.Large,
                state = ZMTextFieldState.Error,
                variation = ZMTextFieldVariations.Ghost,
                onValueChange = {},
            )
        }
    }
}
