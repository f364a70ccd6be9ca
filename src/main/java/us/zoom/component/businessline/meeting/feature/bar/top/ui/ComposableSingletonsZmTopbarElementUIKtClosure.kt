/*
 * Holds a composable lambda that draws one TitleButton, with the encryption icon and the app name
 * string, inside a Box with a fixed background color.
 */
package us.zoom.component.businessline.meeting.feature.bar.top.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import us.zoom.videomeetings.R

// Title button with the encryption icon on the top bar background.
internal val ComposableSingletonsZmTopbarElementUIKtClosure: @Composable () -> Unit = {
    Box(modifier = Modifier.background(Color(4280032286L))) {
        // The onClick lambda is empty, so tapping this button does nothing.
        TitleButton(
            iconId = R.drawable.icon_topbar_encryption_gcm,
            textId = R.string.zm_app_name,
            onClick = {}
        )
    }
}
