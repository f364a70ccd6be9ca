/*
 * Wraps the Material 3 Switch with a default size, optional thumb icons and colors from a
 * ZMSwitchVariations value, and previews the checked and unchecked states. The caller owns checked
 * and updates it in onCheckedChange. The icon is picked from that same checked value, so it only
 * flips once the caller recomposes with the new state.
 */
package us.zoom.prism.compose.widgets.switches

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import us.zoom.prism.compose.icons.ZMPrismIcons
import us.zoom.prism.compose.icons.filled.Checkmark
import us.zoom.prism.compose.icons.filled.Close
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.prism.compose.theme.ZMPrismThemeFlavor

@Preview(locale = "en", showBackground = true, showSystemUi = false)
@Composable
fun PreviewSwitch() {
    ZMPrismTheme(ZMPrismThemeFlavor.FollowSystem) {
        ZMSwitch(
            checked = true,
            onCheckedChange = {},
            showIcon = true
        )
        ZMSwitch(
            checked = false,
            onCheckedChange = {},
            showIcon = true
        )
    }
}

@Composable
fun ZMSwitch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    showIcon: Boolean = false,
    enabled: Boolean = true,
    variations: ZMSwitchVariations = ZMSwitchVariations.Default,
    customSize: DpSize? = null
) {
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = Modifier.size(customSize ?: DpSize(52.dp, 32.dp)),
        thumbContent = if (showIcon) {
            {
                Icon(
                    imageVector = if (checked) ZMPrismIcons.Filled.Checkmark else ZMPrismIcons.Filled.Close,
                    contentDescription = ""
                )
            }
        } else {
            // A null thumbContent leaves the thumb without an icon.
            null
        },
        enabled = enabled,
        colors = variations.colors
    )
}
