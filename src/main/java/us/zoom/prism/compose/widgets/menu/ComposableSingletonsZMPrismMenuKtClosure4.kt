/*
 * Draws a 16 dp filled check icon as a composable singleton that takes no parameters. The sample
 * menu content passes it as the trailing icon of the "Title Both" item.
 */
package us.zoom.prism.compose.widgets.menu

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsZMPrismMenuKtClosure4 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            imageVector = Icons.Filled.Check,
            contentDescription = "",
            modifier = Modifier.size(16.dp)
        )
    }
}
