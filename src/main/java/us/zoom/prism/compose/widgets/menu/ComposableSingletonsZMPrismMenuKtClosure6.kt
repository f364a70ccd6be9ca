/*
 * Draws a filled right-pointing keyboard arrow at 16 dp as a composable singleton that takes no
 * parameters. The sample menu content uses it as the trailing icon of the disabled "Title Disable"
 * item.
 */
package us.zoom.prism.compose.widgets.menu

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsZMPrismMenuKtClosure6 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            imageVector = Icons.Filled.KeyboardArrowRight,
            contentDescription = "",
            modifier = Modifier.size(16.dp)
        )
    }
}
