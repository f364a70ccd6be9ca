/*
 * Renders regulatory HTML text. BrandRegulatoryText passes the raw markup through
 * ListFormatter.formatHtml and gives the result to HtmlText, inside a Column painted with a
 * background color resource. The previews wrap it in PreviewTheme using lambdas held in
 * BrandRegulatoryTextSingletons, except one that builds its own ordered list inline.
 */
package app.chat.messages

import androidx.annotation.ColorRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import app.chat.search.HtmlText
import app.datetime.ListFormatter
import com.velmeria.myveeva.shared.R

import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme

@Composable
@Preview
fun Reg_text_With_Html_1() {
    PreviewTheme(BrandRegulatoryTextSingletons.prescribingInfoLambda)
}

@Composable
@Preview
fun Reg_text_With_Html_2() {
    PreviewTheme(BrandRegulatoryTextSingletons.medicationGuideLinkLambda)
}

@Composable
@Preview
fun Reg_text_With_Html_3() {
    PreviewTheme(BrandRegulatoryTextSingletons.checkIsiLambda)
}

@Composable
@Preview
fun Reg_text_With_Html_4() {
    PreviewTheme(BrandRegulatoryTextSingletons.paragraphPrescribingLambda)
}

@Composable
@Preview
fun Reg_text_With_Html_5() {
    PreviewTheme(BrandRegulatoryTextSingletons.safetyInfoListLambda)
}

@Composable
@Preview
fun Reg_text_With_Html_6() {
    PreviewTheme(BrandRegulatoryTextSingletons.regularPrescribingLambda)
}

@Composable
@Preview
fun Reg_text_With_Html_7() {
    PreviewTheme(BrandRegulatoryTextSingletons.nestedListLambda)
}

@Composable
@Preview
fun Reg_text_With_Html_8() {
    // An ordered list with type "A" and an explicit value of 4 on its first item, to show how
    // formatHtml handles list type and item numbering.
    val html = "<ol type=\"A\">\n" +
            "    <li value=\"4\">F</li>\n" +
            "    <li>G</li>\n" +
            "</ol>"
    PreviewTheme {
        BrandRegulatoryText(
            regText = html,
            underline = false,
            textColor = R.color.defaultText
        )
    }
}

@Composable
@Preview
fun Reg_text_With_Imperfect_Html() {
    PreviewTheme(BrandRegulatoryTextSingletons.malformedListLambda)
}

/**
 * noLink wins over the other link settings. It passes a null URL handler and turns off underlining
 * even when underline is true. onClick runs on a long press, while a plain tap goes to an empty
 * handler.
 */
@Composable
fun BrandRegulatoryText(
    modifier: Modifier = Modifier,
    regText: String,
    underline: Boolean,
    backgroundColor: Int = R.color.defaultBackground,
    noLink: Boolean = false,
    boldText: Boolean = false,
    @ColorRes textColor: Int,
    onLinkClick: ((String) -> Unit)? = {},
    onClick: () -> Unit = {} // Default to a no-op lambda
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .background(colorResource(backgroundColor))
    ) {
        // A new formatter is built and formatHtml runs on every recomposition. A null result
        // becomes an empty string, so nothing is drawn instead of failing.
        val helper = ListFormatter()
        val content: String? = helper.formatHtml(regText)
        HtmlText(
            text = content.orEmpty(),
            modifier = Modifier,
            onUrlClick = if (noLink) null else onLinkClick,
            underlineLinks = underline && !noLink,
            fontSize = 13.sp,
            style = if (boldText) MessagesTextStyles.bold() else MessagesTextStyles.regular(),
            onLongClick = remember<() -> Unit>(onClick) {
                { onClick() }
            },
            onTextClick = remember<() -> Unit> { {} },
            useAlternateColors = false,
            linksClickable = true,
            textColor = textColor
        )
    }
}
