/*
 * Draws a rounded pill button in Compose, either filled with a colour resource or outlined in it,
 * holding optional caller content and then optional text. A remembered flag starts true; when
 * collapseOnWrap is set and the text wraps, the layout callback clears it, which recomposes the
 * button with different padding and centred text.
 */
package app.chat.search

import android.content.res.Configuration
import androidx.annotation.ColorRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.datetime.conditionalElse

import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme

import com.velmeria.myveeva.shared.R

@Composable
fun Button(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String? = null,
    fontSize: TextUnit = 17.sp,
    filled: Boolean = true,
    enabled: Boolean = true,
    collapseOnWrap: Boolean = false,
    borderWidth: Int = 1,
    @ColorRes textColorRes: Int? = null,
    @ColorRes colorRes: Int = R.color.primary,
    content: @Composable (() -> Unit)? = null,
) {
    // One radius feeds the fill clip, the border and the outline clip, so fill and stroke share
    // one outline.
    val rC = 25.dp

    var modifierValue: Modifier =
        if (filled) {
            modifier.clip(RoundedCornerShape(rC)).background(color = colorResource(id = colorRes))
        } else {
            modifier.border(width = borderWidth.dp, color = colorResource(id = colorRes), shape = RoundedCornerShape(rC)).clip(RoundedCornerShape(rC))
        }
    // Stays true while the text fits on one line; switched off once it wraps when collapseOnWrap is set
    val scrollEnabled = remember { mutableStateOf(true) }
    // The flag and two paddings, 16 by 4 dp and 24 by 10 dp, go to conditionalElse; clickable is
    // added last with enabled forwarded.
    modifierValue = modifierValue.conditionalElse(scrollEnabled.value, { padding(horizontal = 16.dp, vertical = 4.dp) },
        { padding(horizontal = 24.dp, vertical = 10.dp) }).clickable(enabled = enabled, onClick = { onClick() })
    Row(modifier = modifierValue, horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
        // Content is emitted before the text, so a passed icon sits ahead of it in the centred
        // row.
        content?.invoke()

        text?.let {
            val textStyle: TextStyle = MessagesTextStyles.semiBold()
            // Outlined buttons always use primary text and ignore textColorRes. Filled ones use
            // textColorRes when given, else onPrimary, except that an onPrimary fill gets primary
            // text; e.g. the default primary fill with no textColorRes yields onPrimary.
            val textColor: Color = colorResource(id = if (filled) textColorRes ?: if (colorRes == R.color.onPrimary) R.color.primary else R.color.onPrimary else R.color.primary)
            // Alignment stays at the default while the flag is true and becomes centred once it
            // drops.
            Text(textAlign = if (scrollEnabled.value) null else TextAlign.Center, text = it, color = textColor, fontSize = fontSize, style = textStyle, onTextLayout = { textLayoutResult: TextLayoutResult ->
                if (collapseOnWrap && textLayoutResult.lineCount > 1) {
                    // Nothing sets the flag back to true, so the wrapped layout persists even if
                    // later text fits one line.
                    scrollEnabled.value = false
                }
            })
        }
    }
}

@Composable
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
fun PreviewFilled() {
    PreviewTheme {
        // Night-mode preview with a white-tinted icon before the text on the default primary fill.
        Button(onClick = {}, text = "Test Button", content = {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.IC_BANNER), modifier = Modifier.padding(end = 8.dp),
                contentDescription = null, tint = Color.White
            )
        })
    }
}

@Composable
@Preview(showBackground = true)
fun PreviewFilledCustomTextColor() {
    PreviewTheme {
        // onPrimary on the default primary fill matches what the fallback would pick anyway.
        Button(onClick = {}, text = "Test Button", textColorRes = R.color.onPrimary)
    }
}
