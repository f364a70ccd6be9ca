/*
 * Defines one reusable composable lambda that lays out two pause toolbar buttons in a row within a
 * full-width ConstraintLayout padded by 12 dp. Each button sits in a Box that carries its
 * constraints. Both buttons pass empty click handlers, so they draw but react to nothing.
 */
package us.zoom.meeting.inperson.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import us.zoom.videomeetings.R

internal object ComposableSingletonsZmToolbarButtonKt {
    // Two pause toolbar buttons laid out side by side; the second one is shown in its selected state.
    val pauseButtons: @Composable () -> Unit = {
        ConstraintLayout(modifier = Modifier.fillMaxWidth().padding(12.dp)) {
            // Both references come from a single createRefs call so the second box can constrain
            // itself against the first.
            val (pauseStart, pauseEnd) = createRefs()
            Box(
                modifier = Modifier.constrainAs(pauseStart) {
                    start.linkTo(parent.start)
                }
            ) {
                ToolbarButton(
                    Modifier,
                    R.drawable.zm_ic_pause_vector,
                    R.string.zm_record_btn_pause,
                    accTextId = R.string.zm_record_btn_pause
                ) {
                }
            }
            Box(
                modifier = Modifier.constrainAs(pauseEnd) {
                    // Anchoring to the first box's end places this button directly after it, with
                    // no gap between them.
                    start.linkTo(pauseStart.end)
                }
            ) {
                ToolbarButton(
                    Modifier,
                    R.drawable.zm_ic_pause_vector,
                    R.string.zm_record_btn_pause,
                    accTextId = R.string.zm_record_btn_pause
                ) {
                }
            }
        }
    }
}
