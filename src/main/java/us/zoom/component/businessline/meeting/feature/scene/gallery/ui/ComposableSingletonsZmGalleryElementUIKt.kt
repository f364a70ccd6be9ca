/*
 * Holds one composable lambda that draws two identical TurnPageButton calls in a Row; since
 * lambda1 lives in an object, one instance is shared by every caller.
 */
package us.zoom.component.businessline.meeting.feature.scene.gallery.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import us.zoom.videomeetings.R

object ComposableSingletonsZmGalleryElementUIKt {

    // Sample row of two "previous page" buttons on a black background
    val lambda1: @Composable () -> Unit = {
        Row(modifier = Modifier.background(Color.Black)) {
            // Both calls pass the same arguments, including the fixed "12/20" text and an empty
            // lambda as the last argument.
            TurnPageButton(false, R.string.zm_ax_polling_btn_prev_307501, R.drawable.icon_gallery_turn_left, "12/20", {})
            TurnPageButton(false, R.string.zm_ax_polling_btn_prev_307501, R.drawable.icon_gallery_turn_left, "12/20", {})
        }
    }
}
