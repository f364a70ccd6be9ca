/*
 * Draws a 16 dp outlined star icon as a composable singleton. The sample menu content hands it to
 * the disabled "Title Disable" item as that item's leading icon.
 */
package us.zoom.prism.compose.widgets.menu

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsZMPrismMenuKtClosure5 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            imageVector = Icons.Outlined.Star,
            contentDescription = "",
            modifier = Modifier.size(16.dp)
        )
    }
}
