/*
 * Provides two shared Compose pieces and a preview of each. FullScreenWaitingPanel dims the whole
 * area behind it and centers a card holding a spinner over a message.
 * ZmPermissionUnableAccessDialog maps an Android permission name to a title and message pair from
 * string resources. It then passes that pair, with fixed colors and shape, to BaseDialog. Both
 * composables read their colors from the current Prism theme, so they expect to be called inside
 * ZMPrismTheme, as the previews are.
 */
package us.zoom.uinova.compose

import android.Manifest
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties

import us.zoom.prism.compose.theme.LocalZMPrismColors
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.prism.compose.theme.ZMPrismThemeFlavor
import us.zoom.prism.compose.widgets.dialog.ZMAlertDialogVariations
import us.zoom.videomeetings.R

@Composable
fun FullScreenWaitingPanel(message: String) {
    val colors = LocalZMPrismColors.current
    // The outer Box fills all available space with a translucent dark fill, so the card is drawn
    // over a dimmed view of whatever lies behind it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.fill_global_dark_transparent)
    ) {
        Column(
            modifier = Modifier
                .background(colors.fill_subtler_neutral, RoundedCornerShape(10.dp))
                .padding(20.dp)
                .semantics(mergeDescendants = true) {
                    contentDescription = message
                }
                .align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(35.dp),
                color = colors.text_stronger_neutral,
                strokeWidth = 3.dp
            )
            Spacer(modifier = Modifier.height(10.dp))
            // The panel's own description already announces the message.
            Text(
                text = message,
                modifier = Modifier.clearAndSetSemantics {},
                color = colors.text_stronger_neutral,
                fontSize = 16.sp,
                fontWeight = FontWeight.W400,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            )
        }
    }
}

@Composable
fun ZmPermissionUnableAccessDialog(
    permission: String,
    onClickConfirm: () -> Unit,
) {
    // The when yields a Pair that is split into title and msg; for example, CAMERA gives the
    // camera title and camera message strings.
    val (title, msg) = when (permission) {
        Manifest.permission.CAMERA -> {
            stringResource(id = R.string.zm_title_unable_access_camera) to
                    stringResource(id = R.string.zm_msg_unable_access_camera)
        }

        Manifest.permission.RECORD_AUDIO -> {
            stringResource(id = R.string.zm_title_unable_access_mic) to
                    stringResource(id = R.string.zm_msg_unable_access_mic)
        }

        // Both storage permissions share one title and message pair.
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
            stringResource(id = R.string.zm_title_unable_access_storage) to
                    stringResource(id = R.string.zm_msg_unable_access_storage)
        }

        Manifest.permission.READ_PHONE_STATE -> {
            stringResource(id = R.string.zm_title_unable_access_phone_311356) to
                    stringResource(id = R.string.zm_msg_unable_access_phone_311356)
        }

        Manifest.permission.POST_NOTIFICATIONS -> {
            stringResource(id = R.string.zm_title_unable_access_notifications_437508) to
                    stringResource(id = R.string.zm_msg_unable_access_notifications_437508)
        }

        // Bluetooth connect has its own resource pair, separate from the POST_NOTIFICATIONS pair
        // above.
        Manifest.permission.BLUETOOTH_CONNECT -> {
            stringResource(id = R.string.zm_title_unable_access_notifications_516165) to
                    stringResource(id = R.string.zm_msg_unable_access_notifications_516165)
        }

        else -> {
            "" to ""
        }
    }

    // Both dismissing and pressing OK call onClickConfirm, so the caller gets the same callback
    // either way. Back press does not dismiss, but a tap outside does. Any permission not listed
    // above still shows the dialog, with a blank title and message.
    BaseDialog(
        onDismissRequest = { onClickConfirm() },
        confirmButtonText = stringResource(id = R.string.zm_btn_ok),
        onConfirmClick = { onClickConfirm() },
        title = title,
        text = msg,
        shape = RoundedCornerShape(28.dp),
        containerColor = ZMAlertDialogVariations.Default.colors.containerColor,
        titleContentColor = ZMAlertDialogVariations.Default.colors.titleColor,
        textContentColor = ZMAlertDialogVariations.Default.colors.textColor,
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = true)
    )
}

@Composable
@Preview(locale = "en", name = "PreviewFullScreenWaitingPanel", showBackground = true, showSystemUi = false)
fun PreviewFullScreenWaitingPanel() {
    // FollowSystem lets the preview pick up the light or dark setting of the preview environment.
    ZMPrismTheme(ZMPrismThemeFlavor.FollowSystem) {
        FullScreenWaitingPanel("Loading...")
    }
}

@Composable
@Preview(locale = "en", name = "PreviewZmPermissionUnableAccessDialog", showBackground = true, showSystemUi = false)
fun PreviewZmPermissionUnableAccessDialog() {
    ZMPrismTheme(ZMPrismThemeFlavor.FollowSystem) {
        // The trailing lambda is onClickConfirm and is left empty, so OK does nothing in the
        // preview.
        ZmPermissionUnableAccessDialog(Manifest.permission.CAMERA) {}
    }
}
