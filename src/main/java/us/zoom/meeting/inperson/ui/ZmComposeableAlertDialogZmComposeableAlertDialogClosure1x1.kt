package us.zoom.meeting.inperson.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Surface content of the alert dialog: title, then content, then a row of the dismiss and confirm
 * buttons aligned to the end.
 */
internal fun ZmComposeableAlertDialogZmComposeableAlertDialogClosure1x1(
    content: @Composable () -> Unit,
    title: @Composable () -> Unit,
    dismissButton: @Composable () -> Unit,
    confirmButton: @Composable () -> Unit,
): @Composable () -> Unit = {
    Column(modifier = Modifier.padding(24.dp)) {
        title()
        Column(modifier = Modifier.padding(top = 16.dp, bottom = 24.dp)) {
            content()
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End
        ) {
            dismissButton()
            confirmButton()
        }
    }
}
