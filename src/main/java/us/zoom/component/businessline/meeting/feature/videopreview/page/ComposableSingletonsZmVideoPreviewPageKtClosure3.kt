/*
 * Draws the video-off toolbar vector with the matching video-off description string, as one shared
 * stateless composable usable wherever a @Composable () -> Unit is expected.
 */
package us.zoom.component.businessline.meeting.feature.videopreview.page

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import us.zoom.videomeetings.R

internal object ComposableSingletonsZmVideoPreviewPageKtClosure3 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // With Color.Unspecified no color filter is applied, so the icon shows the drawable's own
        // colors.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.icon_toolbar_video_off),
            contentDescription = stringResource(R.string.zm_description_plist_status_video_off),
            tint = Color.Unspecified,
        )
    }
}
