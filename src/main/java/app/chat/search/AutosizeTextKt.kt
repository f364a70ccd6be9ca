package app.chat.search

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontLoader
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme

@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES, name = "auto text")
@Composable
fun AutoTextPreview() {
    PreviewTheme {
    }
}

@Preview(
    showBackground = true,
    uiMode = UI_MODE_NIGHT_YES,
    name = "auto text with custom styles"
)
@Composable
fun AutoTextCustomStylePreview() {

    PreviewTheme {
    }
}

/**
 * Shows text at the largest size within the range that the fitter finds to fit the available box.
 */
@Composable
fun AutosizeText(
    text: String,
    fontSizeRange: FontSizeRange,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    textAlign: TextAlign = TextAlign.Left,
    style: TextStyle = LocalTextStyle.current,
    alignment: Alignment = Alignment.TopStart
) {
    // BoxWithConstraints supplies the incoming max width and height that the fitter measures
    // against; the text is placed in the box by the given alignment.
    BoxWithConstraints(
        modifier = modifier,
        contentAlignment = alignment
    ) {
        val computedFontStyle = fontStyle ?: style.fontStyle
        // Values that are not provided fall back to the given text style;
        // the font size starts at the maximum of the range

        val paraStyle = style.copy(
            color = color,
            fontSize = fontSizeRange.max,
            fontWeight = fontWeight ?: style.fontWeight,
            fontStyle = computedFontStyle,
            fontFamily = fontFamily ?: style.fontFamily,
            textAlign = textAlign
        )
        val checker = createFontChecker(
            scope = this,
            style = paraStyle,
            text = text
        )

        // Finds the font size within the range that fits the box;
        // recalculated when the text, box constraints, style or range change
        val finalSize = remember(text, constraints, paraStyle, fontSizeRange.min, fontSizeRange.max) {
            // The text, box constraints, style and range are remember keys, so a rotation, resize
            // or style change recomputes the size for the new layout.
            checker.fitTextSize(fontSizeRange.min, fontSizeRange.max)
        }
        // Merging replaces only the font size, so the fitted size wins over the range maximum set
        // in the paragraph style while every other attribute is kept.
        val textStyle = paraStyle.merge(TextStyle(fontSize = finalSize))

        Text(
            text = text,
            color = color,
            textAlign = textAlign,
            style = textStyle
        )
    }
}

@Composable
fun createFontChecker(
    scope: BoxWithConstraintsScope,
    style: TextStyle,
    text: String
): TextSizeFitter {
    // Density converts the Dp bounds to pixels, so the fitter measures in the same units the text
    // will be laid out in.
    val density = LocalDensity.current
    val fontLoader = LocalFontLoader.current
    // Use the maximum width and height of the box, converted to pixels
    val constraintWidth: Float = with(density) { scope.maxWidth.toPx() }

    // An unbounded parent gives an infinite max height, which turns into an infinite pixel value
    // here.
    val constraintHeight: Float = with(density) { scope.maxHeight.toPx() }

    // Helps to check if a text can fit in a box without overflow
    return TextSizeFitter(
        density = density,
        fontLoader = fontLoader,
        constraintWidth = constraintWidth,
        constraintHeight = constraintHeight,
        textStyle = style,
        text = text
    )
}
