/*
 * Builds a sample column of eight ZMTextField instances, all in the Large size and Outline
 * variation. Each field gets a fixed string and an empty change callback, so its text stays as
 * written. The first four fields and the last four go through the same order of states: Empty,
 * Populated, Success, Error. The two Populated fields take the icon objects from the sibling files
 * as leading icons.
 */
package us.zoom.prism.compose.widgets.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import us.zoom.prism.compose.theme.ZMPrismTheme

/**
 * Outlined text fields in every state, first plain and then with label and supporting text.
 */
internal object ComposableSingletonsZMPrismTextFieldKtClosure3 : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The background is applied before the padding, so the 10 dp inset is filled with
        // bg_default and not with the parent's colour.
        Column(
            modifier = Modifier
                .background(ZMPrismTheme.colors.bg_default)
                .padding(10.dp)
        ) {
            // The value is empty here, and the state is Empty, so the hint string is the only text
            // supplied for this field.
            ZMTextField(
                Modifier.fillMaxWidth(), "", { },
                hintStr = "Outlined Hint",
                size = ZMTextFieldSize.Large,
                state = ZMTextFieldState.Empty,
                variation = ZMTextFieldVariations.Outline
            )
            Spacer(modifier = Modifier.height(10.dp))
            // This is the only field in the first group with a leading icon, which lets the
            // Populated layout be compared with and without one.
            ZMTextField(
                Modifier.fillMaxWidth(), "Outlined", { },
                size = ZMTextFieldSize.Large,
                state = ZMTextFieldState.Populated,
                variation = ZMTextFieldVariations.Outline,
                leadingIcon = ComposableSingletonsZMPrismTextFieldKtClosure
            )
            Spacer(modifier = Modifier.height(10.dp))
            // The Success and Error fields show their state name as the value, which makes each
            // entry easy to tell apart in the sample.
            ZMTextField(
                Modifier.fillMaxWidth(), "Outlined Success", { },
                size = ZMTextFieldSize.Large,
                state = ZMTextFieldState.Success,
                variation = ZMTextFieldVariations.Outline
            )
            Spacer(modifier = Modifier.height(10.dp))
            ZMTextField(
                Modifier.fillMaxWidth(), "Outlined Error", { },
                size = ZMTextFieldSize.Large,
                state = ZMTextFieldState.Error,
                variation = ZMTextFieldVariations.Outline
            )
            // The 50 dp gap, five times the usual spacing, visually splits the plain group from
            // the labelled group.
            Spacer(modifier = Modifier.height(50.dp))
            // From here the four states repeat with labelStr and supportingStr added, so each
            // state can be compared with and without those texts.
            ZMTextField(
                Modifier.fillMaxWidth(), "", { },
                hintStr = "Outlined Hint",
                labelStr = "Label",
                supportingStr = "Supporting Text",
                size = ZMTextFieldSize.Large,
                state = ZMTextFieldState.Empty,
                variation = ZMTextFieldVariations.Outline
            )
            Spacer(modifier = Modifier.height(10.dp))
            // Uses the second icon object, which draws the same icon as the first field's leading
            // icon.
            ZMTextField(
                Modifier.fillMaxWidth(), "Outlined", { },
                labelStr = "Label",
                supportingStr = "Supporting Text",
                size = ZMTextFieldSize.Large,
                state = ZMTextFieldState.Populated,
                variation = ZMTextFieldVariations.Outline,
                leadingIcon = ComposableSingletonsZMPrismTextFieldKtClosure2
            )
            Spacer(modifier = Modifier.height(10.dp))
            ZMTextField(
                Modifier.fillMaxWidth(), "Outlined Success", { },
                labelStr = "Label",
                supportingStr = "Supporting Text",
                size = ZMTextFieldSize.Large,
                state = ZMTextFieldState.Success,
                variation = ZMTextFieldVariations.Outline
            )
            Spacer(modifier = Modifier.height(10.dp))
            // The last field is the Error state with label and supporting text, which completes
            // the second group of four.
            ZMTextField(
                Modifier.fillMaxWidth(), "Outlined Error", { },
                labelStr = "Label",
                supportingStr = "Supporting Text",
                size = ZMTextFieldSize.Large,
                state = ZMTextFieldState.Error,
                variation = ZMTextFieldVariations.Outline
            )
        }
    }
}
