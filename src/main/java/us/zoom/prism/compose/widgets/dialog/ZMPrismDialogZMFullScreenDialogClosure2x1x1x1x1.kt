/*
 * Composable content that draws the filled Close icon from ZMPrismIcons at a fixed size, with
 * dismissIconDes as the description screen readers announce.
 */
package us.zoom.prism.compose.widgets.dialog

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import us.zoom.prism.compose.icons.ZMPrismIcons
import us.zoom.prism.compose.icons.filled.Close

internal class ZMPrismDialogZMFullScreenDialogClosure2x1x1x1x1(
    private val dismissIconDes: String,
    private val dirty: Int
) : @Composable () -> Unit {
	@Composable
	override fun invoke() {
		// Size in dp; Modifier.size makes the icon occupy exactly 20 by 20 dp.
		val zMIconSize = 20
		val modifier = Modifier.size(zMIconSize.dp)
		
		Icon(
			imageVector = ZMPrismIcons.Filled.Close,
			contentDescription = dismissIconDes,
			modifier = modifier,
		)
	}
}
