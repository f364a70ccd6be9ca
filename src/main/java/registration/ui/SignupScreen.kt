/*
 * Builds a sign-up form as one lazily scrolled column whose rows change across three modes: plain
 * signup, invite flow (isInviteFlow) and create-account (showCreateAccount). signUpForm passes all
 * values and callbacks to addSignupItems, which adds a sticky header and then rows in a fixed
 * order; each row is a small item composable that forwards to a shared field or section
 * composable. No state is held here: each field value comes in as a parameter and each edit goes
 * out through its callback, so the caller must pass the new value back in for the field to change.
 * The previews at the end render each mode in light and dark themes.
 */
package registration.ui

import android.content.res.Configuration
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ui.MVDTextStyles

import com.velmeria.engage.R
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme

/**
 * Sample text with HTML-style links, used only by the previews as the terms-and-privacy argument.
 */
private const val termsAndPrivacyText =
    "By signing up for Velmeria Engage, you agree to our <a href=''>terms of use</a> and acknowledge our <a href=''>privacy statement</a>."

/**
 * Adds entries in display order: header, optional banner, subtitle, top name, bottom name,
 * optional EmailField row, bottom section. That gives 7 entries in plain signup with a label, 6 in
 * invite flow, and 5 in create-account mode, where the banner and EmailField rows are both
 * dropped. The opt-in is needed for stickyHeader.
 */
@OptIn(ExperimentalFoundationApi::class)
private fun LazyListScope.addSignupItems(
    signupNowLabel: String?, showCreateAccount: Boolean, isInviteFlow: Boolean, onBack: () -> Unit,
    connectName: String?, email: String?, topNameLabel: String, topName: String?,
    onTopNameChange: (String) -> Unit,
    bottomNameLabel: String, bottomName: String?,
    onBottomNameChange: (String) -> Unit, onEmailChange: (String) -> Unit,
    termsAndPrivacy: String,
    onContinue: () -> Unit, onTertiary: () -> Unit, onSecondary: () -> Unit,
    onLinkClicked: (String) -> Unit
) {
    // The header stays pinned at the top while the rows below it scroll.
    stickyHeader {
        signUpHeader(isInviteFlow, onBack)
    }
    // This is the same condition as the second branch in nameSubtitleItem, so the banner and the
    // signup_now subtitle always appear together.
    if (signupNowLabel != null && !showCreateAccount && !isInviteFlow) {
        item { headerTextItem(signupNowLabel) }
    }
    // Always added, even when nameSubtitleItem ends up drawing nothing.
    item {
        nameSubtitleItem(isInviteFlow, connectName, signupNowLabel, showCreateAccount, email)
    }
    item {
        nameFieldsItem(
            showCreateAccount = showCreateAccount, isInviteFlow = isInviteFlow,
            topNameLabel = topNameLabel, topName = topName, onTopNameChange = onTopNameChange
        )
    }
    item {
        emailInputItem(
            label = bottomNameLabel, bottomName = bottomName,
            onNameChange = onBottomNameChange
        )
    }
    // In create-account mode the email is not editable here; nameSubtitleItem shows it in
    // CreateAccountTitle instead, but only when it is not blank.
    if (!showCreateAccount) {
        item { termsItem(email = email, onEmailChange = onEmailChange) }
    }
    item {
        continueButtonItem(
            showCreateAccount = showCreateAccount, termsAndPrivacy = termsAndPrivacy,
            onContinue = onContinue, onTertiary = onTertiary, onSecondary = onSecondary,
            onLinkClicked = onLinkClicked
        )
    }
}

/**
 * The invite flow is the only mode that draws the header with isDarkMode set.
 */
@Composable
private fun LazyItemScope.signUpHeader(isInviteFlow: Boolean, onBack: () -> Unit) {
    SignUpHeader(isDarkMode = isInviteFlow, onBack = onBack)
}

@Composable
private fun LazyItemScope.headerTextItem(text: String) {
    YellowBannerAndBullets(source = text)
}

@Composable
private fun LazyItemScope.nameSubtitleItem(
    isInviteFlow: Boolean, connectName: String?, signupNowLabel: String?,
    showCreateAccount: Boolean, email: String?
) {
    // The label's own text goes to the banner; the subtitle uses fixed resources. For example,
    // isInviteFlow true with connectName null gives null, so no subtitle is drawn.
    val nameSubtitle = when {
        isInviteFlow && connectName != null ->
            stringResource(id = R.string.sign_up_to_connect_with, connectName)
        (signupNowLabel != null && !showCreateAccount && !isInviteFlow) -> stringResource(id = R.string.signup_now)
        else -> null
    }
    when {
        // The create-account title takes priority. If the email is null or blank in that mode, the
        // subtitle only has text when isInviteFlow and connectName are also set; otherwise the row
        // is empty.
        showCreateAccount && !email.isNullOrBlank() -> {
            CreateAccountTitle(email)
        }
        !nameSubtitle.isNullOrBlank() -> {
            Text(
                text = nameSubtitle, modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
                color = colorResource(id = R.color.label_primary), fontSize = 20.sp,
                style = MVDTextStyles.semiBold()
            )
        }
    }
}

@Composable
private fun LazyItemScope.nameFieldsItem(
    showCreateAccount: Boolean,
    isInviteFlow: Boolean,
    topNameLabel: String,
    topName: String?,
    onTopNameChange: (String) -> Unit
) {
    // This is true only in plain signup. The top field is still drawn in every mode; only its auto
    // focus changes. For example, isInviteFlow true gives disableAutoFocus true.
    val showTopField = !showCreateAccount && !isInviteFlow
    TopNameField(
        disableAutoFocus = !showTopField, topNameLabel = topNameLabel, firstName = topName,
        onTopNameChange = onTopNameChange
    )
}

@Composable
private fun LazyItemScope.emailInputItem(
    label: String,
    bottomName: String?,
    onNameChange: (String) -> Unit
) {
    // Passes the label, value and callback to BottomNameField by position, so their order must
    // match that function's parameters.
    BottomNameField(label, bottomName, onNameChange)
}

@Composable
private fun LazyItemScope.termsItem(email: String?, onEmailChange: (String) -> Unit) {
    // Shows the editable email and sends each change to onEmailChange.
    EmailField(email, onEmailChange)
}

@Composable
private fun LazyItemScope.continueButtonItem(
    showCreateAccount: Boolean, termsAndPrivacy: String, onContinue: () -> Unit,
    onTertiary: () -> Unit, onSecondary: () -> Unit, onLinkClicked: (String) -> Unit
) {
    // showCreateAccount is passed as isSchedulingUser, and continueEnabled is fixed at true
    // whatever the field values are. onTertiary is wired to onSignIn and onSecondary to
    // onNeedHelp.
    SignupBottomSection(
        isSchedulingUser = showCreateAccount, termsAndPrivacy = termsAndPrivacy,
        continueEnabled = true, onContinue = onContinue, onSignIn = onTertiary, onNeedHelp = onSecondary,
        onLinkClicked = onLinkClicked
    )
}

/**
 * Public entry point that fills the available space. onSecondary and onTertiary default to no-ops,
 * so callers without sign-in or help actions can leave them out.
 */
@Composable
fun signUpForm(
    topName: String?,
    bottomName: String?,
    email: String?,
    topNameLabel: String,
    bottomNameLabel: String,
    isInviteFlow: Boolean,
    showCreateAccount: Boolean,
    connectName: String?,
    signupNowLabel: String?,
    termsAndPrivacy: String,
    onTopNameChange: (String) -> Unit,
    onBottomNameChange: (String) -> Unit,
    onEmailChange: (String) -> Unit,
    onContinue: () -> Unit,
    onSecondary: () -> Unit = {},
    onTertiary: () -> Unit = {},
    onBack: () -> Unit,
    onLinkClicked: (String) -> Unit
) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        addSignupItems(
            signupNowLabel = signupNowLabel,
            showCreateAccount = showCreateAccount,
            isInviteFlow = isInviteFlow,
            onBack = onBack,
            connectName = connectName,
            email = email,
            topNameLabel = topNameLabel,
            topName = topName,
            onTopNameChange = onTopNameChange,
            bottomNameLabel = bottomNameLabel,
            bottomName = bottomName,
            onBottomNameChange = onBottomNameChange,
            onEmailChange = onEmailChange,
            termsAndPrivacy = termsAndPrivacy,
            onContinue = onContinue,
            onTertiary = onTertiary,
            onSecondary = onSecondary,
            onLinkClicked = onLinkClicked
        )
    }
}

/**
 * Plain signup with empty fields: the label is set and both flags are false, so all seven entries
 * are drawn, including the banner and the signup_now subtitle.
 */
@Composable
@Preview(name = "inactive continue button, main signup flow", showBackground = true)
fun signupPreview() {
    PreviewTheme {
        signUpForm(
            topName = null,
            bottomName = null,
            email = null,
            topNameLabel = "First",
            bottomNameLabel = "Last",
            isInviteFlow = false,
            showCreateAccount = false,
            connectName = null,
            signupNowLabel = "Signup title",
            termsAndPrivacy = termsAndPrivacyText,
            onTopNameChange = { },
            onBottomNameChange = { },
            onEmailChange = { },
            onContinue = { },
            onBack = {},
            onLinkClicked = {}
        )
    }
}

@Composable
@Preview(
    name = "active continue button, dark mode main signup flow",
    uiMode = Configuration.UI_MODE_NIGHT_YES, showBackground = true
)
/**
 * Same mode as signupPreview but with every field filled in, rendered with the night UI mode.
 */
fun signupPreviewDark() {
    PreviewTheme {
        signUpForm(
            topName = "Jane",
            bottomName = "Doe",
            email = "user@example.com",
            topNameLabel = "First",
            bottomNameLabel = "Last",
            isInviteFlow = false,
            showCreateAccount = false,
            connectName = null,
            signupNowLabel = "Signup title",
            termsAndPrivacy = termsAndPrivacyText,
            onTopNameChange = { },
            onBottomNameChange = { },
            onEmailChange = { },
            onContinue = { },
            onBack = {},
            onLinkClicked = {}
        )
    }
}

/**
 * Create-account mode with an email, so the subtitle row shows CreateAccountTitle, and the banner
 * and EmailField rows are left out.
 */
@Composable
@Preview(name = "post meeting signup flow", showBackground = true)
fun postMeetingSignUpPreview() {
    PreviewTheme {
        signUpForm(
            topName = null,
            bottomName = null,
            email = "user@example.com",
            topNameLabel = "First",
            bottomNameLabel = "Last",
            isInviteFlow = false,
            showCreateAccount = true,
            connectName = null,
            signupNowLabel = null,
            termsAndPrivacy = termsAndPrivacyText,
            onTopNameChange = { },
            onBottomNameChange = { },
            onEmailChange = { },
            onContinue = { },
            onBack = {},
            onLinkClicked = {}
        )
    }
}

@Composable
@Preview(name = "dark mode post meeting signup flow",
    uiMode = Configuration.UI_MODE_NIGHT_YES, showBackground = true)
/**
 * Same arguments as postMeetingSignUpPreview, rendered with the night UI mode.
 */
fun postMeetingSignUpPreviewDark() {
    PreviewTheme {
        signUpForm(
            topName = null,
            bottomName = null,
            email = "user@example.com",
            topNameLabel = "First",
            bottomNameLabel = "Last",
            isInviteFlow = false,
            showCreateAccount = true,
            connectName = null,
            signupNowLabel = null,
            termsAndPrivacy = termsAndPrivacyText,
            onTopNameChange = { },
            onBottomNameChange = { },
            onEmailChange = { },
            onContinue = { },
            onBack = {},
            onLinkClicked = {}
        )
    }
}

@Composable
@Preview(name = "public dbc sign up flow", showBackground = true)
fun publicDbcSignUpPreview() {
    // Invite flow that fills the fields from Person.createRep. The top field gets lastName under
    // the label "Last", and connectName comes from displayLabel, so the subtitle uses the
    // sign_up_to_connect_with resource.
    val rep = Person.createRep()
    PreviewTheme {
        signUpForm(
            topName = rep.lastName,
            bottomName = rep.firstName,
            email = null,
            topNameLabel = "Last",
            bottomNameLabel = "First",
            isInviteFlow = true,
            showCreateAccount = false,
            connectName = rep.displayLabel,
            signupNowLabel = null,
            termsAndPrivacy = termsAndPrivacyText,
            onTopNameChange = { },
            onBottomNameChange = { },
            onEmailChange = { },
            onContinue = { },
            onSecondary = {},
            onTertiary = {},
            onBack = {},
            onLinkClicked = {}
        )
    }
}

@Composable
@Preview(name = "dark mode public dbc sign up flow",
    uiMode = Configuration.UI_MODE_NIGHT_YES, showBackground = true)
fun publicDbcSignUpPreviewDark() {
    // Same invite flow as publicDbcSignUpPreview but with firstName in the top field under the
    // label "First", rendered with the night UI mode.
    val rep = Person.createRep()
    PreviewTheme {
        signUpForm(
            topName = rep.firstName,
            bottomName = rep.lastName,
            email = null,
            topNameLabel = "First",
            bottomNameLabel = "Last",
            isInviteFlow = true,
            showCreateAccount = false,
            connectName = rep.displayLabel,
            signupNowLabel = null,
            termsAndPrivacy = termsAndPrivacyText,
            onTopNameChange = { },
            onBottomNameChange = { },
            onEmailChange = { },
            onContinue = { },
            onSecondary = {},
            onTertiary = {},
            onBack = {},
            onLinkClicked = {}
        )
    }
}
