/*
 * Renders the flip-camera icon untinted, taking its accessibility description from the preview
 * panel state so the label follows state changes.
 */
package us.zoom.feature.videoeffects.ui.avatar.create

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import us.zoom.videomeetings.R

internal class ZmCreateAvatarPagePreviewPanelLambda6(
    private val state: State<ZmCreateAvatarPreviewPanelState>,
) {
    @Composable
    operator fun invoke() {
        // Reading state.value inside the composable ties it to recomposition, and a null
        // cameraBtnAxTextId gives an empty description instead of a string lookup.
        val text = state.value.cameraBtnAxTextId?.let { stringResource(id = it) }.orEmpty()
        Icon(
            painter = painterResource(id = R.drawable.ic_ve_flip_camera),
            contentDescription = text,
            tint = Color.Unspecified,
        )
    }
}
