package us.zoom.prism.compose.widgets.divider

import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A composable function that renders a divider in accordance with the specified theme and variations.
 *
 * This function wraps the Material 3 [Divider] composable with customized theme and modifier options, serving as
 * a visual separator in the user interface.
 *
 * @param modifier An optional [Modifier] to be applied to the divider.
 * @param variations The theme configuration for the divider, such as color and thickness, based on the Prism theme.
 */
@Composable
fun ZMDivider(modifier: Modifier = Modifier, variations: ZMDividerVariations = ZMDividerVariations.Default) {
    // Thickness and color both come from the variation, so callers pick a predefined variation
    // instead of raw values. Reading color here is valid only because this function is itself
    // composable.
    Divider(
        modifier = modifier,
        thickness = variations.thickness,
        color = variations.color
    )
}
