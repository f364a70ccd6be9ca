/*
 * Renders chat text that may contain HTML or bare URLs as Compose text with colored, optionally
 * tappable links, plus preview samples of it. LinkifyText turns plain text into HTML through
 * LinkifyHelper and passes the result to HtmlText. HtmlText builds an annotated string with
 * TextSpanBuilder, giving links a shared span style. It then shows either a clickable text that
 * resolves taps to "url_tag" annotations or a plain Text. Each preview wraps its sample in
 * previewBox for theme, background and padding.
 */
package app.chat.search

import android.content.res.Configuration
import androidx.annotation.ColorRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.datetime.LinkifyHelper
import app.datetime.TextSpanBuilder
import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.R

/**
 * Its default onUrlClick is a non-null no-op, so HtmlText takes its clickable branch whenever
 * linksClickable is true. The nullable text is handled only by LinkifyHelper.linkifyToHtml, and
 * alignment and style keep HtmlText's defaults.
 */
@Composable
fun LinkifyText(
    modifier: Modifier = Modifier,
    text: String?,
    fontSize: TextUnit,
    useAlternateColors: Boolean = false,
    linksClickable: Boolean = true,
    onUrlClick: (String) -> Unit = {},
    onLongClick: () -> Unit = {},
) {
    HtmlText(
        text = LinkifyHelper.linkifyToHtml(text),
        modifier = modifier,
        onUrlClick = onUrlClick,
        onLongClick = onLongClick,
        fontSize = fontSize,
        useAlternateColors = useAlternateColors,
        linksClickable = linksClickable,
    )
}

/**
 * htmlFlags goes unchanged to TextSpanBuilder. The link span style comes from linkColor and
 * underlineLinks, while textColor and style apply to the whole text.
 */
@Composable
fun HtmlText(
    text: String,
    modifier: Modifier = Modifier,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    clickUrl: String? = null,
    onUrlClick: ((String) -> Unit)? = null,
    onTextClick: (() -> Unit)? = null,
    clickableOutsideLinks: Boolean = false,
    onLongClick: (() -> Unit)? = null,
    fontSize: TextUnit = 17.sp,
    textAlign: TextAlign = TextAlign.Left,
    useAlternateColors: Boolean,
    linksClickable: Boolean = true,
    underlineLinks: Boolean = true,
    @ColorRes linkColor: Int? = null,
    @ColorRes textColor: Int? = null,
    style: TextStyle = MessagesTextStyles.regular(),
    htmlFlags: Int = 63,
) {
    // An explicit color resource always wins; otherwise useAlternateColors picks the pair. For
    // example, linkColor = null with useAlternateColors = true gives R.color.alternateLink.
    val linkColorRes = linkColor ?: if (useAlternateColors) R.color.alternateLink else R.color.link
    val textColorRes = textColor ?: if (useAlternateColors) R.color.alternateText else R.color.text
    // Links are styled with the link color and, optionally, an underline
    val annotatedString = TextSpanBuilder.toAnnotatedString(
        text,
        fontSize,
        htmlFlags,
        SpanStyle(
            color = colorResource(linkColorRes),
            textDecoration = if (underlineLinks) TextDecoration.Underline else null,
        ),
    )
    // Both conditions are needed for taps to work. Otherwise the plain Text branch runs, and
    // clickUrl, onTextClick and onLongClick are ignored, though links keep their styling.
    if (onUrlClick != null && linksClickable) {
        val color = colorResource(textColorRes)
        // ClickableText takes a non-null long-press handler, so a missing onLongClick becomes a
        // no-op.
        val longClick = onLongClick ?: {}
        ClickableText(
            annotatedString,
            modifier,
            style,
            fontSize,
            color,
            textAlign,
            softWrap,
            overflow,
            maxLines,
            onTextLayout,
            { offset ->
                val range = annotatedString.getStringAnnotations("url_tag", offset, offset).firstOrNull()
                // A fixed click URL takes precedence over the tapped link
                if (clickUrl != null) {
                    // Here the tapped position is ignored, so any tap, on a link or not, reports
                    // the same URL.
                    onUrlClick(clickUrl)
                } else if (range != null) {
                    // The annotation item is the link target stored under "url_tag". The lookup
                    // uses offset..offset, so it finds only annotations covering the tapped
                    // character and takes the first one.
                    onUrlClick(range.item)
                } else if (clickableOutsideLinks && onTextClick != null) {
                    // A tap outside every link reaches onTextClick only when clickableOutsideLinks
                    // is set. Otherwise it is dropped.
                    onTextClick()
                }
            },
            longClick,
        )
    } else {
        // No click handling is attached here, so links are drawn in the link style but taps do
        // nothing.
        Text(
            text = annotatedString,
            modifier = modifier,
            color = colorResource(textColorRes),
            fontSize = fontSize,
            textAlign = textAlign,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            onTextLayout = onTextLayout,
            style = style,
        )
    }
}

@Preview(name = "empty light mode", showBackground = true)
@Composable
fun previewLinkifyEmpty() {
    // An empty string checks that linkification and layout cope with no content.
    previewBox { LinkifyText(text = "", fontSize = 14.sp) }
}

@Preview(name = "light mode", showBackground = true)
@Preview(name = "dark mode", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun previewLinkifyWithLink() {
    // This mixes a bare www domain with a full http URL, so both forms go through linkifyToHtml.
    previewBox { LinkifyText(text = "Could have URLs like www.google.com or http://www.cnn.com/stuff", fontSize = 14.sp) }
}

@Preview(name = "dark mode", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun previewLinkifyNoLink() {
    previewBox { LinkifyText(text = "Could have no URLs", fontSize = 14.sp) }
}

@Preview(name = "empty dark mode", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun previewHtmlTextEmpty() {
    // HtmlText is called directly here, so the text skips linkifyToHtml and goes straight to
    // TextSpanBuilder.
    previewBox { HtmlText(text = "", onUrlClick = {}, onLongClick = {}, useAlternateColors = false) }
}

@Preview(name = "light mode with link", showBackground = true)
@Composable
fun previewHtmlTextWithLink() {
    // No linkification runs first, so any link in this sample depends only on how TextSpanBuilder
    // treats the plain domain.
    previewBox { HtmlText(text = "testing message with URL www.google.com", onUrlClick = {}, onLongClick = {}, useAlternateColors = false) }
}

@Preview(name = "dark mode without link", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun previewHtmlTextNoLink() {
    previewBox { HtmlText(text = "testing message with no URL", onUrlClick = {}, onLongClick = {}, useAlternateColors = false) }
}

@Preview(name = "light mode with bold and centered text", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun previewHtmlTextBoldCentered() {
    previewBox { HtmlText(text = "testing text that is centered and bold, here's URL google.com", onUrlClick = {}, onLongClick = {}, textAlign = TextAlign.Center, useAlternateColors = false) }
}

@Preview(name = "dark mode with large and centered text with 2 non-underlined links",
    showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun previewHtmlTextTermsAndPrivacy() {
    // Explicit linkColor and textColor override the useAlternateColors choice, and underlineLinks
    // = false leaves the two anchors without underlines. Their empty href values would reach
    // onUrlClick as empty strings.
    previewBox { HtmlText(text = "By signing up, you agree to our <a href=''>terms of use</a> and acknowledge our <a href=''>privacy statement</a>.", modifier = Modifier.padding(horizontal = 16.dp), onUrlClick = {}, fontSize = 40.sp, textAlign = TextAlign.Center, useAlternateColors = false, underlineLinks = false, linkColor = R.color.linkColor, textColor = R.color.textColor) }
}

@Composable
private fun previewBox(content: @Composable () -> Unit) {
    // PreviewTheme wraps the box so that colorResource lookups and text styles resolve inside a
    // theme.
    PreviewTheme {
        Box(
            modifier = Modifier
                .background(colorResource(id = R.color.background))
                .padding(16.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // Content is drawn over the background color with 16dp padding and pinned to the
            // top-start corner.
            content()
        }
    }
}
