/*
 * Defines a connecting tip: connectingContent passes its text and spinnerContent to normalTip at
 * full width.
 */
package us.zoom.uinova.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import us.zoom.prism.compose.theme.LocalZMPrismColors

internal object ComposableSingletonsBaseTipsKt {
    /**
     * Reads the color from the current Prism theme at composition time, so the 16 dp spinner
     * follows the enclosing theme provider.
     */
    val spinnerContent: @Composable (() -> Unit) = {
        CircularProgressIndicator(
            modifier = Modifier.size(16.dp),
            color = LocalZMPrismColors.current.text_stronger_neutral,
            strokeWidth = 2.dp
        )
    }

    val connectingContent: @Composable (() -> Unit) = {
        normalTip(Modifier.fillMaxWidth(), "connecting...", spinnerContent)
    }
}
