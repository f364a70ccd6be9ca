/*
 * Shows a small status label for a chat message by observing the message's state LiveData as
 * Compose state, so the label updates when the state changes. The text depends on the state and on
 * whether the message is external, and nothing is drawn when no text applies.
 */
package app.chat.messages

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles
import app.message.ChatMessage
import app.message.MessageState
import com.velmeria.myveeva.shared.R
import androidx.compose.ui.res.stringResource

/*
Shows the message status: sending, delivered, sent via email or failed
 */
@Composable
fun MessageStatus(modifier: Modifier, showStatus: Boolean, message: ChatMessage) {
    // The observed value is null until the LiveData holds a value, which is why the null branch
    // below is needed.
    val currentStatus = message.state.observeAsState()
    val statusText =
        if (!showStatus) null
        else when {
            currentStatus.value == null -> {//when is not yet received, only show status if message is sent via e-mail
                if (message.isExternal()) stringResource(R.string.statusSentViaEmail) else null
            }
            currentStatus.value == MessageState.SENDING -> stringResource(R.string.statusSending)
            currentStatus.value == MessageState.FAILED -> {
                stringResource(if (message.isExternal()) R.string.statusFailedViaEmail else R.string.statusFailed)
            }
            // For an external message, DELIVERED shows the same sent-via-email text as the null
            // branch.
            currentStatus.value == MessageState.DELIVERED -> {
                if (message.isExternal()) stringResource(R.string.statusSentViaEmail) else stringResource(R.string.statusDelivered)
            }
            else -> null
        }
    // statusText is null when showStatus is false, when the state matches no branch, or when the
    // state is null and the message is not external.
    if (statusText != null) {
        // Only FAILED uses the error color; every other shown status uses the default color.
        Text(
            statusText,
            modifier = modifier,
            color = colorResource(id = if (currentStatus.value == MessageState.FAILED) R.color.statusError else R.color.statusDefault),
            fontSize = 12.sp,
            style = MessagesTextStyles.regular(),
        )
    }
}
