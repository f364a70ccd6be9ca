/*
 * Holds one shared composable lambda that draws the minimize drawable as an icon, labeled with the
 * close-button string.
 */
package us.zoom.feature.videoeffects.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import us.zoom.videomeetings.R

object ComposableSingletonsZmVideoEffectsHomePage {
    /**
     * The Color.Unspecified tint keeps the drawable's own colors instead of recoloring it.
     */
    @JvmField
    val minimizeIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_ve_minimize),
            contentDescription = stringResource(R.string.zm_btn_close),
            tint = Color.Unspecified
        )
    }
}
