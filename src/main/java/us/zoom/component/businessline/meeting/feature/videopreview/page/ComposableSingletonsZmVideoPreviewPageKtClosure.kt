/*
 * Shows the mic-off toolbar vector with the audio-off description string as a stateless
 * composable, so one shared object can fill any slot of type @Composable () -> Unit.
 */
package us.zoom.component.businessline.meeting.feature.videopreview.page

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import us.zoom.videomeetings.R

internal object ComposableSingletonsZmVideoPreviewPageKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Color.Unspecified applies no tint, so the drawable keeps its own colors rather than
        // taking the current content color.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.icon_toolbar_mic_off),
            contentDescription = stringResource(R.string.zm_description_plist_status_audio_off),
            tint = Color.Unspecified,
        )
    }
}
