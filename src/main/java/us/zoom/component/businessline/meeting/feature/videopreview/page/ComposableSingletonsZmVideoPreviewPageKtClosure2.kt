/*
 * Shows the mic-on toolbar vector with the audio-on description string, as one shared stateless
 * composable that fits any @Composable () -> Unit slot.
 */
package us.zoom.component.businessline.meeting.feature.videopreview.page

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import us.zoom.videomeetings.R

internal object ComposableSingletonsZmVideoPreviewPageKtClosure2 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Passing Color.Unspecified skips tinting, so the vector keeps the colors defined in the
        // drawable.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.icon_toolbar_mic_on),
            contentDescription = stringResource(R.string.zm_description_plist_status_audio_on),
            tint = Color.Unspecified,
        )
    }
}
