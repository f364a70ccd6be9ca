/*
 * Builds the address-book modals. A prompt passes its image, strings and callbacks to the shared
 * ModalContent. A progress popup shows a loading view, waits two seconds through delayAndInvoke,
 * then acts on its show flag. The popup keeps one remembered flag, showLoading, which only the
 * delayed callback clears. Clearing it recomposes the popup into the contacts-added view, whose
 * Done button calls showDoneButtonView.
 */
package moreactions

import android.annotation.SuppressLint
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.auth.LoggingService
import app.chat.search.Button
import app.ui.MVDTextStyles
import app.ui.components.ModalContent
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.R
import kotlinx.coroutines.delay

/**
 * Modal content with an image, a title, texts and two buttons.
 * The text depends on whether there are pending invites.
 */
@SuppressLint("UnnecessaryComposedModifier")
@Composable
fun AddressBookModalContent(
    hasPendingInvites: Boolean,
    sendInviteOnClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    val title = stringResource(id = R.string.addressBookModalTitle)
    // When hasPendingInvites is true, the pending-invites wording is chosen; when false, the plain
    // text is chosen. The title and the button label stay the same in both cases.
    val text = stringResource(
        id = if (hasPendingInvites) R.string.addressBookModalPendingInvitesText
        else R.string.addressBookModalText
    )
    val rightButtonText = stringResource(id = R.string.addressBookModalButton)

    // Sending the invite is the primary action and is always enabled, while cancelling reaches the
    // caller only through onDismiss.
    ModalContent(
        avatar = { Image(painterResource(R.drawable.addressBookModalImage), contentDescription = "", modifier = it) },
        title = title,
        subtitle = text,
        primaryButtonText = rightButtonText,
        primaryEnabled = true,
        onPrimaryAction = sendInviteOnClick,
        onDismiss = onCancelClick
    )
}

/**
 * Shows a loading state first. After a delay, either dismisses and switches to the
 * success state (when [show] is true) or calls [showDoneButtonView].
 */
@Composable
fun AddContactsSuccessModalPopup(
    show: Boolean,
    dismissAction: () -> Unit = {},
    showDoneButtonView: () -> Unit = {}
) {
    // The flag is remembered so it survives recomposition. It starts true, so the first frame is
    // always the loading view.
    var showLoading by remember { mutableStateOf(true) }
    Column(
        modifier = Modifier
            .clip(
                RoundedCornerShape(
                    topStart = 15.dp,
                    topEnd = 15.dp,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp
                )
            )
            .fillMaxWidth()
            .background(colorResource(id = R.color.modalBackground)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Both flags are needed for the success view. When show is false, showLoading is never
        // cleared, so the loading view stays on screen and the caller is told through
        // showDoneButtonView instead.
        if (!showLoading && show) {
            Column(
                modifier = Modifier.width(IntrinsicSize.Max),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.contactsAddedImage),
                    contentDescription = null,
                    modifier = Modifier.padding(top = 29.dp)
                )
                Text(
                    text = stringResource(id = R.string.contactsAddedTitle),
                    modifier = Modifier.padding(top = 16.dp),
                    color = colorResource(id = R.color.modalTitleText),
                    fontSize = 27.sp,
                    style = MVDTextStyles.medium()
                )
                // Done calls showDoneButtonView, the same callback the show-false path fires after
                // the delay.
                Button(
                    Modifier
                        .padding(top = 20.dp, bottom = 47.dp)
                        .fillMaxWidth()
                        .height(48.dp),
                    { showDoneButtonView() },
                    stringResource(id = R.string.doneButton),
                    17.sp
                )
            }
        } else {
            Image(
                painter = painterResource(id = R.drawable.addingContactsImage),
                contentDescription = null,
                modifier = Modifier.padding(top = 29.dp)
            )
            Text(
                text = stringResource(id = R.string.addingContactsTitle),
                modifier = Modifier.padding(top = 16.dp),
                color = colorResource(id = R.color.modalTitleText),
                fontSize = 27.sp,
                style = MVDTextStyles.medium()
            )
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 20.dp, bottom = 47.dp)
            )

            // Keying on Unit starts the effect once, when this branch first composes; it is not
            // restarted on recomposition. The block keeps the show value it launched with, so a
            // later change to show does not change which callback runs.
            LaunchedEffect(key1 = Unit) {
                // If the popup leaves composition before the two seconds pass, delay throws a
                // cancellation exception, which is an Exception. It is caught and logged here, and
                // neither callback runs.
                try {
                    delayAndInvoke {
                        if (show) {
                            dismissAction()
                            // dismissAction runs first; clearing the flag then recomposes into the
                            // success view, which removes this branch and its finished effect.
                            showLoading = false
                        } else {
                            showDoneButtonView()
                        }
                    }
                } catch (e: Exception) {
                    LoggingService.error("Something went wrong with delay function")
                }
            }
        }
    }
}

/**
 * Each popup preview is rendered twice, once in the light theme and once in the dark theme.
 */
@Composable
@Preview(name = "Light", showBackground = true)
@Preview(name = "Dark", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
fun Add_Contacts_Modal_Popup_Can_Display() {
    PreviewTheme { AddContactsSuccessModalPopup(show = true) }
}

@Composable
@Preview(name = "Light", showBackground = true)
@Preview(name = "Dark", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
fun Add_Contacts_Modal_Popup_Can_Not_Display() {
    PreviewTheme { AddContactsSuccessModalPopup(show = false) }
}

@Preview
@Composable
fun SendInvitePendingInvitesNotLoaded() {
    PreviewTheme {
        AddressBookModalContent(
            hasPendingInvites = false,
            sendInviteOnClick = {},
            onCancelClick = {}
        )
    }
}

/**
 * Waits two seconds, then invokes [onEnd].
 */
suspend fun delayAndInvoke(onEnd: () -> Unit) {
    // The delay suspends rather than blocking the thread. If the calling coroutine is cancelled
    // during the wait, it throws and onEnd is skipped.
    delay(2000L)
    onEnd()
}
