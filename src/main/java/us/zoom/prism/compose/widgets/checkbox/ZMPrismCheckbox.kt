/*
 * Wraps Material3's TriStateCheckbox with Prism colors taken from a variation. The caller owns the
 * ToggleableState and must change it in onClick, because the widget only reports the click.
 */
package us.zoom.prism.compose.widgets.checkbox

import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.tooling.preview.Preview

import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.prism.compose.theme.ZMPrismThemeFlavor

@Preview(locale = "en", showSystemUi = false, showBackground = true)
@Composable
fun PreviewCheckbox() {
    // Sets up the theme but places no content, so the preview shows only an empty background.
    ZMPrismTheme(flavor = ZMPrismThemeFlavor.FollowSystem)
    {
    }
}

@Composable
fun ZMCheckbox(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    variation: ZMCheckboxVariations = ZMCheckboxVariations.Default,
    state: ToggleableState,
    onClick: () -> Unit,
) {
    // This read has to happen inside composition because the colors getter is composable.
    val colors = variation.colors

    TriStateCheckbox(
        state = state,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = colors
    )
}
