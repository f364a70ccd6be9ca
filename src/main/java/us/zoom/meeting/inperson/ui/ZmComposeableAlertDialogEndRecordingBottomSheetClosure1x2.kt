/*
 * Returns a ColumnScope content lambda for a bottom sheet that holds only OK and Cancel buttons,
 * each full width and 58dp high, in a Column padded for the navigation bar.
 */
package us.zoom.meeting.inperson.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import us.zoom.videomeetings.R

/**
 * Unlike the delete dialog's content, this one has no title, message or divider. Its click lambdas
 * are also created inline on each composition rather than remembered.
 */
internal fun ZmComposeableAlertDialogEndRecordingBottomSheetClosure1x2(
    onOk: () -> Unit,
    onCancel: () -> Unit
): @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .navigationBarsPadding()
        ) {
            TextButton(
                onClick = { onOk() },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(58.dp)
            ) {
                Text(text = stringResource(R.string.zm_btn_ok))
            }

            // Cancel comes second, so it sits nearest the bottom edge, just above the navigation
            // bar inset.
            TextButton(
                onClick = { onCancel() },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(58.dp)
            ) {
                Text(text = stringResource(R.string.zm_btn_cancel))
            }
        }
    }
