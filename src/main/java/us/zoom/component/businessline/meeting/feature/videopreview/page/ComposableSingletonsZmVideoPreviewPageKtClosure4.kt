/*
 * Draws the video-on toolbar vector with the video-on description string, as one shared stateless
 * composable usable wherever a @Composable () -> Unit is expected.
 */
package us.zoom.component.businessline.meeting.feature.videopreview.page

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import us.zoom.videomeetings.R

internal object ComposableSingletonsZmVideoPreviewPageKtClosure4 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Color.Unspecified leaves the vector untinted, so the colors stored in the drawable are
        // drawn as they are.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.icon_toolbar_video_on),
            contentDescription = stringResource(R.string.zm_description_plist_status_video_on),
            tint = Color.Unspecified,
        )
    }
}
