/*
 * Renders a plain text chat message as a bubble with linkified text, plus Compose previews of its
 * variants. MessageSimpleContainer places MessageSimple in a row and, for messages from the other
 * party, reserves a trailing slot that may hold a forward icon. MessageSimple decides whether the
 * bubble stretches to full width and builds the long-press menu from the forward and
 * text-selection callbacks. It hands link clicks and long presses from LinkifyText back to the
 * caller, and reports menu visibility changes through onAcceptChanged.
 */
package app.chat.messages

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.chat.search.LinkifyText
import app.datetime.isWebUrl
import app.message.SimpleMessageBody
import com.velmeria.myveeva.shared.R

import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme

/**
 * Dark mode preview of an outgoing message with isAccepted left at false, so the bubble wraps its
 * text.
 */
@Preview(name = "From you message", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun You_Dark() {
    PreviewTheme {
        MessageSimple(
            isFromMe = true,
            messageBody = SimpleMessageBody(
                bodyText = "Profit computers to assemble sites, i will acquire new areas, which can be done within\none turn, later in the game."
            )
        )
    }
}

/**
 * MessageSimple never draws the forward icon itself, so onForwardClick here only feeds the
 * long-press menu. Setting isAccepted to true makes the bubble full width.
 */
@Preview(
    name = "From other person message with forward icon",
    showBackground = true
)
@Composable
fun Other_Person_Light_With_Forward_Button() {
    PreviewTheme {
        MessageSimple(
            isFromMe = false,
            messageBody = SimpleMessageBody(
                bodyText = "Contact, I’m ready to review your case notes."
            ),
            isAccepted = true,
            onForwardClick = { }
        )
    }
}

@Preview(name = "From you message", showBackground = true)
@Composable
fun You_Light() {
    PreviewTheme {
        MessageSimple(
            isFromMe = true,
            messageBody = SimpleMessageBody(
                bodyText = "Profit computers to assemble sites, i will acquire new areas, which can be done within\none turn, later in the game."
            )
        )
    }
}

/**
 * Outgoing body containing a URL. Because isAccepted is true the bubble is full width, and
 * LinkifyText turns the URL into a link.
 */
@Preview(name = "From you message", showBackground = true)
@Composable
fun You_Light_With_Forward_Button() {
    PreviewTheme {
        MessageSimple(
            isFromMe = true,
            isAccepted = true,
            messageBody = SimpleMessageBody(
                bodyText = "Copy the following url and paste to google to find the page with a bunch of examples:\nhttps://somedomain.example/index.html?label=12141#F/folder1\nWe can talk about it at 4 pm."
            ),
            onForwardClick = { }
        )
    }
}

/**
 * isFromMe is true and isAccepted defaults to false, so the width condition in MessageSimple is
 * false and the bubble keeps its wrapped width, as the preview name expects.
 */
@Preview(
    name = "Short message, shouldn't be full width", showBackground = true, uiMode =
        Configuration.UI_MODE_NIGHT_YES
)
@Composable
fun Me_Dark() {
    PreviewTheme {
        MessageSimple(
            isFromMe = true,
            messageBody = SimpleMessageBody(
                bodyText = "Profit computers to assemble sites, i will acquire new areas, which can be done within\none turn, later in the game."
            )
        )
    }
}

/**
 * Same body as the previous preview, but isAccepted is true, which alone forces full width even
 * for an outgoing message.
 */
@Preview(name = "From me message", showBackground = true)
@Composable
fun Me_Light() {
    PreviewTheme {
        MessageSimple(
            isFromMe = true,
            isAccepted = true,
            messageBody = SimpleMessageBody(
                bodyText = "Copy the following url and paste to google to find the page with a bunch of examples:\nhttps://somedomain.example/index.html?label=12141#F/folder1\nWe can talk about it at 4 pm."
            )
        )
    }
}

/**
 * Displays chat message container for simple message.
 */
@Composable
fun MessageSimpleContainer(
    modifier: Modifier = Modifier,
    isFromMe: Boolean,
    messageBody: SimpleMessageBody,
    onLinkClick: (String) -> Unit = {},
    onTextSelected: ((AnnotatedString) -> Unit)? = null,
    onAcceptChanged: (Boolean) -> Unit = {},
    onForwardClick: (() -> Unit)? = null,
    isAccepted: Boolean? = false,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the bubble whatever row width is left after the 39 dp icon slot (9 dp
        // padding plus 30 dp size).
        MessageSimple(
            modifier = Modifier.weight(1f),
            isFromMe, messageBody, onLinkClick, onTextSelected,
            onAcceptChanged, onForwardClick,
            isAccepted
        )

        // Forward message icon
        if (!isFromMe) {
            // The slot is added for every incoming message even when no icon is drawn, so incoming
            // bubbles keep the same right edge whether or not they can be forwarded.
            Box(
                modifier = Modifier
                    .padding(start = 9.dp)
                    .size(30.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The icon needs a forward callback and either a body for which isWebUrl() is true
                // or isAccepted set to true. Example: an incoming URL body shows the icon even
                // when isAccepted is null or false. A plain text body shows it only when
                // isAccepted is true.
                if (onForwardClick != null && (messageBody.bodyText.isWebUrl() || isAccepted == true)) {
                    Image(
                        modifier = Modifier
                            .requiredSize(30.dp)
                            .clickable(onClick = { onForwardClick() }),
                        painter = painterResource(R.drawable.messageAction),
                        contentDescription = null
                    )
                }
            }
        }
    }
}

/**
 * Displays chat message from [SimpleMessageBody] as a MessageBubble.
 */
@Composable
fun MessageSimple(
    modifier: Modifier = Modifier,
    isFromMe: Boolean,
    messageBody: SimpleMessageBody,
    onLinkClick: (String) -> Unit = {},
    onTextSelected: ((AnnotatedString) -> Unit)? = null,
    onAcceptChanged: (Boolean) -> Unit = {},
    onForwardClick: (() -> Unit)? = null,
    isAccepted: Boolean? = false,
) {
    // && binds tighter than ||, so this reads as (web URL and incoming) or accepted. A null
    // isAccepted counts as not accepted. Example: an outgoing URL with isAccepted false stays
    // wrapped, while any message with isAccepted true fills the width.
    val internalModifier = if (messageBody.bodyText.isWebUrl() && !isFromMe || isAccepted == true)
        modifier.fillMaxWidth() else modifier

    // long-press context menu
    val menuData = pressHoldMenuItems(onForwardClick, onTextSelected, AnnotatedString(messageBody.bodyText))

    // The bubble wraps its text, so short text is not padded out, unless the modifier above
    // already forced full width.
    MessageBubble(
        modifier = internalModifier,
        isFromMe = isFromMe,
        false,
        pressHoldMenuItems = menuData,
        onMenuVisibilityChange = onAcceptChanged,
    ) { onLongPress ->
        LinkifyText(
            text = messageBody.bodyText,
            fontSize = 17.sp,
            onUrlClick = onLinkClick,
            onLongClick = onLongPress
        )
    }
}
