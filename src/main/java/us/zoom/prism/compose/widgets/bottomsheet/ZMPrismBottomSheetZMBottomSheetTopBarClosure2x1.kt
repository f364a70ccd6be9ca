/*
 * Draws the top bar's close icon: the filled Close vector from ZMPrismIcons, labelled for screen
 * readers with the closeIconAcc text.
 */
package us.zoom.prism.compose.widgets.bottomsheet

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import us.zoom.prism.compose.icons.ZMPrismIcons
import us.zoom.prism.compose.icons.filled.Close

// dirty: change flags of the enclosing top bar composable
internal class ZMPrismBottomSheetZMBottomSheetTopBarClosure2x1(
    private val closeIconAcc: String,
    dirty: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Padding comes before size, so the icon itself is 24dp and its touch footprint is 32dp
        // (24 plus 4 on each side).
        Icon(
            imageVector = ZMPrismIcons.Filled.Close,
            contentDescription = closeIconAcc,
            modifier = Modifier
                .padding(4.dp)
                .size(24.dp)
        )
    }
}
