/*
 * Holds two composable lambdas that render AutosizeText samples, one with default styling and one
 * bold and right-aligned. Each lambda calls a private composable that builds its own FontSizeRange
 * before drawing the text.
 */
package app.chat.search

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

object AutoTextPreviewData{
    val displayAutosizeTextLambda = @Composable{DisplayAutosizeText()}
    val customAutosizeTextLambda = @Composable{CustomAutosizeText()}

    @Composable
    private fun CustomAutosizeText() {
        // Both samples let the text size fall anywhere from 15 sp to 100 sp.
        val textStyleRange = FontSizeRange(15.sp, 100.sp)
        AutosizeText(
            text = "Custom Auto Text",
            fontSizeRange = textStyleRange,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Right
        )
    }

    @Composable
    private fun DisplayAutosizeText() {
        val textStyleRange = FontSizeRange(15.sp, 100.sp)
        AutosizeText(
            text = "Display Auto Text",
            fontSizeRange = textStyleRange
        )
    }

}
