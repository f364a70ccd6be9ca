package app.chat.messages

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.velmeria.myveeva.shared.R

/**
 * One message's bubble: my messages and the other member's in their own colours, the corner on the
 * sender's side squared unless the message continues the sender's previous one. A long press on the
 * bubble, or [content] calling the long-press it is handed, opens the [pressHoldMenuItems] when there
 * are any; [onMenuVisibilityChange] hears the menu open and close.
 */
@Composable
fun MessageBubble(
    modifier: Modifier = Modifier,
    isFromMe: Boolean,
    isContinuation: Boolean = false,
    fullWidth: Boolean = false,
    pressHoldMenuItems: List<PressHoldMenuItem> = emptyList(),
    onMenuVisibilityChange: (Boolean) -> Unit = {},
    content: @Composable (onLongPress: () -> Unit) -> Unit,
) {
    var menuVisible by remember { mutableStateOf(false) }
    val showMenu: (Boolean) -> Unit = { visible ->
        menuVisible = visible
        onMenuVisibilityChange(visible)
    }
    val onLongPress = { if (pressHoldMenuItems.isNotEmpty()) showMenu(true) }
    val senderCorner = if (isContinuation) 15.dp else 4.dp
    val shape = RoundedCornerShape(
        topStart = if (isFromMe) 15.dp else senderCorner,
        topEnd = if (isFromMe) senderCorner else 15.dp,
        bottomStart = 15.dp,
        bottomEnd = 15.dp,
    )
    Box(
        modifier = (if (fullWidth) modifier.fillMaxWidth() else modifier)
            .background(colorResource(if (isFromMe) R.color.bubbleFromMe else R.color.bubbleFromOther), shape)
            .pointerInput(pressHoldMenuItems) { detectTapGestures(onLongPress = { onLongPress() }) }
            .padding(horizontal = 13.dp, vertical = 9.dp)
    ) {
        content(onLongPress)
        DropdownMenu(expanded = menuVisible, onDismissRequest = { showMenu(false) }) {
            pressHoldMenuItems.forEach { item ->
                DropdownMenuItem(onClick = {
                    showMenu(false)
                    item.onClick()
                }) {
                    Row {
                        Image(painterResource(item.icon), contentDescription = null, modifier = Modifier.size(20.dp))
                        Text(item.text, modifier = Modifier.padding(start = 12.dp))
                    }
                }
            }
        }
    }
}

/** The press-and-hold menu of a message: forward it, and copy its [text] when it has one to copy. */
@Composable
fun pressHoldMenuItems(
    onForward: (() -> Unit)?,
    onCopy: ((AnnotatedString) -> Unit)?,
    text: AnnotatedString?,
): List<PressHoldMenuItem> = listOfNotNull(
    onForward?.let { PressHoldMenuItem(stringResource(R.string.forward_message), R.drawable.messageAction, it) },
    if (onCopy != null && text != null) {
        PressHoldMenuItem(stringResource(R.string.copy_message), R.drawable.copyLink) { onCopy(text) }
    } else {
        null
    },
)
