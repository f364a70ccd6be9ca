/*
 * Composable building blocks for an account sign-up screen: a header bar, an avatar title, labeled
 * text inputs, a bottom action area and a banner with three feature bullets. No state is shared
 * between them. Each input keeps its own remembered TextFieldValue and passes only the new text to
 * a callback, so the caller owns the form data and decides what continueEnabled should be. Clicks
 * on back, continue, sign-in, help and links all go out through lambdas supplied by the caller.
 * The preview functions at the end render the header, banner and bottom section with fixed
 * arguments inside PreviewTheme.
 */
package registration.ui

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.material.TextField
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
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme

import app.datetime.conditional
import app.datetime.conditionalElse
import app.chat.search.HtmlText
import app.ui.MVDTextStyles

/**
 * Shows a fixed avatar next to a two-line block: a header string resource at 20sp semi-bold above
 * the email passed in at 17sp regular. The email is drawn exactly as given, so an empty string
 * leaves a blank second line.
 */
@Composable
fun CreateAccountTitle(email: String) {
    Row(
        modifier = Modifier.padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // User avatar icon
        Image(
            painter = painterResource(id = com.velmeria.engage.R.drawable.ic_avatar_hcp),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 16.dp)
                .size(50.dp)
        )
        // Text section
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(com.velmeria.engage.R.string.registration_details_header_1),
                color = colorResource(com.velmeria.engage.R.color.label_primary),
                fontSize = 20.sp,
                style = MVDTextStyles.semiBold()
            )
            Text(
                text = email,
                color = colorResource(com.velmeria.engage.R.color.label_primary),
                fontSize = 17.sp,
                style = MVDTextStyles.regular()
            )
        }
    }
}

/**
 * A top bar whose whole look depends on isDarkMode, which picks the logo drawable, the back-arrow
 * tint and the row background. The only interaction is onBack, fired from the arrow.
 */
@Composable
fun SignUpHeader(
    isDarkMode: Boolean,
    onBack: () -> Unit
) {
    // Light mode uses the always-white logo because the row behind it is the colored gradient.
    // Dark mode uses the plain text logo on background_primary.
    val logoRes = if (!isDarkMode) {
        com.velmeria.engage.R.drawable.logo_engage_text_always_white
    } else {
        com.velmeria.engage.R.drawable.logo_engage_text
    }
    // SrcIn draws the tint color only where the arrow image has alpha. The icon's shape stays and
    // only its color changes: label_primary on the dark background, white_always on the gradient.
    val backArrowTint =
        if (isDarkMode) {
            ColorFilter.tint(
                colorResource(id = com.velmeria.engage.R.color.label_primary),
                blendMode = androidx.compose.ui.graphics.BlendMode.SrcIn
            )
        } else {
            ColorFilter.tint(
                colorResource(id = com.velmeria.engage.R.color.white_always),
                blendMode = androidx.compose.ui.graphics.BlendMode.SrcIn
            )
        }
    // The background modifier comes before fillMaxWidth and padding, so the fill or gradient also
    // covers the 8dp and 19dp padding. The two lambdas are handed to conditionalElse together with
    // isDarkMode.
    Row(
        modifier = Modifier
            .conditionalElse(
                isDarkMode,
                { background(colorResource(id = com.velmeria.engage.R.color.background_primary)) },
                {
                    // The gradient runs left to right, from color_primary at fraction 0.0 to
                    // color_primary_dark at 1.0, across the full row width.
                    background(
                        brush = Brush.horizontalGradient(
                            0.0f to colorResource(com.velmeria.engage.R.color.color_primary),
                            1.0f to colorResource(com.velmeria.engage.R.color.color_primary_dark),
                        ),
                    )
                }
            )
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 19.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // clickable is chained after size, so the touch target is exactly the 24dp icon box and no
        // larger.
        Image(
            painter = painterResource(id = com.velmeria.engage.R.drawable.ic_back),
            contentDescription = stringResource(id = com.velmeria.engage.R.string.back),
            modifier = Modifier
                .size(24.dp)
                .clickable(onClick = onBack),
            alignment = Alignment.CenterStart,
            colorFilter = backArrowTint
        )
        // Only the height is fixed at 32dp; the width follows from the painter's intrinsic size.
        // The logo takes the middle slot of the SpaceBetween row.
        Image(
            painter = painterResource(id = logoRes),
            contentDescription = stringResource(id = com.velmeria.engage.R.string.app_name),
            modifier = Modifier.height(32.dp),
            alignment = Alignment.Center
        )
        // Empty box for centering
        Box(
            modifier = Modifier.size(24.dp),
            contentAlignment = androidx.compose.ui.Alignment.TopStart
        ) {}
    }
}

/**
 * Emits the label Text and the TextField as siblings, so the caller's layout decides how they
 * stack. The modifier argument reaches only the TextField, which is why a focus requester passed
 * in attaches to the input and not the label.
 */
@Composable
fun SignupLabelAndTextField(
    modifier: Modifier,
    label: String,
    value: String?,
    onValueChange: (String) -> Unit,
    keyboardCapitalization: KeyboardCapitalization = KeyboardCapitalization.None
) {
    Text(
        text = label,
        modifier = Modifier.padding(horizontal = 16.dp),
        color = colorResource(id = com.velmeria.engage.R.color.label_primary),
        fontSize = 14.sp,
        style = MVDTextStyles.bold()
    )
    // remember has no keys, so value is read only on the first composition. Later changes to value
    // from the caller do not reset what the field shows; after that, only typing updates it.
    var textFieldValue by remember {
        mutableStateOf(
            TextFieldValue(
                text = value ?: "",
                selection = if (value.isNullOrEmpty()) {
                    TextRange.Zero
                } else {
                    // isNullOrEmpty smart-casts value to non-null in this branch. The cursor is
                    // placed after the last character, so "Ann" gives TextRange(3, 3), while null
                    // or "" falls to TextRange.Zero with empty text.
                    TextRange(value.length, value.length)
                }
            )
        )
    }
    // Local state is updated before the callback so the cursor and selection survive
    // recomposition. Only the plain text leaves this function. ImeAction.Next shows a next action
    // on the keyboard instead of done.
    TextField(
        value = textFieldValue,
        onValueChange = {
            textFieldValue = it
            onValueChange(it.text)
        },

        modifier = modifier
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp)
            .fillMaxWidth(),
        textStyle = TextStyle(
            color = colorResource(id = com.velmeria.engage.R.color.label_primary),
            fontSize = 17.sp,
            fontFamily = FontFamily(Font(com.velmeria.engage.R.font.inter_medium))
        ),

        keyboardOptions = KeyboardOptions(
            capitalization = keyboardCapitalization,
            imeAction = ImeAction.Next,
        ),
        colors = TextFieldDefaults.textFieldColors(
            backgroundColor = colorResource(id = com.velmeria.engage.R.color.background_primary),
            cursorColor = colorResource(id = com.velmeria.engage.R.color.primary_button),
            focusedIndicatorColor = colorResource(id = com.velmeria.engage.R.color.primary_button),
            unfocusedIndicatorColor = colorResource(id = com.velmeria.engage.R.color.gray_02)
        )
    )
}

/**
 * Wraps the shared field with a focus requester and sentence capitalization. Unless
 * disableAutoFocus is true, it asks for focus once when it first appears.
 */
@Composable
fun TopNameField(
    disableAutoFocus: Boolean,
    topNameLabel: String,
    firstName: String?,
    onTopNameChange: (String) -> Unit
) {
    val firstNameFocusRequester = remember { FocusRequester() }
    // Effects run after composition, so focusRequester is already attached when requestFocus runs.
    // The Unit key means the effect never runs again, and a later change to disableAutoFocus has
    // no effect.
    LaunchedEffect(Unit) {
        if (!disableAutoFocus) {
            firstNameFocusRequester.requestFocus()
        }
    }
    SignupLabelAndTextField(
        modifier = Modifier.focusRequester(firstNameFocusRequester),
        label = topNameLabel,
        value = firstName,
        onValueChange = onTopNameChange,
        keyboardCapitalization = KeyboardCapitalization.Sentences
    )
}

/**
 * Same as the top name field but without a focus requester, so it only gets focus when the user
 * taps it or moves to it with the keyboard's next action.
 */
@Composable
fun BottomNameField(
    bottomNameLabel: String,
    lastName: String?,
    onBottomNameChange: (String) -> Unit,
) {
    SignupLabelAndTextField(
        modifier = Modifier,
        label = bottomNameLabel,
        value = lastName,
        onValueChange = onBottomNameChange,
        keyboardCapitalization = KeyboardCapitalization.Sentences
    )
}

/**
 * The label comes from a string resource. Capitalization None keeps the keyboard from capitalizing
 * the first letter. No keyboard type is set, so the default text keyboard is used.
 */
@Composable
fun EmailField(
    email: String?,
    onEmailValChange: (String) -> Unit
) {
    SignupLabelAndTextField(
        modifier = Modifier,
        label = stringResource(id = com.velmeria.engage.R.string.zm_hint_email),
        value = email,
        onValueChange = onEmailValChange,
        keyboardCapitalization = KeyboardCapitalization.None
    )
}

/**
 * Stacks the terms text, a Continue button and the help link, adding the sign-in prompt only when
 * isSchedulingUser is false. continueEnabled only enables or disables the button; validation
 * belongs to the caller.
 */
@Composable
fun SignupBottomSection(
    isSchedulingUser: Boolean,
    termsAndPrivacy: String,
    continueEnabled: Boolean,
    onContinue: () -> Unit,
    onSignIn: () -> Unit,
    onNeedHelp: () -> Unit,
    onLinkClicked: (String) -> Unit
) {
    // Scheduling users get no horizontal padding on the column, so the full-width button reaches
    // the screen edges. Everyone else is inset 16dp on each side.
    Column(
        modifier = Modifier
            .padding(vertical = 16.dp)
            .conditional(!isSchedulingUser) { padding(horizontal = 16.dp) },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // termsAndPrivacy is passed to HtmlText as markup, and link URLs are forwarded to
        // onLinkClicked. The font drops from 17sp to 14sp for scheduling users.
        HtmlText(
            text = termsAndPrivacy,
            modifier = Modifier.padding(horizontal = 16.dp),
            onUrlClick = onLinkClicked,
            fontSize = if (isSchedulingUser) 14.sp else 17.sp,
            textAlign = TextAlign.Center,
            useAlternateColors = false,
            linksClickable = true,
            linkColor = com.velmeria.engage.R.color.primary_button,
            textColor = com.velmeria.engage.R.color.label_secondary
        )
        // When continueEnabled is false the background switches to label_tertiary and onContinue
        // is not called. The 25dp corner radius is more than half of the 48dp height, giving fully
        // rounded ends.
        Button(
            onClick = onContinue,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 24.dp)
                .height(48.dp),
            enabled = continueEnabled,
            shape = RoundedCornerShape(25.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(id = com.velmeria.engage.R.color.primary_button),
                contentColor = colorResource(id = com.velmeria.engage.R.color.white_always),
                disabledBackgroundColor = colorResource(id = com.velmeria.engage.R.color.label_tertiary)
            )
        ) {
            // LocalContentColor inside a Button holds the content color from ButtonDefaults:
            // white_always when enabled and the default disabled content color otherwise. The
            // label text is a literal, not a string resource.
            Text(text = "Continue", color = LocalContentColor.current)
        }
        if (!isSchedulingUser) {
            Text(
                text = stringResource(id = com.velmeria.engage.R.string.already_have_an_accont),
                color = colorResource(id = com.velmeria.engage.R.color.label_secondary),
                fontSize = 17.sp,
                style = MVDTextStyles.regular()
            )
            // A single SpanStyle covers the whole sign-in string, so it looks like a link in
            // primary_button color. The onClick below ignores the offset it receives.
            val signInText = androidx.compose.ui.text.AnnotatedString(
                stringResource(id = com.velmeria.engage.R.string.common_signin_button_text),
                androidx.compose.ui.text.SpanStyle(
                    color = colorResource(id = com.velmeria.engage.R.color.primary_button),
                    fontSize = 17.sp,
                    fontWeight = androidx.compose.ui.text.font.FontWeight.Normal
                )
            )
            ClickableText(
                text = signInText,
                onClick = { onSignIn() }
            )
        }
        val needHelpText = androidx.compose.ui.text.AnnotatedString(
            stringResource(id = com.velmeria.engage.R.string.need_help),
            androidx.compose.ui.text.SpanStyle(
                color = colorResource(id = com.velmeria.engage.R.color.primary_button),
                fontSize = 14.sp,
                fontWeight = androidx.compose.ui.text.font.FontWeight.Normal
            )
        )
        // The 16dp vertical padding is applied only for non-scheduling users, which separates the
        // link from the sign-in text above it.
        ClickableText(
            text = needHelpText,
            modifier = Modifier
                .conditional(!isSchedulingUser) { padding(vertical = 16.dp) },
            onClick = { onNeedHelp() }
        )
    }
}

/**
 * A yellow full-width strip shows the HTML passed in as source, followed by three icon-and-text
 * rows using fixed string resources. Only the banner text changes with the argument.
 */
@Composable
fun YellowBannerAndBullets(
    source: String,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Padding comes after background, so the yellow fill covers the 16dp and 8dp insets around
        // the text.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(id = com.velmeria.engage.R.color.sunshine_yellow))
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            HtmlText(
                text = source,
                useAlternateColors = false,
                style = MVDTextStyles.semiBold(),
                textColor = com.velmeria.engage.R.color.black
            )
        }
        // Vertical spacing across the three rows comes from their padding: 16dp above the first
        // row, 8dp above and below the second, and 8dp below the last row's text.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(id = com.velmeria.engage.R.drawable.ic_home_bottomnav_meetings),
                contentDescription = null,
                colorFilter = ColorFilter.tint(colorResource(id = com.velmeria.engage.R.color.velmeria_orange), blendMode = androidx.compose.ui.graphics.BlendMode.SrcIn)
            )
            Text(
                text = stringResource(id = com.velmeria.engage.R.string.join_meetings_faster),
                color = colorResource(id = com.velmeria.engage.R.color.label_primary),
                fontSize = 17.sp,
                style = MVDTextStyles.regular()
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(id = com.velmeria.engage.R.drawable.ic_callout_contacts),
                contentDescription = null,
                colorFilter = ColorFilter.tint(
                    colorResource(id = com.velmeria.engage.R.color.velmeria_orange),
                    blendMode = androidx.compose.ui.graphics.BlendMode.SrcIn
                )
            )
            Text(
                text = stringResource(id = com.velmeria.engage.R.string.save_pharma_contacts),
                color = colorResource(id = com.velmeria.engage.R.color.label_primary),
                fontSize = 17.sp,
                style = MVDTextStyles.regular()
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // All three icons get the same SrcIn tint from one color resource, so every bullet
            // icon shows one color whatever its drawable's own colors.
            Image(
                painter = painterResource(id = com.velmeria.engage.R.drawable.ic_home_bottomnav_chat),
                contentDescription = null,
                colorFilter = ColorFilter.tint(colorResource(id = com.velmeria.engage.R.color.velmeria_orange), blendMode = androidx.compose.ui.graphics.BlendMode.SrcIn)
            )
            Text(
                text = stringResource(id = com.velmeria.engage.R.string.reach_out_between_meetings),
                modifier = Modifier.padding(bottom = 8.dp),
                color = colorResource(id = com.velmeria.engage.R.color.label_primary),
                fontSize = 17.sp,
                style = MVDTextStyles.regular()
            )
        }
    }
}

/**
 * The three banner previews differ only in the HTML string; each one uses bold tags to check how
 * HtmlText renders mixed weights.
 */
@Composable
@Preview(name = "yellow banner", showBackground = true)
fun YellowBannerMeetingPostMeetingUserPreview() {
    PreviewTheme {
        YellowBannerAndBullets(source = "<b>Your meeting has ended.</b> Finish signing up to stay in touch.")
    }
}

@Composable
@Preview(name = "yellow banner", showBackground = true)
fun YellowBannerPostMeetingNoUserPreview() {
    PreviewTheme {
        YellowBannerAndBullets(source = "<b>Thanks for joining.</b> Create an account to get more out of your meetings.")
    }
}

@Composable
@Preview(name = "yellow banner", showBackground = true)
fun YellowBannerSchedulingPostMeetingSchedulingPreview() {
    PreviewTheme {
        YellowBannerAndBullets(source = "<b>Your meeting is scheduled.</b> Create an account to manage it.")
    }
}

/**
 * Renders the header's isDarkMode = false branch, the gradient with the white logo, while the
 * night uiMode makes colorResource resolve night color values.
 */
@Composable
@Preview(name = "dark mode header", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
fun DefaultBlueHeaderPreview() {
    PreviewTheme {
        SignUpHeader(isDarkMode = false, onBack = {})
    }
}

/**
 * Renders the isDarkMode = true branch with night resources: background_primary with the plain
 * logo and a label_primary arrow.
 */
@Composable
@Preview(name = "black background header", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
fun HeaderFromPublicDbcPreviewDark() {
    PreviewTheme {
        SignUpHeader(isDarkMode = true, onBack = {})
    }
}

/**
 * Same isDarkMode = true branch but without the night uiMode, so only the resource colors differ
 * from the preview above.
 */
@Composable
@Preview(name = "white background header", showBackground = true)
fun HeaderFromPublicDbcPreviewLight() {
    PreviewTheme {
        SignUpHeader(isDarkMode = true, onBack = {})
    }
}

/**
 * Enabled-button state, non-scheduling layout. The link callback is a no-op, so links in the
 * sample text do nothing in the preview.
 */
@Composable
@Preview(name = "bottom section blue button", showBackground = true)
fun BottomSectionCanContinuePreview() {
    PreviewTheme {
        SignupBottomSection(
            isSchedulingUser = false,
            termsAndPrivacy = termsAndPrivacyText,
            continueEnabled = true,
            onContinue = {},
            onSignIn = {},
            onNeedHelp = {},
            onLinkClicked = {}
        )
    }
}

/**
 * Disabled-button state under night uiMode, showing the label_tertiary background.
 */
@Composable
@Preview(name = "dark mode bottom section grey button", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
fun BottomSectionCanNotContinuePreview() {
    PreviewTheme {
        SignupBottomSection(
            isSchedulingUser = false,
            termsAndPrivacy = termsAndPrivacyText,
            continueEnabled = false,
            onContinue = {},
            onSignIn = {},
            onNeedHelp = {},
            onLinkClicked = {}
        )
    }
}

/**
 * Preview-only markup with two anchor tags whose href values are empty, enough to check link
 * styling in HtmlText.
 */
private const val termsAndPrivacyText = "By signing up for Brightline Connect, you agree to our <a href=''>terms of use</a> and acknowledge our <a href=''>privacy statement</a>."
