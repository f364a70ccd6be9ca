/*
 * Shows an indeterminate circular progress spinner, 22 dp across with a 2 dp stroke, coloured with
 * the primary icon colour of the current theme.
 */
package us.zoom.feature.videoeffects.ui.avatar.create

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import us.zoom.prism.compose.theme.LocalZMPrismColors

internal object ComposableSingletonsLambda2 {
    @Composable
    operator fun invoke() {
        // Reading LocalZMPrismColors.current makes the colour follow whichever theme provider
        // encloses this composable.
        CircularProgressIndicator(
            modifier = Modifier.size(22.dp),
            color = LocalZMPrismColors.current.icon_primary,
            strokeWidth = 2.dp,
        )
    }
}
