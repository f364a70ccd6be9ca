package us.zoom.component.businessline.meeting.feature.bar.top.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import us.zoom.videomeetings.R

// Two camera switch buttons in a row, the first enabled and the second disabled.
internal val ComposableSingletonsZmTopbarElementUIKtClosure2: @Composable () -> Unit = {
    Row(modifier = Modifier.background(Color(4280032286L))) {
        // The same drawable is used for both buttons, so the only difference between them is the
        // enabled flag. This lets the enabled and disabled states be compared side by side.
        val iconTopbarSwitchCamera = R.drawable.icon_topbar_switch_camera
        // The last argument is an empty string, so neither button carries label text here.
        TopbarButton(iconTopbarSwitchCamera, {}, true, "")
        TopbarButton(iconTopbarSwitchCamera, {}, false, "")
    }
}
