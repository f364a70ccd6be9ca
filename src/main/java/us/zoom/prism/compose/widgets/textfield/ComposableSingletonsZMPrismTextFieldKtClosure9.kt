/*
 * Lays out a column of eight large, opaque ZMTextField samples. The first set covers the Empty,
 * Populated, Success and Error states. The second set repeats those four states and adds a label
 * and supporting text to each field. Every field fills the column width and has a fixed value with
 * a no-op onValueChange, so typing never changes what is shown. Spacers of 10 dp separate the
 * fields within a set, and a 50 dp spacer separates the two sets. Only the Populated fields get a
 * leading icon, which comes from the Closure7 and Closure8 lambdas.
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

/**
 * The background is applied before the padding, so the bg_default color also fills the 10 dp inset
 * around the fields.
 */
internal val ComposableSingletonsZMPrismTextFieldKtClosure9: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .background(ZMPrismTheme.colors.bg_default)
            .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // This is the Empty state, and it is the only field in this set given a hintStr; the other
        // fields carry a value instead.
        ZMTextField(
            modifier = Modifier.fillMaxWidth(),
            value = "",
            onValueChange = { },
            hintStr = "Outlined Hint",
            size = ZMTextFieldSize.Large,
            state = ZMTextFieldState.Empty,
            variation = ZMTextFieldVariations.FieldOpaque
        )
        Spacer(modifier = Modifier.height(10.dp))
        // This is the Populated sample, the only field in the unlabelled set that receives a
        // leading icon.
        ZMTextField(
            modifier = Modifier.fillMaxWidth(),
            value = "Outlined",
            onValueChange = { },
            size = ZMTextFieldSize.Large,
            state = ZMTextFieldState.Populated,
            variation = ZMTextFieldVariations.FieldOpaque,
            leadingIcon = ComposableSingletonsZMPrismTextFieldKtClosure7
        )
        Spacer(modifier = Modifier.height(10.dp))
        // The Success and Error samples differ from the Populated one only in their state and
        // value text; neither gets an icon or a hint.
        ZMTextField(
            modifier = Modifier.fillMaxWidth(),
            value = "Outlined Success",
            onValueChange = { },
            size = ZMTextFieldSize.Large,
            state = ZMTextFieldState.Success,
            variation = ZMTextFieldVariations.FieldOpaque
        )
        Spacer(modifier = Modifier.height(10.dp))
        ZMTextField(
            modifier = Modifier.fillMaxWidth(),
            value = "Outlined Error",
            onValueChange = { },
            size = ZMTextFieldSize.Large,
            state = ZMTextFieldState.Error,
            variation = ZMTextFieldVariations.FieldOpaque
        )

        // The wider 50 dp gap marks where the labelled set begins.
        Spacer(modifier = Modifier.height(50.dp))

        /********** With Label **********/
        ZMTextField(
            modifier = Modifier.fillMaxWidth(),
            value = "",
            onValueChange = { },
            hintStr = "Outlined Hint",
            labelStr = "Label",
            supportingStr = "Supporting Text",
            size = ZMTextFieldSize.Large,
            state = ZMTextFieldState.Empty,
            variation = ZMTextFieldVariations.FieldOpaque
        )
        Spacer(modifier = Modifier.height(10.dp))
        // This is the labelled Populated sample. Its icon lambda is Closure8 rather than Closure7,
        // though both draw the same 20 dp icon.
        ZMTextField(
            modifier = Modifier.fillMaxWidth(),
            value = "Outlined",
            onValueChange = { },
            labelStr = "Label",
            supportingStr = "Supporting Text",
            size = ZMTextFieldSize.Large,
            state = ZMTextFieldState.Populated,
            variation = ZMTextFieldVariations.FieldOpaque,
            leadingIcon = ComposableSingletonsZMPrismTextFieldKtClosure8
        )
        Spacer(modifier = Modifier.height(10.dp))
        ZMTextField(
            modifier = Modifier.fillMaxWidth(),
            value = "Outlined Success",
            onValueChange = { },
            labelStr = "Label",
            supportingStr = "Supporting Text",
            size = ZMTextFieldSize.Large,
            state = ZMTextFieldState.Success,
            variation = ZMTextFieldVariations.FieldOpaque
        )
        Spacer(modifier = Modifier.height(10.dp))
        // The Error sample is the last child of the column, so no Spacer follows it.
        ZMTextField(
            modifier = Modifier.fillMaxWidth(),
            value = "Outlined Error",
            onValueChange = { },
            labelStr = "Label",
            supportingStr = "Supporting Text",
            size = ZMTextFieldSize.Large,
            state = ZMTextFieldState.Error,
            variation = ZMTextFieldVariations.FieldOpaque
        )

    }
}
