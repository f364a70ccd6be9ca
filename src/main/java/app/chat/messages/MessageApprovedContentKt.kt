/*
 * Renders a chat message of approved content as a bubble with an optional header, a tappable link
 * card and an optional footer. approvedContent places the bubble in a row and, for other users'
 * messages that have a long-press handler, adds an options icon beside it. approvedContentBody
 * wraps the column in MessageBubble and hands the bubble's long-press callback down, so the
 * header, footer and card all report long presses through it. Tapping the card passes linkUrl to
 * onFooterClick, while links inside the header or footer HTML go to onUrlClick.
 */
package app.chat.messages

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles
import app.message.ApprovedContentMessageBody
import app.chat.search.HtmlText
import com.velmeria.myveeva.shared.R

/**
 * The bubble gets weight(1f, fill = false), so it is measured after the unweighted options icon.
 * It can grow up to the remaining width but shrinks to its content when that is narrower, and the
 * icon keeps its 30dp plus 9dp of padding.
 */
@Composable
internal fun approvedContent(
    modifier: Modifier = Modifier,
    isMe: Boolean,
    messageBody: ApprovedContentMessageBody,
    onFooterClick: (footer: String) -> Unit = {},
    onUrlClick: (url: String) -> Unit = {},
    onToggleNavigationOptions: (show: Boolean) -> Unit = {},
    onLongPress: (() -> Unit)? = null
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier
    ) {
        approvedContentBody(
            modifier = Modifier.weight(1f, fill = false),
            isMe = isMe,
            label = messageBody,
            onFooterClick = onFooterClick,
            onUrlClick = onUrlClick,
            onToggleNavigationOptions = onToggleNavigationOptions,
            onLongPress = onLongPress
        )
        // Options button beside bubbles that are not from the current user
        if (!isMe && onLongPress != null) {
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier.padding(start = 9.dp)
            ) {
                // A tap on the icon calls onLongPress directly. That is the same callback that
                // feeds the bubble's press-and-hold menu, so the icon gives a tap alternative to
                // long-pressing the bubble.
                Image(
                    painter = painterResource(id = R.drawable.moreOptions),
                    contentDescription = null,
                    modifier = Modifier.requiredSize(30.dp)
                        .clickable(
                            onClick = { onLongPress() }
                        )
                )
            }
        }
    }
}

@Composable
private fun approvedContentBody(
    modifier: Modifier = Modifier,
    isMe: Boolean,
    label: ApprovedContentMessageBody,
    onFooterClick: (footer: String) -> Unit = {},
    onUrlClick: (url: String) -> Unit = {},
    onToggleNavigationOptions: (show: Boolean) -> Unit = {},
    onLongPress: (() -> Unit)? = null
) {
    // Only onLongPress goes into the menu items; the other two arguments are null. MessageBubble
    // reports menu visibility changes through onToggleNavigationOptions.
    val menuItems = pressHoldMenuItems(onLongPress, null, null)
    MessageBubble(
        isFromMe = isMe,
        fullWidth = true,
        content = { bubbleLongPress -> approvedContentColumn(label, onUrlClick, onFooterClick, bubbleLongPress) },
        pressHoldMenuItems = menuItems,
        onMenuVisibilityChange = onToggleNavigationOptions,
        modifier = modifier
    )
}

/** Header, link card and footer of an approved message, stacked vertically. */
@Composable
private fun approvedContentColumn(
    label: ApprovedContentMessageBody,
    onUrlClick: (link: String) -> Unit,
    onFooterClick: (footer: String) -> Unit,
    onLongPress: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(9.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // There are three header cases. A non-empty header is shown as HTML. With no header and no
        // linkUrl, the plain message text is shown instead. With no header but a linkUrl present,
        // nothing is shown here and the card opens the column.
        if (!label.header.isNullOrEmpty()) {
            HtmlText(
                label.header,
                onUrlClick = onUrlClick,
                onLongClick = onLongPress,
                fontSize = 17.sp,
                useAlternateColors = false,
                style = MessagesTextStyles.regular()
            )
        } else if (label.linkUrl.isNullOrEmpty()) {// Fallback header when there is neither a header nor a link
            Text(
                text = label.message,
                color = colorResource(id = R.color.messageText),
                fontSize = 17.sp,
                style = MessagesTextStyles.regular()
            )
        }
        if (!label.linkUrl.isNullOrEmpty()) {
            // The card's tap sends label.linkUrl to onFooterClick, not to onUrlClick. The
            // non-empty check above means the value passed is never null or empty.
            insetApprovedContent(
                onClick = {
                    onFooterClick(label.linkUrl)
                },
                onLongPress = onLongPress
            ) {
                approvedBodyContent(
                    label = label
                )
            }
        }
        // The footer uses 14sp against 17sp for the header and title, and it takes the message
        // text colour explicitly.
        if (!label.footer.isNullOrEmpty()) {
            HtmlText(
                label.footer,
                onUrlClick = onUrlClick,
                onLongClick = onLongPress,
                fontSize = 14.sp,
                useAlternateColors = false,
                textColor = R.color.messageText,
                style = MessagesTextStyles.regular()
            )
        }
    }
}

/** Content of the link card: optional image and title. */
@Composable
private fun BoxScope.approvedBodyContent(label: ApprovedContentMessageBody) {
    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The image is shown only when linkImageUrl is non-empty. Coil crossfades it in, shows
        // imagePlaceholder while loading and imageError if the request fails.
        if (!label.linkImageUrl.isNullOrEmpty()) {
            Image(
                painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current).data(data = label.linkImageUrl).apply(block = {
                        this.crossfade(enable = true)
                        this.placeholder(R.drawable.imagePlaceholder)
                        this.error(R.drawable.imageError)
                    }).build()
                ), contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.3333334f)
            )
        }
        // The title passes null for onUrlClick, so it has no URL handler of its own; taps on it
        // are meant for the card as a whole.
        if (label.linkBody != null) {
            HtmlText(
                label.linkBody,
                onUrlClick = null,
                fontSize = 17.sp,
                useAlternateColors = false,
                textColor = R.color.linkTitle,
                style = MessagesTextStyles.semiBold()
            )
        }
    }
}

/** Rounded, shadowed card that reacts to taps and long presses. */
@Composable
private fun insetApprovedContent(
    onClick: () -> Unit = {},
    onLongPress: () -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    // Modifier order matters here. The 3dp vertical padding sits outside the shadow, and the
    // shadow and background share the same 15dp corners. pointerInput comes before the inner
    // padding, so the whole card, padding included, responds to gestures. The keys restart the
    // gesture detector when either callback changes, so it never calls an outdated lambda.
    Box(
        modifier = Modifier
            .padding(horizontal = 0.dp, vertical = 3.dp)
            .shadow(
                elevation = 2.dp,
                shape = RoundedCornerShape(15.dp)
            )
            .background(
                color = colorResource(id = R.color.linkCardBackground),
                shape = RoundedCornerShape(15.dp)
            )
            .pointerInput(onClick, onLongPress) {
                detectTapGestures(
                    onLongPress = {
                        onLongPress()
                    },
                    onTap = {
                        onClick()
                    }
                )
            }
            .padding(horizontal = 13.dp, vertical = 15.dp)
    ) {
        // Content runs in BoxScope, which approvedBodyContent requires as its receiver.
        content()
    }
}
