/*
 * Holds two prebuilt composable lambdas. Each draws a full-width, content-height box on a fixed
 * dark background and places one participant-list element inside it. Because they are object
 * fields, callers reuse the same instances rather than creating new lambdas.
 */
package us.zoom.component.features.plist.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import us.zoom.component.clientbase.uicore.image.ImageData
import us.zoom.videomeetings.R

// Shared composable lambda instances for the participant list elements.
object `ComposableSingletons$ZmPListElementUIKt` {
  val `lambda-1`: @Composable () -> Unit = {
      val modifier = Modifier.fillMaxWidth().wrapContentHeight()
              .background(Color(0xFF1C1C1E))

      Box(modifier) {
        HeaderHeight()
      }
    }
  /**
   * Uses the same box and background as lambda-1; only the content differs.
   */
  val `lambda-2`: @Composable () -> Unit = {
      val modifier = Modifier.fillMaxWidth().wrapContentHeight()
              .background(Color(0xFF1C1C1E))

      Box(modifier) {
        // Passes fixed values: a display name, a null third argument, a reaction drawable, mic-off
        // and video-on icons, and three status icons.
        NamedElement("Jordan Avery", ImageData(""), null, R.drawable.reaction_270b, R.drawable.icon_plist_item_mic_off, R.drawable.icon_plist_item_video_on, listOf(R.drawable.icon_plist_item_status_recording, R.drawable.icon_plist_item_status_cc, R.drawable.icon_plist_item_status_share))
      }
    }
}
