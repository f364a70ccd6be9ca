/*
 * Shows a bold label above an UnderlinedEditText and keeps a remembered focus flag in step with
 * the field's focus callbacks, passing it back to the field as its isFocused state. Edits that
 * would push the text past maxLength are dropped, so the caller's value stays as it was. When
 * autoFocus is true, an effect either requests focus or, if the field already has focus, reports
 * focus and shows the keyboard. The previews show the field filled, with a placeholder and with an
 * error, some in night mode.
 */
package app.ui.components

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ui.MVDTextStyles

import com.velmeria.myveeva.shared.R

@Composable
fun LabeledUnderlinedTextField(
    label: String,
    value: String = "",
    onValueChange: (String) -> Unit = {},
    error: String? = null,
    placeholder: String? = null,
    singleLine: Boolean = false,
    maxLength: Int? = null,
    keyboardType: KeyboardType = KeyboardType.Text,
    autoFocus: Boolean = false,
    enabled: Boolean = true,
    onFocusChanged: (Boolean) -> Unit = {}
) {

    // Written only from UnderlinedEditText's focus callback, and it starts false, so the first
    // autoFocus run takes the requestFocus branch.
    val isTextFieldFocused = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    // Keyed on autoFocus, so it runs on first composition and again only when that flag changes;
    // turning autoFocus off leaves focus as it is.
    LaunchedEffect(autoFocus) {
        if (autoFocus) {
            // If the field already has focus, the effect tells the caller and shows the keyboard
            // itself instead of requesting focus again.
            if (isTextFieldFocused.isFlagSet()) {
                onFocusChanged(true)
                keyboardController?.show()
            } else {
                focusRequester.requestFocus()
            }
        }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The label colour switches from N1 to R1 when the field is disabled.
        Text(
            label,
            color = colorResource(if (enabled) R.color.N1 else R.color.R1),
            fontSize = 17.sp,
            lineHeight = 17.sp,
            style = MVDTextStyles.bold(),
            modifier = Modifier.padding(bottom = 8.dp)
        )

        UnderlinedEditText(
            value = value,
            onValueChange = { if (maxLength == null || it.length <= maxLength) onValueChange(it) },
            errorText = error,
            placeholder = placeholder,
            onFocusChanged = {
                isTextFieldFocused.writeFlag(it)
                onFocusChanged(it)
            },
            multiline = !singleLine,
            keyboardType = keyboardType,
            focusRequester = focusRequester,
            isFocused = isTextFieldFocused.isFlagSet(),
            isEnabled = enabled
        )
    }
}

/**
 * Reads the flag through the alias below.
 */
private fun BooleanFlagHolder.isFlagSet() = value

private fun BooleanFlagHolder.writeFlag(value: Boolean) {
    this.value = value
}

/**
 * MutableState<Boolean> is used as a plain focus flag through the two helpers above.
 */
private typealias BooleanFlagHolder = MutableState<Boolean>

@Preview(showBackground = true)
@Composable
fun FilledNoError() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LabeledUnderlinedTextField(
            label = "Sample label",
            value = "Sample text"
        )
        Spacer(Modifier.height(8.dp))
    }
}

@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun FilledDarkTheme() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LabeledUnderlinedTextField(
            label = "Sample label",
            value = "Sample text"
        )
        Spacer(Modifier.height(8.dp))
    }
}

@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PlaceholderDarkTheme() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LabeledUnderlinedTextField(
            label = "Sample label",
            value = "",
            placeholder = "Sample placeholder"
        )
        Spacer(Modifier.height(8.dp))
    }
}

/**
 * Uses the field's error text to show the error state.
 */
@Preview(name = "filled with error", showBackground = true)
@Composable
fun FilledWithError() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LabeledUnderlinedTextField(
            label = "Sample label",
            value = "Sample placeholder",
            error = "Wrong, try again"
        )
        Spacer(Modifier.height(8.dp))
    }
}
