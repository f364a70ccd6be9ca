/*
 * Draws an email verification screen that holds almost no state of its own: the caller passes the
 * address, the current code, error and resend flags and a message, and each user action goes back
 * out through a callback. A LazyColumn lays out a title, a row with an image, the address and an
 * open-mail button, a prompt item from VerifyScreenComposables, and one item holding the code
 * field, the verify button, the resend area and the help link. The code field keeps its own edit
 * value, but every edit's text goes out through onCodeEntryChange, so the caller owns the code
 * that enables verify. A FocusRequester remembered at the top is attached to the field, and an
 * effect in the field's item uses it to focus the field.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package registration.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.datetime.conditional
import app.ui.MVDTextStyles

import com.velmeria.engage.R

/**
 * Null and empty code act the same: the field starts blank and verify stays disabled. isSmall only
 * changes padding, the field and button heights and the help link's font size.
 */
@Composable
fun VerifyScreen(
        email: String,
        code: String?,
        hasInvalidCode: Boolean,
        resendHasMessage: Boolean,
        isSmall: Boolean = false,
        message: String?,
        onCodeEntryChange: (String) -> Unit,
        onOpenEmailApp: () -> Unit,
        onVerify: () -> Unit,
        onResendCode: () -> Unit,
        onNeedHelp: () -> Unit
) {
    // Remembered at screen level so the same requester survives recomposition and list item
    // recycling; the field item attaches it through its modifier chain, and the effect in that
    // item requests focus.
    val focusRequester = remember { FocusRequester() }

    // This horizontal padding, 24dp when small and 32dp otherwise, frames every item, because all
    // content sits inside this one list.
    LazyColumn(
            modifier = Modifier.padding(horizontal = if (isSmall) 24.dp else 32.dp)
    ) {
        // Title item; its top gap shrinks from 32dp to 16dp on small layouts, while the text size
        // stays at 20sp in both.
        item { Text(
                modifier = Modifier.padding(top = if (isSmall) 16.dp else 32.dp),
                text = stringResource(id = R.string.verify_your_email),
                color = colorResource(id = R.color.label_primary),
                style = MVDTextStyles.semiBold(),
                fontSize = 20.sp
        ) }
        // The image takes a fixed 50dp plus a 16dp gap on the left, and the column of texts and
        // the button fills the rest of the row, aligned to the top.
        item {
            Row(
                    modifier = Modifier.padding(top = 18.dp, bottom = if (isSmall) 24.dp else 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
            ) {
                // A null contentDescription marks the image as decorative, so accessibility
                // services skip it and read only the texts beside it.
                Image(
                        painter = painterResource(id = R.drawable.ic_verify_email_notification),
                        contentDescription = null,
                        modifier = Modifier
                                .padding(end = 16.dp)
                                .size(50.dp),
                )
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                            text = stringResource(id = R.string.verification_email_sent_to),
                            color = colorResource(id = R.color.label_primary),
                            style = MVDTextStyles.regular(),
                            fontSize = 17.sp
                    )
                    Text(
                            text = email,
                            color = colorResource(id = R.color.label_primary),
                            style = MVDTextStyles.bold(),
                            fontSize = 17.sp
                    )
                    // Outlined look: the fill matches the screen background, the border and text
                    // use the primary button color, and elevation is zero for the default, pressed
                    // and disabled states, so the button never shows a shadow.
                    Button(
                            modifier = Modifier.conditional(isSmall) { padding(top = 2.dp) },
                            onClick = onOpenEmailApp,
                            colors = ButtonDefaults.buttonColors(
                                    backgroundColor = colorResource(id = R.color.background_primary),
                                    contentColor = colorResource(id = R.color.primary_button),
                            ),
                            shape = RoundedCornerShape(25.dp),
                            border = BorderStroke(1.dp, colorResource(id = R.color.primary_button)),
                            elevation = ButtonDefaults.elevation(0.0.dp,0.dp,0.dp),
                            contentPadding = PaddingValues(16.dp, 5.dp)
                    ) {
                        // The button's label comes from VerifyScreenComposables, which is called
                        // with this button's RowScope as receiver.
                        VerifyScreenComposables.openEmailAppLambda(this)
                    }
                }
            }
        }

        // Prompt item between the email row and the code field, also from VerifyScreenComposables,
        // which is handed the item scope.
        item { VerifyScreenComposables.enterCodeLambda(this) }
        // Field, button and links share one item, so they scroll as one block, and the focus
        // effect below runs when this block enters composition.
        item {
            // Stays null until the user edits, so the field follows the incoming code until then
            var codeFieldValue by remember { mutableStateOf<TextFieldValue?>(null) }
            // Requested from the field's own item: the list composes an item only when it lays it
            // out within view, so this runs once the field and its requester are attached. The
            // constant key means it runs when the item enters composition, not on recomposition.
            // The keyboard then opens on the code field without a tap.
            LaunchedEffect(true) { focusRequester.requestFocus() }
            // Centers each child across the full width; the field and the verify button fill that
            // width themselves.
            Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Until the first edit the field shows code, or blank when it is null. After that
                // it shows its stored value, with cursor and selection, so a later change to code
                // from the caller does not replace the field's text. The number keyboard is only a
                // hint: the text is not filtered, and each change is passed on whole.
                // hasInvalidCode switches the border to red and the background to a translucent
                // red together.
                BasicTextField(
                        modifier = Modifier
                                .padding(bottom = 16.dp)
                                .fillMaxWidth()
                                .conditional(isSmall) { height(64.dp) }
                                .border(
                                        1.dp,
                                        color = if (hasInvalidCode) colorResource(id = R.color.red_button) else colorResource(
                                                id = R.color.primary_button
                                        ),
                                        shape = RoundedCornerShape(15.dp)
                                )
                                .background(
                                        if (hasInvalidCode) colorResource(id = R.color.zm_v1_red_300_alpha8) else colorResource(
                                                id = R.color.background_primary
                                        )
                                )
                                .focusRequester(focusRequester),
                        value = codeFieldValue ?: TextFieldValue(code ?: ""),
                        onValueChange = {
                            codeFieldValue = it
                            onCodeEntryChange(it.text)
                        },
                        textStyle = MVDTextStyles.regular().copy(fontSize = 40.sp, textAlign = TextAlign.Center),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        // Cursor is only painted in the middle band of the line height
                        cursorBrush = Brush.verticalGradient(
                                0.0f to Color.Transparent,
                                0.15f to Color.Transparent,
                                0.15f to colorResource(id = R.color.primary_button),
                                0.85f to colorResource(id = R.color.primary_button),
                                0.85f to Color.Transparent,
                                1.0f to Color.Transparent
                        ),
                        decorationBox = { innerTextField ->
                            TextFieldDefaults.TextFieldDecorationBox(
                                    value = code ?: "",
                                    innerTextField = innerTextField,
                                    singleLine = true,
                                    enabled = true,
                                    interactionSource = remember { MutableInteractionSource() },
                                    contentPadding = TextFieldDefaults.textFieldWithoutLabelPadding(
                                            top = 5.dp,
                                            bottom = 5.dp
                                    ),
                                    visualTransformation = VisualTransformation.None,
                                    isError = false,
                                    colors = TextFieldDefaults.textFieldColors(
                                            focusedIndicatorColor = Color.Transparent,
                                            cursorColor = colorResource(id = R.color.primary_button)
                                    )
                            )
                        }
                )
                // Enabled whenever code has any characters: "1" enables it just as a full code
                // does, since no length is checked, and null or "" disable it and show the
                // tertiary fill. onVerify gets no argument, so the caller acts on the code it
                // already holds.
                Button(
                        modifier = Modifier.fillMaxWidth().conditional(isSmall) { height(48.dp) },
                        onClick = onVerify,
                        enabled = !code.isNullOrEmpty(),
                        colors = ButtonDefaults.buttonColors(
                                backgroundColor = colorResource(id = R.color.primary_button),
                                contentColor = colorResource(id = R.color.white_always),
                                disabledBackgroundColor = colorResource(id = R.color.label_tertiary)
                        ),
                        shape = RoundedCornerShape(25.dp),
                        elevation = ButtonDefaults.elevation(0.0.dp,0.dp,0.dp),
                        contentPadding = PaddingValues(16.dp, 12.dp)
                ) {
                    // Label supplied by VerifyScreenComposables, given this button's RowScope.
                    VerifyScreenComposables.verifyLambda(this)
                }

                // Always shown, whichever branch below is taken.
                Text(
                        modifier = Modifier.padding(top = 16.dp),
                        text = stringResource(id = R.string.have_not_received_an_email),
                        fontSize = 17.sp,
                        color = colorResource(id = R.color.label_secondary),
                        style = MVDTextStyles.regular()
                )
                // The caller's message replaces the resend link only when both conditions hold:
                // with resendHasMessage true but message null or "", the link is shown again, so
                // the user is never left with neither.
                if (resendHasMessage && !message.isNullOrEmpty()) {
                    Text(
                            modifier = Modifier.conditional(isSmall) { padding(top = 4.dp) },
                            text = message,
                            fontSize = 17.sp,
                            color = colorResource(id = R.color.label_secondary),
                            textAlign = TextAlign.Center,
                            style = MVDTextStyles.bold()
                    )
                } else {
                    // The whole string is one tappable span; the tap offset ClickableText reports
                    // is ignored, and any tap calls onResendCode.
                    ClickableText(
                            modifier = Modifier.conditional(isSmall) { padding(top = 4.dp) },
                            text = AnnotatedString(
                                    text = stringResource(id = R.string.resend_code),
                                    spanStyle = SpanStyle(
                                            color = colorResource(id = R.color.primary_button),
                                            fontSize = 17.sp,
                                            fontWeight = FontWeight.Normal
                                    )
                            ),
                            onClick = { onResendCode() }

                    )
                }
                // Last element in the list; the 48dp bottom padding keeps it clear of the screen
                // edge when scrolled to the end, and on small layouts it gets a larger top gap
                // (40dp against 32dp) but a smaller font (14sp against 17sp).
                ClickableText(
                        modifier = Modifier.padding(
                                top = if (isSmall) 40.dp else 32.dp,
                                bottom = 48.dp
                        ),
                        text = AnnotatedString(
                                text = stringResource(id = R.string.need_help),
                                spanStyle = SpanStyle(
                                        color = colorResource(id = R.color.primary_button),
                                        fontSize = if (isSmall) 14.sp else 17.sp,
                                        fontWeight = FontWeight.Normal
                                )
                        ),
                        onClick = { onNeedHelp() }
                )
            }
        }
    }

}
