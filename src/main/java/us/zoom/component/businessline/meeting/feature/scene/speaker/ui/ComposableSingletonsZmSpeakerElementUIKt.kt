/*
 * Supplies a reusable composable lambda for preview or sample use, showing a dark row with two
 * TurnPageButton instances that share one icon and one content description.
 */
package us.zoom.component.businessline.meeting.feature.scene.speaker.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import us.zoom.videomeetings.R

object ComposableSingletonsZmSpeakerElementUIKt {

    // A black row holding two sample speaker buttons with no-op click handlers.
    val speakerButtonRow: @Composable () -> Unit = {
        Row(modifier = Modifier.height(100.dp).background(Color.Black)) {
            val iconRes = R.drawable.icon_stripe_turn_left
            val contentDescriptionRes = R.string.zm_ax_polling_btn_prev_307501
            TurnPageButton(
                nameId = contentDescriptionRes,
                iconId = iconRes,
                onClick = {}
            )
            // Built with positional arguments, so this button passes false for the leading
            // parameter that the first call leaves at its default.
            TurnPageButton(false, contentDescriptionRes, iconRes, {})
        }
    }
}
