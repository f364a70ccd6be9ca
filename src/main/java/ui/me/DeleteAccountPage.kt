/*
 * Builds a delete-account screen as a Compose lazy list with a title, an explanation, the
 * account's email, a text field for typing an email, and delete and cancel buttons.
 * DeleteAccountPage wraps one list item made by addDeleteAccountItem, and that item renders
 * deleteAccountContent. Because of this split, the same content can also be added to another
 * LazyColumn. The typed text stays in local state and reaches the caller only when the delete
 * button invokes onDeleteAccount, while cancel calls onCancel directly.
 */
package ui.me

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.datetime.ResourceProvider
import app.ui.MVDTextStyles
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.R

@Composable
fun DeleteAccountPage(
    email: String,
    onDeleteAccount: (String) -> Unit,
    onCancel: () -> Unit
) {
    // The two paddings are chained, so the list is inset 16.dp on each side and 24.dp from the
    // top; the arguments are forwarded unchanged.
    LazyColumn(
        modifier = Modifier.padding(horizontal = 16.dp).padding(top = 24.dp)
    ) {
        addDeleteAccountItem(email, onDeleteAccount, onCancel)
    }
}

/**
 * Adds exactly one item to the receiving list; the expression body returns the result of item,
 * which is Unit.
 */
fun LazyListScope.addDeleteAccountItem(
    email: String,
    onDeleteAccount: (String) -> Unit,
    onCancel: () -> Unit
) = item { deleteAccountContent(email, onDeleteAccount, onCancel) }

@Composable
fun LazyItemScope.deleteAccountContent(
    email: String,
    onDeleteAccount: (String) -> Unit,
    onCancel: () -> Unit
) {
    // The email parameter is only displayed as text further down, and nothing in this composable
    // edits it.
    Text(
        text = stringResource(id = R.string.delete_account_title),
        fontSize = 20.sp,
        style = MVDTextStyles.semiBold()
    )
    Text(
        text = stringResource(id = R.string.delete_account_message),
        fontSize = 17.sp,
        style = MVDTextStyles.regular(), modifier = Modifier.padding(top = 24.dp))
    Text(
        text = stringResource(id = R.string.account_email_label),
        fontSize = 17.sp,
        style = MVDTextStyles.bold(), modifier = Modifier.padding(top = 24.dp))
    Text(
        text = email,
        fontSize = 17.sp,
        style = MVDTextStyles.regular(), modifier = Modifier.padding(top = 4.dp))
    // The field starts empty on each new composition. Because remember is used rather than
    // rememberSaveable, the typed text is lost on a configuration change or when the lazy item
    // leaves composition.
    val emailState = remember { mutableStateOf("") }
    // The text style pins the bold font and the field text colour, so typed text does not follow
    // the theme's default typography.
    TextField(
        value = emailState.value,
        onValueChange = { emailState.value = it },
        placeholder = { Text(text = stringResource(id = R.string.delete_account_email_hint)) },
        colors =
            TextFieldDefaults.textFieldColors(
                backgroundColor = colorResource(id = R.color.background),
                cursorColor = colorResource(id = R.color.accent),
                focusedIndicatorColor = colorResource(id = R.color.accent),
                unfocusedIndicatorColor = colorResource(id = R.color.divider)
            ),
        textStyle =
            TextStyle(
                color = colorResource(id = R.color.field_text),
                fontSize = 17.sp,
                fontFamily = FontFamily(Font(R.font.bold))
            ),
        keyboardOptions =
            KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                imeAction = ImeAction.Next
            ),
        modifier = Modifier.padding(top = 16.dp).fillMaxWidth()
    )

    // The lambda reads emailState.value at click time, so it sends the latest typed text. This
    // composable does not compare that text with email, and an empty string is sent if nothing was
    // typed. Because padding comes before height, the 48.dp height covers only the button itself,
    // and the row takes 24 + 48 = 72.dp. Color(Int) treats the ResourceProvider result as a packed
    // ARGB value.
    Button(
        onClick = { onDeleteAccount.invoke(emailState.value) },
        shape = RoundedCornerShape(25.dp),
        elevation =
            ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp
            ),
        colors =
            ButtonDefaults.buttonColors(
                backgroundColor = Color(ResourceProvider.getColor(colorRes = R.color.delete_button_background)),
                contentColor = Color(ResourceProvider.getColor(colorRes = R.color.delete_button_text))
            ),
        modifier = Modifier.fillMaxWidth().padding(top = 24.dp).height(48.dp),
        content = { Text(text = stringResource(id = R.string.delete_account_button)) }
    )

    // Cancel passes onCancel straight through without reading the field. Its space is 8 above + 48
    // + 16 below = 72.dp, and the bottom padding keeps the button off the list's end.
    Button(
        onClick = onCancel,
        shape = RoundedCornerShape(25.dp),
        border = BorderStroke(width = 1.dp, color = colorResource(id = R.color.accent)),
        elevation =
            ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp
            ),
        colors =
            ButtonDefaults.buttonColors(
                backgroundColor = Color(ResourceProvider.getColor(colorRes = R.color.background)),
                contentColor = Color(ResourceProvider.getColor(colorRes = R.color.accent))
            ),
        modifier =
            Modifier.fillMaxWidth().padding(top = 8.dp, bottom = 16.dp).height(48.dp),
        content = { Text(text = stringResource(id = R.string.cancel))}
    )
}

/**
 * Renders the page inside PreviewTheme with a fixed email text and no-op callbacks; it differs
 * from the light preview only in uiMode.
 */
@Preview(showBackground = true, uiMode = 32)
@Composable
fun DeleteAccountPageDark() {
    PreviewTheme { DeleteAccountPage("not null", { _ -> }, {}) }
}

@Preview(showBackground = true)
@Composable
fun DeleteAccountPageLight() {
    PreviewTheme { DeleteAccountPage("not null", { _ -> }, {}) }
}
