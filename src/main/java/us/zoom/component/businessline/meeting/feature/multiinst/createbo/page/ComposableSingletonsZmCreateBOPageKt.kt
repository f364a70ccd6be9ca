/*
 * Keeps one composable lambda that draws a vector icon tinted white, with a localized content
 * description for accessibility.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import us.zoom.videomeetings.R

/**
 * Because lambda1 is a val on an object, it is created once at initialization, and every reader
 * gets the same lambda instance.
 */
object `ComposableSingletons$ZmCreateBOPageKt` {

    // White "more options" icon used on the create breakout room page.
    val lambda1: @Composable () -> Unit = {
        Icon(
            ImageVector.vectorResource(R.drawable.icon_more_option_boroom),
            stringResource(R.string.zm_txt_more_option_528638),
            tint = Color.White
        )
    }
}
