/*
 * Provides a shared composable that draws the outlined Mignifier icon at 20 dp, tinted with the
 * theme's fill_contrary_transparent colour. The sample column in
 * ComposableSingletonsZMPrismTextFieldKtClosure3 passes it as the leading icon of its first
 * Populated field.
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
 * Because this is an object, every caller gets the same instance, so passing it as a parameter
 * creates no new lambda on recomposition.
 */
internal object ComposableSingletonsZMPrismTextFieldKtClosure : @Composable () -> Unit {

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
