/*
 * Draws a filled check icon, sized to 16 dp, as a composable that takes no parameters. The sample
 * menu content passes this one instance as the trailing icon of its "Title Trailing" item.
 */
package us.zoom.prism.compose.widgets.menu

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsZMPrismMenuKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            imageVector = Icons.Filled.Check,
            contentDescription = "",
            modifier = Modifier.size(16.dp)
        )
    }
}
