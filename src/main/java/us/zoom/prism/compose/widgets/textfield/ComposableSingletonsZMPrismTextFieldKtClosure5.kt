/*
 * Renders the same outlined Mignifier icon, size and tint as Closure4; the preview column passes
 * this object as the leading icon of its labeled Populated field.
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

internal object ComposableSingletonsZMPrismTextFieldKtClosure5 :
    @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Icon(imageVector = ZMPrismIcons.Outlined.Mignifier,
            contentDescription = "",
            modifier = Modifier.size(20.0.dp),
            tint = ZMPrismTheme.colors.fill_contrary_transparent
        )
    }
}
