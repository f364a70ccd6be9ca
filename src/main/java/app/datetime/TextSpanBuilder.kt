/*
 * Converts HTML to Compose text in one pass. HtmlCompat parses the markup into a Spanned, its
 * plain text is appended, and each span's range is then copied over as a style or an annotation.
 * Span kinds that are not matched leave no styling.
 */
package app.datetime

import android.graphics.Typeface
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified
import androidx.core.text.HtmlCompat

/**
 * Turns HTML text into an AnnotatedString for HtmlText: bold/italic/underline/size spans carry
 * over, and each link gets [linkStyle] plus a "url_tag" annotation holding its URL.
 */
object TextSpanBuilder {
    fun toAnnotatedString(text: String, fontSize: TextUnit, htmlFlags: Int, linkStyle: SpanStyle): AnnotatedString {
        val spanned = HtmlCompat.fromHtml(text, htmlFlags)
        return buildAnnotatedString {
            // The plain text is appended first, so the offsets of the Spanned's spans point at the
            // same characters.
            append(spanned.toString())
            // Any::class.java gathers every span type; those not matched below are dropped.
            spanned.getSpans(0, spanned.length, Any::class.java).forEach { span ->
                val start = spanned.getSpanStart(span)
                val end = spanned.getSpanEnd(span)
                when (span) {
                    is URLSpan -> {
                        addStyle(linkStyle, start, end)
                        // Stores the URL under the tag for this range, so it can be read back
                        // later by tag and offset.
                        addStringAnnotation("url_tag", span.url, start, end)
                    }
                    is StyleSpan -> when (span.style) {
                        // Other style values, such as Typeface.NORMAL, add no style.
                        Typeface.BOLD -> addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                        Typeface.ITALIC -> addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
                        Typeface.BOLD_ITALIC -> addStyle(SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic), start, end)
                    }
                    is UnderlineSpan -> addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
                    is RelativeSizeSpan -> if (fontSize.isSpecified) {
                        // Scales the given size; for example, 14.sp with a sizeChange of 0.8 gives
                        // 11.2.sp. An unspecified size skips the span, because there is no base to
                        // scale.
                        addStyle(SpanStyle(fontSize = fontSize * span.sizeChange), start, end)
                    }
                }
            }
        }
    }
}
