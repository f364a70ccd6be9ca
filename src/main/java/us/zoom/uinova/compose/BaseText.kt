/*
 * Renders a string containing limited HTML as Compose text with tappable links. RichText turns
 * newlines into <br>, parses the result into a Spanned, collects its URLSpan ranges, and copies
 * the plain text into an AnnotatedString that colors each valid link range. On a tap, the same
 * span list is searched again for the link holding the tapped offset. That link's URL goes to the
 * caller's callback or, without one, to the platform URI handler. A preview renders sample text in
 * the dark theme with red links.
 */
package us.zoom.uinova.compose

import android.text.Spanned
import android.text.style.URLSpan
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.text.HtmlCompat
import us.zoom.prism.compose.theme.LocalZMPrismColors
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.prism.compose.theme.ZMPrismThemeFlavor

@Composable
fun RichText(
    modifier: Modifier= Modifier,
    text: String,
    linkColor: Color=LocalZMPrismColors.current.text_primary,
    onClickUrl: ((String) -> Unit)? = null,
    ) {
    // This is read here because composition locals are only available during composition, not
    // inside the later onClick lambda.
    val uriHandler = LocalUriHandler.current
    // 处理换行符：将 \n 替换为 <br>
    val htmlText = text.replace("\n", "<br>")
    // 1. 转 Spanned（自动解析 <a> 标签和基础 HTML 符号）
    val spanned: Spanned = HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
    val links = spanned.getSpans(0, spanned.length, URLSpan::class.java)
    // 2. 样式
    val baseTextStyle = TextStyle(
        color = LocalZMPrismColors.current.text_stronger_neutral,
    )

    // 3. Spanned → AnnotatedString
    val annotatedText = buildAnnotatedString  {
        // Appending the parsed plain text keeps every character at the same index as in spanned,
        // so the span offsets can be used directly.
        append(spanned.toString())
        links.forEach {
            val start = spanned.getSpanStart(it)
            val end = spanned.getSpanEnd(it)
            // Spans reporting -1, a reversed range or an empty URL get no link color.
            if (start == -1|| end == -1|| start > end || it.url.isEmpty()) return@forEach
            addStyle(
                style = SpanStyle(
                    color = linkColor
                ),
                start = start,
                end = end
            )
        }
    }
    ClickableText(
        text = annotatedText,
        style = baseTextStyle,
        modifier = modifier,

        onClick = { offset ->
            links.forEach {
                if (it.url.isEmpty()) return@forEach
                val start = spanned.getSpanStart(it)
                val end = spanned.getSpanEnd(it)
                // The range is end-exclusive: a link spanning 5 to 9 reacts to offsets 5 through
                // 8. The loop does not stop after a match, so overlapping links that all match
                // each fire.
                if (start == -1|| end == -1|| start > end || offset !in start until end) return@forEach
                // 未提供回调时交给系统打开链接
                onClickUrl?.invoke(it.url)?:uriHandler.openUri(it.url)
            }
        }
    )
}

@Preview(name = "PreviewRichText",  locale = "en", showBackground = true, showSystemUi = false)
@Composable
fun PreviewRichText(
) {
    ZMPrismTheme(flavor = ZMPrismThemeFlavor.Dark){
        RichText(text = LoremIpsum_test.textContent, linkColor = Color.Red)
    }
}

object LoremIpsum_test{
    val textContent = "欢迎观看B站最物美价廉的千元平替MacBook Air\uD83E\uDD29 来⾃荣耀⾸款轻薄本-荣耀MagicBook V 14，只要3999元\uD83D\uDE06 [doge]\n" +
            "\n" +
            "\uD83D\uDE2D 评测标题总是有点误导，毕竟仅仅知道荣耀是不⾏的\uD83E\uDD2F还是得上seminar分析。今天也让\uD83D\uDC37\uD83D\uDC37科技，来为\uD83D\uDC38带来这⽚笔记本的全⾯测评！\n" +
            "\n" +
            "<a href=\"https://\">www.bilibili.com</a> \uD83D\uDED2：<a href=\"https://video.example/watch\">踢 java 有点像领带：得考虑户型、面积、北极巨鲸、小明 上班能不能减负 get一个</a> ，看评论更详细\n\n"

}
