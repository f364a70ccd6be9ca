/*
 * Provides a shared composable that draws the same 20 dp outlined Mignifier icon with the
 * fill_contrary_transparent tint as ComposableSingletonsZMPrismTextFieldKtClosure. The sample
 * column uses it as the leading icon of its labelled Populated field.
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
 * As a singleton object it is a stable, allocation-free composable value wherever it is passed.
 */
internal object ComposableSingletonsZMPrismTextFieldKtClosure2 : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Icon(
            imageVector = ZMPrismIcons.Outlined.Mignifier,
            contentDescription = "",
            modifier = Modifier.size(20.dp),
            tint = ZMPrismTheme.colors.fill_contrary_transparent
        )
    }
}
