/*
 * Wraps the Material 3 RadioButton so that its colors come from a ZMRadioButtonVariations value,
 * and previews a selected and an unselected button. The caller owns the selected state, and the
 * button only reports clicks through onClick.
 */
package us.zoom.prism.compose.widgets.radiobutton

import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.prism.compose.theme.ZMPrismThemeFlavor

@Preview(locale = "en", showBackground = true, showSystemUi = false)
@Composable
fun PreviewRadioButton() {
    // Both buttons sit inside the theme, so the colors their variation reads from
    // ZMPrismTheme.colors come from the FollowSystem flavor.
    ZMPrismTheme(ZMPrismThemeFlavor.FollowSystem) {
        ZMRadioButton(
            selected = true,
            onClick = {}
        )
        ZMRadioButton(
            selected = false,
            onClick = {}
        )
    }
}

@Composable
fun ZMRadioButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    variation: ZMRadioButtonVariations = ZMRadioButtonVariations.Default,
    selected: Boolean,
    onClick: () -> Unit,
) {
    RadioButton(
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = variation.colors
    )
}
