/*
 * Wraps Material 3's outlined ContainerBox in a composable function object. It captures the
 * enabled flag, interaction source, colors and size at construction and replays them on every
 * invoke.
 */
package us.zoom.prism.compose.widgets.textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget

// Draws the outlined container box behind the text field.
internal class ZMPrismTextFieldZMTextFieldClosure4x1(
    private val enabled: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val colors: TextFieldColors,
    private val size: ZMTextFieldSize,
    changedFlags: Int
) : @Composable () -> Unit {

    /**
     * The opt-in covers the experimental Material 3 API called below.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke() {
        // isError is fixed to false, so any error look must come through the colors passed in,
        // such as the error border from zmTextFieldColors. The corner radius follows the size: 10
        // dp for Large and 8 dp for Small.
        OutlinedTextFieldDefaults.ContainerBox(
            enabled = enabled,
            isError = false,
            interactionSource = interactionSource,
            colors = colors,
            shape = size.shape,
        )
    }
}
