/*
 * Draws the outlined Mignifier icon at 20 by 20 dp, tinted with the theme's
 * fill_contrary_transparent color, so that a text field can show it as its leading icon.
 */
package us.zoom.prism.compose.widgets.textfield

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import us.zoom.prism.compose.icons.ZMPrismIcons
import us.zoom.prism.compose.icons.outlined.Mignifier
import us.zoom.prism.compose.theme.ZMPrismTheme

/**
 * Passed as leadingIcon to the labelled Populated field in the lower half of the Closure9 column.
 */
internal val ComposableSingletonsZMPrismTextFieldKtClosure8: @Composable () -> Unit = {
    Icon(
        imageVector = ZMPrismIcons.Outlined.Mignifier,
        contentDescription = "",
        modifier = Modifier.size(20.dp),
        tint = ZMPrismTheme.colors.fill_contrary_transparent
    )
}
