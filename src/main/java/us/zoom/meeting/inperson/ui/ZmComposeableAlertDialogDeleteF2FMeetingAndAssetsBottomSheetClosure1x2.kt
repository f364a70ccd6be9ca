/*
 * Builds the content for a bottom sheet that asks the user to confirm a deletion: a centered title
 * and message, a divider, then full-width OK and Cancel buttons stacked below. The function
 * composes nothing itself. It captures onOk and onCancel and returns a ColumnScope lambda, which
 * the caller's sheet runs during composition. Button clicks go through handler objects built from
 * those callbacks and cached with remember. A recomposition with the same callbacks therefore
 * reuses the same handlers.
 */
package us.zoom.meeting.inperson.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import us.zoom.videomeetings.R

/**
 * The callbacks are only wired to button clicks, so nothing runs when this function is called or
 * when the returned lambda composes.
 */
internal fun ZmComposeableAlertDialogDeleteF2FMeetingAndAssetsBottomSheetClosure1x2(
    onOk: () -> Unit,
    onCancel: () -> Unit
): @Composable ColumnScope.() -> Unit = {
    // The ColumnScope receiver goes unused. Each block lays out its own Column, so the parent
    // scope's modifiers are never applied here.
        // Title and message, centered in a block at least 48dp high
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .defaultMinSize(minHeight = 48.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title uses the stronger neutral color and SemiBold weight so it stands apart
            // from the message below, which has the same 15sp size.
            Text(
                text = stringResource(R.string.zm_meeting_voice_recording_delete_dlg_title_864878),
                color = colorResource(R.color.text_text_stronger_neutral),
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )
            // The message sits directly under the title, with no spacer or padding between them.
            Text(
                text = stringResource(R.string.zm_meeting_voice_recording_delete_dlg_msg_864878),
                color = colorResource(R.color.text_text_neutral),
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
        }

        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp, bottom = 8.dp),
            thickness = 1.dp,
            color = colorResource(R.color.border_border_neutral)
        )

        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .navigationBarsPadding()
        ) {
            // The click callbacks are recreated only when the given callbacks change
            val okClick = remember(onOk) {
                // The handler is built from onOk and passed to the OK button. Remembering it keeps
                // the same onClick instance across recompositions while onOk stays the same.
                ZmComposeableAlertDialogDeleteF2FMeetingAndAssetsBottomSheetClosure1x2x2x1x1(onOk)
            }
            TextButton(
                onClick = okClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
            ) {
                Text(text = stringResource(R.string.zm_btn_ok))
            }

            val cancelClick = remember(onCancel) {
                // The Cancel handler is built the same way but keyed on onCancel, so a new
                // onCancel replaces only this handler and leaves okClick as it is.
                ZmComposeableAlertDialogDeleteF2FMeetingAndAssetsBottomSheetClosure1x2x2x2x1(onCancel)
            }
            // Both buttons are fixed at 48dp high. The navigationBarsPadding on the enclosing
            // Column keeps this last button clear of the system navigation bar.
            TextButton(
                onClick = cancelClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
            ) {
                Text(text = stringResource(R.string.zm_btn_cancel))
            }
        }
    }
