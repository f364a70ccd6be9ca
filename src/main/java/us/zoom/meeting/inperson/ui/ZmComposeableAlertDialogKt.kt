/*
 * Compose UI for confirmation prompts: a slot-based alert dialog plus two modal bottom sheets
 * wrapped in the Prism theme. The dialog places the caller's title, body and button slots on a
 * Surface inside a Dialog. Each sheet hands its onOk and onCancel callbacks to a separate content
 * closure class. Dismissing the dialog or a sheet goes straight to the caller's onDismiss or
 * onCancel callback.
 */
package us.zoom.meeting.inperson.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.prism.compose.theme.ZMPrismThemeFlavor
import us.zoom.prism.compose.widgets.bottomsheet.ZMModalBottomSheet

/**
 * onDismiss fires whenever the Dialog asks to close, such as on a back press or an outside tap.
 * The four slots go to one closure object that builds the Surface content.
 */
@Composable
fun ZmComposeableAlertDialog(
    title: @Composable () -> Unit,
    content: @Composable () -> Unit,
    dismissButton: @Composable () -> Unit,
    confirmButton: @Composable () -> Unit,
    onDismiss: () -> Unit,
) {
    Dialog(
        onDismissRequest = onDismiss
    ) {
        // The Surface takes the theme's medium shape, giving the dialog body its outline and
        // background.
        Surface(
            shape = MaterialTheme.shapes.medium,
            content = ZmComposeableAlertDialogZmComposeableAlertDialogClosure1x1(content, title, dismissButton, confirmButton)
        )
    }

}

/**
 * Static sample text only; both button onClick handlers do nothing.
 */
@Preview
@Composable
internal fun ZmComposeableAlertDialogPreview() {
    ZmComposeableAlertDialog(
        title = { Text("Delete meeting") },
        content = { Text("Are you sure you want to delete this meeting? This action cannot be undone.") },
        dismissButton = {
            TextButton(onClick = {}) {
                Text("Cancel")
            }
        },
        confirmButton = {
            TextButton(onClick = {}) {
                Text("Delete")
            }
        },
        onDismiss = ZmComposeableAlertDialogZmComposeableAlertDialogPreviewClosure,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DeleteF2FMeetingAndAssetsBottomSheet(
    onOk: () -> Unit,
    onCancel: () -> Unit,
) {
    ZMPrismTheme(ZMPrismThemeFlavor.FollowSystem) {
        ZMModalBottomSheet(
            onDismissRequest = { onCancel() },
            content = ZmComposeableAlertDialogDeleteF2FMeetingAndAssetsBottomSheetClosure1x2(onOk, onCancel),
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EndRecordingBottomSheet(
    onOk: () -> Unit,
    onCancel: () -> Unit,
) {
    ZMPrismTheme(ZMPrismThemeFlavor.FollowSystem) {
        ZMModalBottomSheet(
            onDismissRequest = remember(onCancel) { ZmComposeableAlertDialogEndRecordingBottomSheetClosure1x1x1(onCancel) },
            content = ZmComposeableAlertDialogEndRecordingBottomSheetClosure1x2(onOk, onCancel),
        )
    }
}

@Preview(locale = "en", name = "PreviewZMModalBottomSheet", showBackground = true, showSystemUi = false)
@Composable
internal fun PreviewZMModalBottomSheet() {
    // Preview passes fixed closure objects for both callbacks.
    EndRecordingBottomSheet(
        onOk = ZmComposeableAlertDialogPreviewZMModalBottomSheetClosure,
        onCancel = ZmComposeableAlertDialogPreviewZMModalBottomSheetClosure2,
    )
}
