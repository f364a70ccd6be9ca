/*
 * Draws the meeting waiting-room screen in Compose and hands every user action back to the caller
 * through the three click lambdas, keeping no state of its own. A title row holds close and more
 * icon buttons; below it a weighted spacer pushes a centred block of topic text, waiting text and
 * an optional sign-in button down within the height the column receives.
 */
package us.zoom.component.businessline.meeting.feature.scene.waitingroom.page

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import us.zoom.prism.compose.theme.LocalZMPrismColors
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.prism.compose.theme.ZMPrismThemeFlavor
import us.zoom.prism.compose.widgets.button.ZMBasicButtonSize
import us.zoom.prism.compose.widgets.button.ZMBasicButtonVariations
import us.zoom.prism.compose.widgets.button.ZmBasicButton
import us.zoom.uinova.compose.TitleBarIconButton
import us.zoom.videomeetings.R

@Preview(name = "PreviewShowWaitingRoom", showBackground = true, showSystemUi = false, locale = "en")
@Composable
fun PreviewShowWaitingRoom() {
  // The dark Prism theme wraps the call so that the colours read through LocalZMPrismColors come
  // from that theme in the preview.
  ZMPrismTheme(ZMPrismThemeFlavor.Dark) {
    // Uses short sample strings and no-op lambdas; with isJBH false, the preview never shows the
    // sign-in button.
    showWaitingRoom("aa", "bb", false,{},{},{})
  }
}

/**
 * The caller owns every string and callback; onClickSignBtn is only wired up when isJBH is true.
 */
@Composable
internal fun showWaitingRoom(meetingTopic: String, waitingText: String, isJBH: Boolean,
                    onClickCloseBtn :()->Unit,
                    onClickMoreBtn :()->Unit,
                    onClickSignBtn :()->Unit){
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                horizontalArrangement = Arrangement.Start
            ) {
              TitleBarIconButton(
                  vectorIconId = R.drawable.icon_common_close,
                  onClick = onClickCloseBtn,
                  axText = stringResource(id = R.string.zm_btn_close),
              )
              // This weighted spacer takes all the free width in the row, so the close button sits
              // at the start edge and the more button at the end edge.
              Spacer(modifier = Modifier.weight(1f))
              TitleBarIconButton(
                  vectorIconId = R.drawable.icon_common_more,
                  onClick = onClickMoreBtn,
                  axText = stringResource(id = R.string.zm_btn_more_no_dot),
              )
            }

          // Takes the leftover height of the outer column, placing the text block beneath the
          // empty space instead of directly under the title row.
          Spacer(modifier = Modifier.weight(1f))

          Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
          ) {

            // The topic and the waiting text share padding, colour, weight and centring; they
            // differ only in size, 24sp over 28sp line height against 14sp over 16sp.
            Text(
              text = meetingTopic,
              modifier = Modifier.padding(
                horizontal = 12.dp,
                vertical = 9.dp
              ) ,
              color = LocalZMPrismColors.current.text_strong_neutral,
              fontSize = 24.sp,
              fontWeight = FontWeight.W400,
              textAlign = TextAlign.Center,
              lineHeight = 28.sp
            )

            Text(
              text = waitingText,
              modifier = Modifier.padding(
                horizontal = 12.dp,
                vertical = 9.dp
              ) ,
              color = LocalZMPrismColors.current.text_strong_neutral,
              fontSize = 14.sp,
              fontWeight = FontWeight.W400,
              textAlign = TextAlign.Center,
              lineHeight = 16.sp
            )

            // The sign-in label comes from a Google Play services base string resource, not from
            // this app's R.string.
            if (isJBH){
              // sign-in button
              ZmBasicButton(
                  size = ZMBasicButtonSize.Medium,
                  variation = ZMBasicButtonVariations.Tertiary,
                  text = stringResource(com.google.android.gms.base.R.string.common_signin_button_text),
                  onClick = onClickSignBtn
              )
            }

          }

        }

}
