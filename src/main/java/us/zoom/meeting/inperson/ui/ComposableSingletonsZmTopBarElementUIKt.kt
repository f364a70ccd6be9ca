/*
 * Holds two composable lambdas that draw the top bar's back and more icons from drawable
 * resources, each with a localized content description for accessibility. Color.Unspecified keeps
 * each drawable's own colors instead of applying a tint.
 */
package us.zoom.meeting.inperson.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import us.zoom.videomeetings.R

object ComposableSingletonsZmTopBarElementUIKt {
    val backIcon: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.zm_ic_btn_back_vector),
            contentDescription = stringResource(R.string.zm_minimize_meeting_voice_recording_ax_930838),
            tint = Color.Unspecified
        )
    }

    /**
     * Unlike backIcon, this icon loads through painterResource rather than as an ImageVector.
     */
    val moreIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.zm_ic_btn_more_vector),
            contentDescription = stringResource(R.string.zm_btn_more),
            tint = Color.Unspecified
        )
    }
}
