/*
 * Builds the Compose screen where a registering user enters two name values.
 * RegistrationEnterDetailsScreen stacks a header row, two NameField instances and a bottom
 * section. Each NameField keeps its own edit state and reports every change upward through its
 * callback, while the caller supplies the labels, the current values and the valid flag. Only the
 * first field asks for keyboard focus, and it does so once, when it first enters composition. The
 * file-level opt-in allows the experimental Material text-field decoration APIs used inside
 * NameField.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package registration.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.MVDTextStyles
import com.velmeria.engage.R

/**
 * Draws one labelled single-line text box. The focus flag does two things: it sets the label's top
 * padding (25 dp when true, 16 dp otherwise) and makes the box request focus on first composition.
 * value is only a starting seed; edits are held locally and forwarded as plain text through
 * onValueChange.
 */
@Composable
fun NameField(
    label: String,
    focus: Boolean,
    value: String?,
    onValueChange: (String) -> Unit,
) {
    // Label and box stack top-down at full width, so the label always sits directly above its
    // bordered box.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // name-field label
        Text(
            text = label,
            modifier = Modifier.padding(top = if (focus) 25.dp else 16.dp),
            color = colorResource(R.color.label_primary),
            fontSize = 14.sp,
            style = MVDTextStyles.bold(),
        )

        // name-field text-box
        val focusRequester = remember { FocusRequester() }
        // Keyed on Unit, so this runs once per entry into composition; flipping focus afterwards
        // neither requests nor drops focus.
        LaunchedEffect(Unit) {
            if (focus) focusRequester.requestFocus()
        }

        // holds the edited value; until the first edit the passed-in value is shown
        var textState by remember { mutableStateOf<TextFieldValue?>(null) }
        // Before any edit textState is null and the seed is shown, with a null seed shown as empty
        // text. After the first keystroke the stored TextFieldValue wins, so a later change to
        // value from the caller no longer reaches the box. For example, with seed "Ann", the user
        // types "e" to get "Anne"; if the caller then passes "Bob", the box still shows "Anne".
        val textField = textState ?: TextFieldValue(value ?: "")
        // Storing the whole TextFieldValue, not just its text, keeps cursor and selection across
        // recompositions. The callback updates local state first and then the caller. The
        // decoration box gets the same text so Material padding and colours apply, with the
        // focused indicator line made transparent.
        BasicTextField(
            value = textField,
            onValueChange = { updated ->
                textState = updated
                onValueChange(updated.text)
            },
            modifier =
                Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth()
                    .height(44.dp)
                    .border(1.dp, colorResource(R.color.label_tertiary), RoundedCornerShape(16.dp))
                    .focusRequester(focusRequester),
            textStyle = MVDTextStyles.regular().copy(fontSize = 17.sp),
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words),
            singleLine = true,
            cursorBrush = SolidColor(colorResource(R.color.primary_button)),
            decorationBox = { innerTextField ->
                // --content-padding(name-field text-padding)
                TextFieldDefaults.TextFieldDecorationBox(
                    value = textField.text,
                    visualTransformation = VisualTransformation.None,
                    innerTextField = innerTextField,
                    singleLine = true,
                    enabled = true,
                    isError = false,
                    contentPadding =
                        TextFieldDefaults.textFieldWithoutLabelPadding(
                            top = 5.dp,
                            bottom = 5.dp,
                        ),
                    interactionSource = remember { MutableInteractionSource() },
                    colors =
                        TextFieldDefaults.textFieldColors(
                            cursorColor = colorResource(R.color.primary_button),
                            focusedIndicatorColor = Color.Transparent,
                        ),
                )
            },
        )
    }
}

/**
 * Lays out the details form from caller-held state: labels, current values and the valid flag come
 * in, and field edits leave only through onTopNameChange or onBottomNameChange. The caller must
 * therefore feed updated values back in for valid to change.
 */
@Composable
fun RegistrationEnterDetailsScreen(
    header: String?,
    topNameLabel: String,
    firstNameValue: String?,
    onTopNameChange: (String) -> Unit,
    bottomNameLabel: String,
    lastNameValue: String?,
    onBottomNameChange: (String) -> Unit,
    valid: Boolean,
    termsAndPrivacy: String,
    onContinue: () -> Unit,
    onLinkClicked: (tag: String) -> Unit,
    onHelp: () -> Unit,
) {
    // Outer 16 dp padding surrounds the whole form. Children stack top-down in declaration order:
    // header row, first field, second field, then the bottom section.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // welcome-header
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // logo
            Image(
                painter = painterResource(id = R.drawable.ic_avatar_hcp),
                contentDescription = "HCP icon",
                modifier =
                    Modifier.size(50.dp),
            )

            // name
            Column(
                modifier = Modifier.padding(start = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // --initial-label-text
                Text(
                    text = stringResource(R.string.registration_details_header_1),
                    color = colorResource(R.color.label_primary),
                    fontSize = 20.sp,
                    style = MVDTextStyles.semiBold(),
                )

                // --subtitle-text
                if (header != null) {
                    // Shown only when header is non-null; otherwise the column holds just the
                    // fixed first header line.
                    Text(
                        text = header,
                        modifier = Modifier.padding(top = 4.dp),
                        color = colorResource(R.color.label_primary),
                        fontSize = 17.sp,
                        style = MVDTextStyles.regular(),
                    )
                }
            }
        }

        // first-name
        NameField(topNameLabel, focus = true, firstNameValue, onTopNameChange)

        // last-name
        NameField(bottomNameLabel, focus = false, lastNameValue, onBottomNameChange)

        // Arguments are positional, so their order must match SignupBottomSection's parameter
        // list. valid, onContinue, onHelp and onLinkClicked pass straight through unchanged.
        SignupBottomSection(
            true,
            termsAndPrivacy,
            valid,
            onContinue,
            {},
            onHelp,
            onLinkClicked,
        )
    }
}
