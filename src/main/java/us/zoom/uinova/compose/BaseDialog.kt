/*
 * A thin composable that maps its parameters one to one onto Material 3 AlertDialog. It uses plain
 * Text for the title and the message and shows a single confirm button.
 */
package us.zoom.uinova.compose

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties

/**
 * An alert dialog with a title, a message and a single confirm button.
 */
@Composable
fun BaseDialog(
    onDismissRequest: () -> Unit,
    confirmButtonText: String,
    onConfirmClick: () -> Unit,
    title: String,
    text: String,
    shape: Shape,
    containerColor: Color,
    titleContentColor: Color,
    textContentColor: Color,
    properties: DialogProperties
) {
    // No dismissButton is passed, so the confirm button is the only one. onConfirmClick does not
    // close the dialog itself; the dialog stays up for as long as the caller keeps composing it.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { TextButton(onClick = onConfirmClick) { Text(confirmButtonText) } },
        title = { Text(title) },
        text = { Text(text) },
        shape = shape,
        containerColor = containerColor,
        titleContentColor = titleContentColor,
        textContentColor = textContentColor,
        properties = properties
    )
}
