/*
 * Draws the same 16 dp outlined star as the second closure, but as its own singleton object. The
 * sample menu content passes it as the leading icon of the "Title Both" item.
 */
package us.zoom.prism.compose.widgets.menu

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsZMPrismMenuKtClosure3 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            imageVector = Icons.Outlined.Star,
            contentDescription = "",
            modifier = Modifier.size(16.dp)
        )
    }
}
