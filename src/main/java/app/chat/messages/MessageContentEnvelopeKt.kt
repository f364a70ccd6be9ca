/*
 * Renders one chat message as a bubble whose body is a vertical stack of content fragments, each
 * drawn according to its type string. MessageContentEnvelopeContainer places
 * MessageContentEnvelope in a row and, for messages from others that have an action, adds a
 * tappable icon after it. MessageContentEnvelope gives the bubble, its press-hold menu and
 * long-press handling to MessageBubble, and draws TEXT, LINK and THUMBNAIL_LINK fragments with the
 * private fragment composables. The long-press callback that MessageBubble hands back is passed
 * into every link and thumbnail fragment, so pressing on them reaches the bubble's handler too.
 * ThumbnailLinkFragment sits inside MessageInsetContentEnvelope, a shadowed card with its own tap
 * and long-press detector. The preview functions at the top draw common fragment mixes in light
 * and dark mode, for both senders.
 */
package app.chat.messages

import android.content.res.Configuration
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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.R
import app.core.enums.ContentFragment
import app.chat.search.HtmlText
import coil.compose.AsyncImage

@Preview
@Preview(name = "Same as above, but in dark mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun TextOnlyContentEnvelope() = PreviewBox {
    // The trailing {} binds to onAction, the last parameter of MessageContentEnvelope, so every
    // preview passes a non-null action into pressHoldMenuItems. The link and text click handlers
    // keep their empty defaults.
    MessageContentEnvelope(
        fromMe = false,
        contentFragmentMetadata = listOf(
            ContentFragment(
                type = "TEXT",
                text = stringResource(R.string.test_message_text),
            )
        )
    ) {}
}
@Preview
@Preview(name = "Same as above, but in dark mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun LinkOnlyContentEnvelope() = PreviewBox {
    // A LINK fragment with both text and linkUrl: LinkFragment shows the title underlined and
    // reports the URL when tapped.
    MessageContentEnvelope(
        fromMe = false,
        contentFragmentMetadata = listOf(
            ContentFragment(
                type = "LINK",
                text = stringResource(R.string.code_link_message_title),
                linkUrl = stringResource(R.string.code_link_message_url)
            )
        )
    ) {}

}
@Preview
@Preview(name = "Same as above, but in dark mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun LongLinkOnlyContentEnvelope() = PreviewBox {
    MessageContentEnvelope(
        fromMe = false,
        contentFragmentMetadata = listOf(
            ContentFragment(
                type = "LINK",
                text = stringResource(R.string.long_link_message_title),
                linkUrl = stringResource(R.string.long_link_message_url)
            )
        )
    ) {}
}
@Preview
@Preview(name = "Same as above, but in dark mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun LongTextOnlyContentEnvelope() = PreviewBox {
    MessageContentEnvelope(
        fromMe = false,
        contentFragmentMetadata = listOf(
            ContentFragment(
                type = "TEXT",
                text = stringResource(R.string.long_test_message_text)
            )
        )
    ) {}
}
@Preview
@Preview(name = "Same as above, but in dark mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun LongThumbnailLinkOnlyContentEnvelope() = PreviewBox {
    // THUMBNAIL_LINK fragments go to ThumbnailLinkFragment, which draws the image above the
    // semibold title inside the inset card.
    MessageContentEnvelope(
        fromMe = false,
        contentFragmentMetadata = listOf(
            ContentFragment(
                type = "THUMBNAIL_LINK",
                text = stringResource(R.string.long_link_message_title),
                imageUrl = stringResource(R.string.thumbnail_url),
                linkUrl = stringResource(R.string.long_link_message_url)
            )
        )
    ) {}
}
@Preview
@Preview(name = "Same as above, but in dark mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun ThumbnailLinkOnlyContentEnvelope() = PreviewBox {
    MessageContentEnvelope(
        fromMe = false,
        contentFragmentMetadata = listOf(
            ContentFragment(
                type = "THUMBNAIL_LINK",
                text = stringResource(R.string.code_link_message_title),
                linkUrl = stringResource(R.string.code_link_message_url),
                imageUrl = stringResource(R.string.thumbnail_url)
            )
        )
    ) {}
}
@Preview
@Preview(name = "Same as above, but in dark mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun ThumbnailLinkAndLinkContentEnvelope() = PreviewBox {
    // Fragments render top to bottom in list order, so here the thumbnail card sits above the
    // plain link.
    MessageContentEnvelope(
        fromMe = false,
        contentFragmentMetadata = listOf(
            ContentFragment(
                type = "THUMBNAIL_LINK",
                text = stringResource(R.string.code_link_message_title),
                imageUrl = stringResource(R.string.thumbnail_url),
                linkUrl = stringResource(R.string.code_link_message_url)
            ),
            ContentFragment(
                type = "LINK",
                text = stringResource(R.string.test_message_link_title),
                linkUrl = stringResource(R.string.test_message_link_url)
            )
        )
    ) {}
}
@Preview
@Preview(name = "Same as above, but in dark mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun TextAndThumbnailLinkContentEnvelope() = PreviewBox {
    MessageContentEnvelope(
        fromMe = false,
        contentFragmentMetadata = listOf(
            ContentFragment(
                type = "TEXT",
                text = stringResource(R.string.long_test_message_text),
            ),
            ContentFragment(
                type = "THUMBNAIL_LINK",
                text = stringResource(R.string.long_link_message_title),
                imageUrl = stringResource(R.string.thumbnail_url),
                linkUrl = stringResource(R.string.long_link_message_url)
            )
        )
    ) {}
}
@Preview
@Preview(name = "Same as above, but in dark mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun TextAndLinkContentEnvelope() = PreviewBox {
    MessageContentEnvelope(
        fromMe = false,
        contentFragmentMetadata = listOf(
            ContentFragment(
                type = "TEXT",
                text = stringResource(R.string.long_test_message_text),
            ),
            ContentFragment(
                type = "LINK",
                linkUrl = stringResource(R.string.long_link_message_url),
                text = stringResource(R.string.long_link_message_title)
            )
        )
    ) {}
}
@Preview
@Preview(name = "Same as above, but in dark mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun FullyPopulatedContentEnvelope() = PreviewBox {
    // One fragment of each of the three handled types, stacked in this order inside a single
    // bubble.
    MessageContentEnvelope(
        fromMe = false,
        contentFragmentMetadata = listOf(
            ContentFragment(
                type = "TEXT",
                text = stringResource(R.string.long_test_message_text),
            ),
            ContentFragment(
                type = "THUMBNAIL_LINK",
                linkUrl = stringResource(R.string.long_link_message_url),
                text = stringResource(R.string.long_link_message_title),
                imageUrl = stringResource(R.string.thumbnail_url),
            ),
            ContentFragment(
                type = "LINK",
                text = stringResource(R.string.test_message_link_title),
                linkUrl = stringResource(R.string.test_message_link_url)
            )
        )
    ) {}
}
@Preview
@Preview(name = "Same as above, but in dark mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun FullyPopulatedContentEnvelopeWithPictureBlock() = PreviewBox {
    MessageContentEnvelope(
        fromMe = false,
        contentFragmentMetadata = listOf(
            ContentFragment(
                type = "TEXT",
                text = stringResource(R.string.long_test_message_text),
            ),
            ContentFragment(
                type = "THUMBNAIL",
                imageUrl = stringResource(R.string.thumbnail_url)
            ),
            ContentFragment(
                type = "THUMBNAIL_LINK",
                linkUrl = stringResource(R.string.long_link_message_url),
                text = stringResource(R.string.long_link_message_title),
                imageUrl = stringResource(R.string.thumbnail_url),
            ),
            ContentFragment(
                type = "LINK",
                text = stringResource(R.string.test_message_link_title),
                linkUrl = stringResource(R.string.test_message_link_url)
            )
        )
    ) {}
}
@Preview
@Preview(name = "Same as above, but in dark mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun TextAndThumbnailLinkContentEnvelopeFromMe() = PreviewBox {
    // From here on the previews repeat the earlier fragment mixes with fromMe = true, which
    // MessageContentEnvelope forwards unchanged to MessageBubble.
    MessageContentEnvelope(
        fromMe = true,
        contentFragmentMetadata = listOf(
            ContentFragment(
                type = "TEXT",
                text = stringResource(R.string.long_test_message_text),
            ),
            ContentFragment(
                type = "THUMBNAIL_LINK",
                text = stringResource(R.string.long_link_message_title),
                imageUrl = stringResource(R.string.thumbnail_url),
                linkUrl = stringResource(R.string.long_link_message_url)
            )
        )
    ) {}
}
@Preview
@Preview(name = "Same as above, but in dark mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun TextAndLinkContentEnvelopeFromMe() = PreviewBox {
    MessageContentEnvelope(
        fromMe = true,
        contentFragmentMetadata = listOf(
            ContentFragment(
                type = "TEXT",
                text = stringResource(R.string.long_test_message_text),
            ),
            ContentFragment(
                type = "LINK",
                linkUrl = stringResource(R.string.long_link_message_url),
                text = stringResource(R.string.long_link_message_title)
            )
        )
    ) {}
}
@Preview
@Preview(name = "Same as above, but in dark mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun TextOnlyContentEnvelopeFromMe() = PreviewBox {
    MessageContentEnvelope(
        fromMe = true,
        contentFragmentMetadata = listOf(
            ContentFragment(
                type = "TEXT",
                text = stringResource(R.string.test_message_text),
            )
        )
    ) {}
}
@Preview
@Preview(name = "Same as above, but in dark mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun LongTextOnlyContentEnvelopeFromMe() = PreviewBox {
    MessageContentEnvelope(
        fromMe = true,
        contentFragmentMetadata = listOf(
            ContentFragment(
                type = "TEXT",
                text = stringResource(R.string.long_test_message_text)
            )
        )
    ) {}
}
@Preview
@Preview(name = "Same as above, but in dark mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun LinkOnlyContentEnvelopeFromMe() = PreviewBox {
    MessageContentEnvelope(
        fromMe = true,
        contentFragmentMetadata = listOf(
            ContentFragment(
                type = "LINK",
                text = stringResource(R.string.code_link_message_title),
                linkUrl = stringResource(R.string.code_link_message_url)
            )
        )
    ) {}
}
@Preview
@Preview(name = "Same as above, but in dark mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun LongThumbnailLinkOnlyContentEnvelopeFromMe() = PreviewBox {
    MessageContentEnvelope(
        fromMe = true,
        contentFragmentMetadata = listOf(
            ContentFragment(
                type = "THUMBNAIL_LINK",
                text = stringResource(R.string.long_link_message_title),
                imageUrl = stringResource(R.string.thumbnail_url),
                linkUrl = stringResource(R.string.long_link_message_url)
            )
        )
    ) {}
}
@Preview
@Preview(name = "Same as above, but in dark mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun LongLinkOnlyContentEnvelopeFromMe() = PreviewBox {
    MessageContentEnvelope(
        fromMe = true,
        contentFragmentMetadata = listOf(
            ContentFragment(
                type = "LINK",
                text = stringResource(R.string.long_link_message_title),
                linkUrl = stringResource(R.string.long_link_message_url)
            )
        )
    ) {}
}
@Preview
@Preview(name = "Same as above, but in dark mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun ThumbnailLinkOnlyContentEnvelopeFromMe() = PreviewBox {
    MessageContentEnvelope(
        fromMe = true,
        contentFragmentMetadata = listOf(
            ContentFragment(
                type = "THUMBNAIL_LINK",
                imageUrl = stringResource(R.string.thumbnail_url),
                text = stringResource(R.string.code_link_message_title),
                linkUrl = stringResource(R.string.code_link_message_url)
            )
        )
    ) {}
}
@Preview
@Preview(name = "Same as above, but in dark mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun ThumbnailLinkAndLinkContentEnvelopeFromMe() = PreviewBox {
    MessageContentEnvelope(
        fromMe = true,
        contentFragmentMetadata = listOf(
            ContentFragment(
                type = "THUMBNAIL_LINK",
                text = stringResource(R.string.code_link_message_title),
                imageUrl = stringResource(R.string.thumbnail_url),
                linkUrl = stringResource(R.string.code_link_message_url)
            ),
            ContentFragment(
                type = "LINK",
                text = stringResource(R.string.test_message_link_title),
                linkUrl = stringResource(R.string.test_message_link_url)
            )
        )
    ) {}
}
@Preview
@Preview(name = "Same as above, but in dark mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun FullyPopulatedContentEnvelopeFromMe() = PreviewBox {
    MessageContentEnvelope(
        fromMe = true,
        contentFragmentMetadata = listOf(
            ContentFragment(
                type = "TEXT",
                text = stringResource(R.string.long_test_message_text),
            ),
            ContentFragment(
                type = "THUMBNAIL_LINK",
                linkUrl = stringResource(R.string.long_link_message_url),
                text = stringResource(R.string.long_link_message_title),
                imageUrl = stringResource(R.string.thumbnail_url),
            ),
            ContentFragment(
                type = "LINK",
                text = stringResource(R.string.test_message_link_title),
                linkUrl = stringResource(R.string.test_message_link_url)
            )
        )
    ) {}
}
@Preview
@Preview(name = "Same as above, but in dark mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun FullyPopulatedContentEnvelopeWithPictureBlockFromMe() = PreviewBox {
    MessageContentEnvelope(
        fromMe = true,
        contentFragmentMetadata = listOf(
            ContentFragment(
                type = "TEXT",
                text = stringResource(R.string.long_test_message_text),
            ),
            ContentFragment(
                type = "THUMBNAIL",
                imageUrl = stringResource(R.string.thumbnail_url)
            ),
            ContentFragment(
                type = "THUMBNAIL_LINK",
                linkUrl = stringResource(R.string.long_link_message_url),
                text = stringResource(R.string.long_link_message_title),
                imageUrl = stringResource(R.string.thumbnail_url),
            ),
            ContentFragment(
                type = "LINK",
                text = stringResource(R.string.test_message_link_title),
                linkUrl = stringResource(R.string.test_message_link_url)
            )
        )
    ) {}
}
/**
 * Plain text at 17sp in the messageText color, resolved from resources so it follows light or dark
 * mode. Unlike the link fragments, it gets no click or long-press handler of its own.
 */
@Composable
private fun TextFragment(text: String) {
    Text(
        text = text,
        fontSize = 17.sp,
        color = colorResource(R.color.messageText),
        style = MessagesTextStyles.regular()
    )
}
/**
 * Draws a link as underlined markup through HtmlText, showing text when it is present and the raw
 * URL otherwise. For text = null and link = "L", the markup is "<u>L</u>". The URL click lambda
 * ignores its argument, so onClick always receives the link passed here. onLongPress is forwarded
 * as HtmlText's long-click handler.
 */
@Composable
private fun LinkFragment(
    text: String?,
    link: String,
    onClick: (String) -> Unit = {},
    onLongPress: () -> Unit
) {
    HtmlText(
        text = "<u>${text ?: link}</u>",
        clickUrl = link,
        fontSize = 14.sp,
        useAlternateColors = false,
        textColor = R.color.linkText,
        style = MessagesTextStyles.regular(),
        onUrlClick = { onClick(link) },
        onLongClick = onLongPress
    )
}
/**
 * Draws a card for a link preview: an optional image above an optional title. Tapping calls
 * onClick(link) only when link is non-null, so a null link gives a card that ignores taps but
 * still forwards long presses. With both imageUrl and text null or empty, the card still appears,
 * holding only its padding.
 */
@Composable
private fun ThumbnailLinkFragment(
    link: String?,
    imageUrl: String?,
    text: String?,
    onClick: (String) -> Unit = {},
    onLongPress: () -> Unit
) {
    MessageInsetContentEnvelope(
        onClick = { if (link != null) onClick(link) },
        onLongPress = onLongPress
    ) {
        // spacedBy(10dp) only puts gaps between children that are present, so when the image or
        // the title is missing, no stray 10dp gap appears.
        Column(verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.Start) {
            if(imageUrl.isNullOrEmpty()) {
            } else {
                // Coil's AsyncImage loads the URL. The width fills the card, and
                // aspectRatio(1.24f) sets the height to width / 1.24, so a 248dp-wide card gets a
                // 200dp-tall image. contentDescription is null, so accessibility services get no
                // label for the image.
                AsyncImage(
                    model = imageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.24f)
                )
            }

            if(text.isNullOrEmpty()) {
            } else {
                // The title uses the semiBold style and the thumbnailTitle color and passes no URL
                // click handler. The link is reported only through the card's onClick.
                HtmlText(
                    text = text,
                    onUrlClick = null,
                    fontSize = 17.sp,
                    useAlternateColors = false,
                    textColor = R.color.thumbnailTitle,
                    style =MessagesTextStyles.semiBold()
                )
            }
        }
    }
}
/**
 * A rounded, shadowed card that reports a tap to onClick and a long press to onLongPress, and
 * draws its content aligned to the top-start corner. Both handlers are required inputs of the
 * gesture detector, and onClick defaults to a no-op.
 */
@Composable
fun MessageInsetContentEnvelope(
    onClick: () -> Unit = {},
    onLongPress: () -> Unit,
    content: @Composable (BoxScope.() -> Unit)
) {
    // Read from resources on each composition, so the card background follows the current light or
    // dark theme.
    val backgroundColor = colorResource(R.color.insetEnvelopeBackground)
    // Modifier order matters. The 3dp vertical padding comes first, so the shadow and background
    // sit inside it and stacked cards keep a gap. pointerInput comes before the 13dp/15dp inner
    // padding, so presses on that padding still count as presses on the card.
    Box(
        modifier = Modifier
            .padding(vertical = 3.dp)
            .shadow(2.dp,
            RoundedCornerShape(15.dp)
            )
            .background(
            color = backgroundColor,
            shape = RoundedCornerShape(15.dp),
        )
            .pointerInput(onClick, onLongPress) {
                // Tap and long press are read by one detector so that a long press never also
                // fires onClick. The handlers are the pointerInput keys, so the detector restarts
                // when new ones arrive on recomposition.
                detectTapGestures(
                    onLongPress = { onLongPress() },
                    onTap = { onClick() }
                )
            }
            .padding(horizontal = 13.dp, vertical = 15.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Content runs in the BoxScope, so children can use align() inside the padded area.
        content()
    }
}
/**
 * Lays out a message row: the envelope takes whatever width is left over, and for messages not
 * from me an action icon may follow it. The same onAction also goes into the envelope, so it
 * drives both the icon and the bubble's press-hold menu items. onLinkClick, onTextClick and
 * onChecked pass through untouched.
 */
@Composable
fun MessageContentEnvelopeContainer(
    modifier: Modifier = Modifier,
    fromMe: Boolean,
    contentFragmentMetadata: List<ContentFragment>,
    onLinkClick: (String) -> Unit = {},
    onTextClick: (String) -> Unit = {},
    onChecked: (Boolean) -> Unit = {},
    onAction: (() -> Unit)? = null
) {
    Row(
        modifier = modifier,
        horizontalArrangement = if (fromMe) Arrangement.End else Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) makes Row measure the envelope after its unweighted siblings. The 30dp icon
        // plus its 9dp start padding (39dp) is reserved first, so in a 360dp row the envelope gets
        // 321dp.
        MessageContentEnvelope(
            modifier = Modifier.weight(1f),
            fromMe = fromMe,
            contentFragmentMetadata = contentFragmentMetadata,
            onLinkClick = onLinkClick,
            onTextClick = onTextClick,
            onChecked = onChecked,
            onAction = onAction
        )
        // The action icon is only shown beside messages from others
        if (!fromMe) {
            // When onAction is null, no icon is composed and no space is reserved, so the envelope
            // spans the full row.
            onAction?.let {
                Box(modifier = Modifier
                    .padding(start = 9.dp)) {
                    // requiredSize forces 30dp even if the row's constraints are tighter. The
                    // click runs the same onAction captured as it. No content description is set.
                    Image(painter = painterResource(id = R.drawable.messageAction), contentDescription = null, modifier = Modifier
                        .requiredSize(30.dp)
                        .clickable { it() })
                }
            }
        }
    }
}
/**
 * Draws one message bubble holding every fragment in list order; an empty list gives a bubble with
 * an empty column. Link taps and thumbnail-card taps are reported through different callbacks:
 * LINK through onTextClick, THUMBNAIL_LINK through onLinkClick.
 */
@Composable
fun MessageContentEnvelope(
    modifier: Modifier = Modifier,
    fromMe: Boolean,
    contentFragmentMetadata: List<ContentFragment>,
    onLinkClick: (String) -> Unit = {},
    onTextClick: (String) -> Unit = {},
    onChecked: (Boolean) -> Unit = {},
    onAction: (() -> Unit)? = null
) {
    // MessageBubble receives the modifier, fromMe, a fixed false flag, menu items built from
    // onAction by pressHoldMenuItems, and onChecked as its menu-visibility callback. In turn it
    // hands this body an onLongPress callback, which every link and thumbnail fragment receives.
    MessageBubble(modifier, fromMe, false, pressHoldMenuItems = pressHoldMenuItems(onAction, null, null), onMenuVisibilityChange = onChecked) { onLongPress ->
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Dispatch uses the exact, case-sensitive type string. A TEXT fragment with null text,
            // or a LINK fragment with null linkUrl, draws nothing. THUMBNAIL_LINK is always drawn,
            // even with all fields null, as an empty card. Any other type string matches no branch
            // and draws nothing, because the when has no else.
            contentFragmentMetadata.forEach { f ->
                when (f.type) {
                    "TEXT" -> f.text?.let { TextFragment(it) }
                    "LINK" -> f.linkUrl?.let { LinkFragment(f.text, it, onTextClick, onLongPress) }
                    "THUMBNAIL_LINK" -> ThumbnailLinkFragment(
                        f.linkUrl,
                        f.imageUrl,
                        f.text,
                        onLinkClick,
                        onLongPress
                    )
                }
            }
        }
    }
}
