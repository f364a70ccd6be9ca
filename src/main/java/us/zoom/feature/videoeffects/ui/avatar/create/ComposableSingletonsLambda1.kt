/*
 * Draws the minimize drawable as an icon in a composable, giving it the close-button string as its
 * accessibility description.
 */
package us.zoom.feature.videoeffects.ui.avatar.create

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import us.zoom.videomeetings.R

internal object ComposableSingletonsLambda1 {
    @Composable
    operator fun invoke() {
        // Color.Unspecified leaves the drawable's own colours untinted instead of applying the
        // content colour.
        Icon(
            painter = painterResource(id = R.drawable.ic_ve_minimize),
            contentDescription = stringResource(R.string.zm_btn_close),
            tint = Color.Unspecified,
        )
    }
}
