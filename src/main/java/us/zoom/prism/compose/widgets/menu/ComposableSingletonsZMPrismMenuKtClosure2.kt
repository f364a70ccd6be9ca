/*
 * Draws an outlined star icon at 16 dp as a composable singleton that takes no parameters. The
 * sample menu content uses it as the leading icon of its "Title Leading" item.
 */
package us.zoom.prism.compose.widgets.menu

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsZMPrismMenuKtClosure2 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            imageVector = Icons.Outlined.Star,
            contentDescription = "",
            modifier = Modifier.size(16.dp)
        )
    }
}
