/*
 * Renders a text input with an underline, a placeholder, and an optional error icon and message
 * below the underline. The caller owns the text and focus state: edits and focus changes come back
 * through the callbacks, and the caller passes the new values back in. The underline colour
 * follows the isFocused parameter, not the field's real focus, so it reacts only if the caller
 * feeds onFocusChanged into isFocused. Any non-null errorText switches the component into error
 * mode. The previews at the end render four typical states.
 */
package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velmeria.myveeva.shared.R

@Composable
fun UnderlinedEditText(
    modifier: Modifier = Modifier,
    value: String = "",
    onValueChange: (String) -> Unit = {},
    errorText: String? = null,
    placeholder: String? = null,
    onFocusChanged: (Boolean) -> Unit = {},
    multiline: Boolean = false,
    minHeight: Int? = null,
    keyboardType: KeyboardType = KeyboardType.Text,
    focusRequester: FocusRequester? = null,
    isFocused: Boolean = false,
    isEnabled: Boolean = true
) {

    // Error mode changes the underline colour, reserves end padding in the field for the icon, and
    // adds the message row below the underline.
    val errorMode = errorText != null

    // Error takes priority over focus, so with errorText set and isFocused true the underline uses
    // the error colour.
    val dividerColor = if (errorMode) colorResource(R.color.error) else if (isFocused) colorResource(R.color.dividerFocused) else colorResource(R.color.divider)

    // A disabled field shows its text in the same secondary colour as the placeholder.
    val inputTextStyle = TextStyle(
        color = if (isEnabled) colorResource(
            R.color.textPrimary
        ) else colorResource(R.color.textSecondary),
        fontSize = 17.sp
    )

    Column(modifier = modifier) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // The placeholder is drawn beneath the field while the value is blank
            val modifiedPlaceholder = if (value.isBlank() && placeholder != null) placeholder else null
            // The placeholder comes before the field in the Box, so the field draws on top of it,
            // and it uses the same font size so both line up. Because the check uses isBlank, a
            // value of only spaces still shows the placeholder.
            modifiedPlaceholder?.let {
                Text(
                    text = AnnotatedString(modifiedPlaceholder),
                    modifier = Modifier,
                    color = colorResource(R.color.textSecondary),
                    fontSize = inputTextStyle.fontSize
                )
            }
            // The end padding is the last modifier, so 24dp stays free for the top-end error icon
            // and text does not run under it. Because minHeight is applied through defaultMinSize,
            // multiline content can grow the field past that height.
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                textStyle = inputTextStyle,
                cursorBrush = SolidColor(colorResource(R.color.textPrimary)),
                enabled = isEnabled,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences,
                    keyboardType = keyboardType
                ),
                modifier = Modifier
                    .onFocusChanged { onFocusChanged(it.isFocused) }
                    .fillMaxWidth()
                    .let { if (focusRequester != null) it.focusRequester(focusRequester) else it }
                    .let { if (minHeight != null) it.defaultMinSize(minHeight = minHeight.dp) else it }
                    .let { if (errorMode) it.padding(end = 24.dp) else it },
                singleLine = !multiline
            )
            if (errorMode) {
                // The icon is aligned to the top end of the Box, over the padding that error mode
                // reserves in the field.
                Image(
                    painterResource(R.drawable.errorIcon),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.TopEnd)
                )
            }
        }
        Divider(
            color = dividerColor,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp)
        )
        // The spacer and the message appear only in error mode, so the component is shorter when
        // there is no error.
        errorText?.let {
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = errorText,
                modifier = Modifier,
                style = TextStyle(
                    color = colorResource(R.color.error),
                    fontSize = 14.sp
                )
            )
        }
    }
}

@Preview(name = "error state", showBackground = true)
@Composable
fun PreviewErrorState() {
    UnderlinedEditText(
        errorText = "This field is required",
        placeholder = "Required"
    )
}

@Preview(name = "focused", showBackground = true)
@Composable
fun PreviewFocused() {
    Column {
        // Setting isFocused alone shows the focused underline colour, even though the field itself
        // never receives focus.
        UnderlinedEditText(
            placeholder = "This is a placeholder",
            isFocused = true
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Preview(name = "long single line with error", showBackground = true)
@Composable
fun PreviewLongTextWithError() {
    Column {
        // A 100-character single-line value shows how the text behaves when it stops short of the
        // error icon.
        UnderlinedEditText(
            value = "a".repeat(100),
            errorText = "Too long!"
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Preview(name = "text area", showBackground = true)
@Composable
fun PreviewMultilineTextArea() {
    Column {
        // With multiline on and minHeight set to 80, the field keeps at least 80dp of height, and
        // the newline in the placeholder shows it across two lines.
        UnderlinedEditText(
            placeholder = "This is a placeholder\nIt has multiple lines",
            multiline = true,
            minHeight = 80
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}
