/*
 * Builds the Compose screen where a user enters an email to sign up or sign in, with a logo footer
 * at the bottom. RegistrationEmailScreen places LoginInformation above LogoFooter and passes it a
 * content slot that can show a rep card, an HCP card or both under the continue button.
 * LoginInformation keeps the field's edited value itself and reports each new text through
 * onEmailChange. The caller checks that text and passes isEmailValid back in, which turns the
 * continue button on or off. Continue can be triggered by the button or by the keyboard's Go
 * action.
 */
package registration.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velmeria.engage.R
import com.velmeria.engage.framework.core.data.model.HCPCard
import com.velmeria.engage.framework.core.data.model.RepCard

import app.meeting.common.RoleLabels
import app.chat.search.Button
import app.chat.search.hcpCardAvatar
import app.chat.search.repCardAvatar
import app.ui.MVDTextStyles
import app.datetime.ResourceProvider

// ─────────────────────────────────────────────────────────────────────────────
//  Main screen
// ─────────────────────────────────────────────────────────────────────────────

@Composable
fun RegistrationEmailScreen(
    modifier: Modifier = Modifier,
    email: String?,
    isEmailValid: Boolean,
    versionNumber: String,
    repCard: RepCard?,
    hcpCard: HCPCard?,
    onEmailChange: (String) -> Unit,
    onContinue: () -> Unit,
    onHelp: () -> Unit
) {
    // When the caller's modifier gives this column more height than its children need,
    // SpaceBetween keeps the login block at the top and the footer at the bottom.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The trailing lambda is LoginInformation's content slot, so everything below is drawn
        // inside its padded column after the continue button.
        LoginInformation(
            email = email,
            isEmailValid = isEmailValid,
            onEmailChange = onEmailChange,
            onContinue = onContinue
        ) {
            val hasRepCard = repCard != null

            // The heading appears once if either card is present. With both cards it sits above
            // the two, and its 100dp top padding sets the gap below the continue button.
            if (hasRepCard || hcpCard != null) {
                Text(
                    stringResource(R.string.rep_connect_with),
                    color = colorResource(R.color.white_always),
                    fontSize = 14.sp,
                    style = MVDTextStyles.regular(),
                    modifier = Modifier.padding(top = 100.dp)
                )
            }

            // Show Rep Card first if available
            if (repCard != null) {
                // secondaryDetail uses the rep's own title and falls back to
                // RoleLabels.titleForRole only when the title is exactly empty. An empty title
                // gets the role-based label, while a title of a single space is shown as it is,
                // because ifEmpty does not treat blanks as empty.
                RegistrationPersonCard(
                    modifier = Modifier.padding(top = 10.dp),
                    primaryDetail = repCard.resolvedDisplayName(),
                    secondaryDetail = repCard.title.ifEmpty { RoleLabels.titleForRole(repCard.roleCategory) },
                    tertiaryDetail = repCard.groupName
                ) {
                    // The avatar is passed as a trailing lambda to the card, sized at 45dp, with
                    // 16dp of end padding that separates it from the text.
                    repCardAvatar(Modifier.padding(end = 16.dp), repCard, 45.dp)
                }
            }

            // Show HCP Card if available
            if (hcpCard != null) {
                // The HCP card comes after the rep card, so when both exist the rep is listed
                // first. It passes no tertiaryDetail, and its second line is the inviter's title
                // rather than a role fallback.
                RegistrationPersonCard(
                    modifier = Modifier.padding(top = 10.dp),
                    primaryDetail = hcpCard.displayName,
                    secondaryDetail = hcpCard.inviterTitle
                ) {
                    hcpCardAvatar(Modifier.padding(end = 16.dp), hcpCard, 45.dp)
                }
            }
        }

        // The same onHelp callback fills both of LogoFooter's callback parameters, next to the
        // version string.
        LogoFooter(versionNumber, onHelp, onHelp)
    }
}

// ─────────────────────────────────────────────────────────────────────────────
//  Login info
// ─────────────────────────────────────────────────────────────────────────────

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LoginInformation(
    email: String?,
    isEmailValid: Boolean,
    onEmailChange: (String) -> Unit,
    onContinue: () -> Unit,
    content: @Composable () -> Unit
) {
    Column(
        modifier = Modifier.padding(horizontal = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        androidx.compose.foundation.Image(
            painter = painterResource(R.drawable.logo_engage_text_always_white),
            contentDescription = "Engage Logo",
            modifier = Modifier
                .padding(top = 25.dp)
                .size(width = 209.dp, height = 51.dp)
        )
        // Kotlin's uppercase() does not depend on the device locale, so the welcome text is
        // uppercased the same way on every device.
        Text(
            stringResource(R.string.registration_email_welcome).uppercase(),
            modifier = Modifier.padding(top = 10.dp),
            color = colorResource(R.color.white_always),
            fontSize = 14.sp,
            style = MVDTextStyles.semiBold()
        )
        Text(
            stringResource(R.string.sign_up_or_sign_in),
            modifier = Modifier.padding(top = 48.dp),
            color = colorResource(R.color.white_always),
            fontSize = 17.sp,
            style = MVDTextStyles.semiBold()
        )

        val fr = remember { FocusRequester() }
        // Holds the edited value; until the user types, the field starts from the given email
        val emailState = remember { mutableStateOf<TextFieldValue?>(null) }
        val emailValue: TextFieldValue = emailState.value ?: TextFieldValue(email ?: "")

        // onValueChange stores the new value locally before reporting it upward, so the field does
        // not depend on the parent to echo the text back. It can also fire when only the cursor or
        // selection moves, so onEmailChange may receive the same text twice.
        BasicTextField(
            value = emailValue,
            onValueChange = { newValue ->
                emailState.value = newValue
                onEmailChange(newValue.text)
            },
            modifier = Modifier
                .padding(top = 9.dp)
                .fillMaxWidth()
                .height(48.dp)
                .background(
                    colorResource(R.color.white_always),
                    RoundedCornerShape(25.dp)
                )
                .focusRequester(fr),
            textStyle = MVDTextStyles.regular().copy(
                textAlign = TextAlign.Center,
                fontSize = 17.sp,
                color = colorResource(R.color.black_always)
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Go
            ),
            keyboardActions = KeyboardActions(
                onGo = {
                    onContinue()
                }
            ),
            singleLine = true,
            cursorBrush = SolidColor(colorResource(R.color.primary_button)),
            decorationBox = { innerTextField ->
                TextFieldDefaults.TextFieldDecorationBox(
                    value = emailValue.text,
                    innerTextField = innerTextField,
                    singleLine = true,
                    enabled = true,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = remember { MutableInteractionSource() },
                    placeholder = EmailEnterLabel,
                    colors = TextFieldDefaults.textFieldColors(
                        cursorColor = colorResource(R.color.primary_button),
                        focusedIndicatorColor = Color.Transparent,
                    ),
                    contentPadding = TextFieldDefaults.textFieldWithoutLabelPadding(
                        top = 5.dp, bottom = 5.dp
                    )
                )
            }
        )

        // The button's enabled state comes only from isEmailValid, so whether continue is allowed
        // is decided by the caller's check, not inside this function.
        Button(
            modifier = Modifier
                .padding(top = 11.dp)
                .fillMaxWidth()
                .height(48.dp),
            onClick = onContinue,
            text = ResourceProvider.getString(R.string.registration_continue),
            enabled = isEmailValid,
        )

        // The content slot is called last, so whatever the caller supplies appears below the
        // button in the same centered, 20dp-padded column.
        content()
    }
}


/**
 * Placeholder shown in the empty email field.
 */
private val EmailEnterLabel: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.enter_email),
        color = Color.Black,
    )
}
