/*
 * Renders styled text that reports taps as character offsets and forwards long presses. The Text
 * call stores its latest layout in remembered state through onTextLayout. The pointer handler
 * reads that state to turn a tap position into an offset for onClick. Taps that arrive before the
 * first layout are dropped.
 */
package app.chat.search

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles

@Composable
fun ClickableText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = MessagesTextStyles.regular(),
    fontSize: TextUnit = TextUnit.Unspecified,
    color: Color,
    textAlign: TextAlign = TextAlign.Left,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onClick: (Int) -> Unit,
    onLongPress: () -> Unit,
) {
    // Null until the first layout pass, and kept across recompositions so the gesture handler sees
    // the newest layout.
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    // Maps a tap position to the character offset of the laid-out text
    val pressIndicator = Modifier.pointerInput(onClick) {
        // Keyed on onClick, so the gesture detector restarts whenever a different click lambda is
        // passed.
        detectTapGestures(
            onLongPress = { onLongPress() },
            onTap = { position ->
                layoutResult.value?.let { layout ->
                    onClick(layout.getOffsetForPosition(position))
                }
            }
        )
    }
    // The color, fontSize and textAlign arguments replace the matching fields of style.
    Text(
        text = text,
        modifier = modifier.then(pressIndicator),
        style = style.copy(color = color, fontSize = fontSize, textAlign = textAlign),
        softWrap = softWrap,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = {
            layoutResult.value = it
            onTextLayout(it)
        }
    )
}
