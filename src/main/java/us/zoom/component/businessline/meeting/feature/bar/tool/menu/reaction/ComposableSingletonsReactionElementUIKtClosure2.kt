/*
 * Draws a black row of three nvfButton2 calls, spaced by 8 dp gaps, showing a default button, a
 * checked one and a disabled one. All three share the same content description string and a click
 * handler that does nothing. invoke takes no input, so every call emits the same layout.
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

internal object ComposableSingletonsReactionElementUIKtClosure2 : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    Row(
        modifier = Modifier.background(color = Color.Black),
    ) {
      // The first two buttons share one drawable and differ only by checked. The third uses
      // another drawable and is disabled.
      val normalScaleResource = R.drawable.reaction_yes
      val largeScaleResource = R.drawable.reaction_yes
      val smallScaleResource = R.drawable.reaction_no

      val messageText = R.string.zm_btn_unmute

      nvfButton2(
          contentDescription = messageText,
          normalResId = normalScaleResource,
          onClick = {}
          )

      Spacer(modifier = Modifier.width(8.dp))

      nvfButton2(
          contentDescription = messageText,
          normalResId = largeScaleResource,
          onClick = {},
          checked = true
          )
      Spacer(modifier = Modifier.width(8.dp))


      nvfButton2(
          contentDescription = messageText,
          normalResId = smallScaleResource,
          onClick = {},
          enabled = false
      )
    }
  }
}
