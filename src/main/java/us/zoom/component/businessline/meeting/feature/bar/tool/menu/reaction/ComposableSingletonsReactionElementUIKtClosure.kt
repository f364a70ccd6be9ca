/*
 * Draws a black row of two emojiButton2 calls, separated by an 8 dp spacer, so the enabled and
 * disabled states sit side by side. Both calls use the same heart brush and a click handler that
 * does nothing. invoke takes no input, so every call emits the same layout.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.menu.reaction

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import us.zoom.videomeetings.R

internal object ComposableSingletonsReactionElementUIKtClosure : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    Row(
        modifier = Modifier.background(color = Color.Black),
    ) {
      // normalScaleResource and largeScaleResource name the same drawable, so the two buttons
      // differ only by the enabled flag.
      val normalScaleResource = R.drawable.reaction_2764
      val largeScaleResource = R.drawable.reaction_2764

      val messageText = R.string.zm_btn_unmute

      emojiButton2(
          contentDescription = messageText,
          normalResId = normalScaleResource,
          onClick = {},
          brush = getHeartBrush()
      )

      Spacer(modifier = Modifier.width(8.dp))

      emojiButton2(
          contentDescription = messageText,
          normalResId = largeScaleResource,
          onClick = {},
          enabled = false,
          brush = getHeartBrush()
      )
    }
  }
}
