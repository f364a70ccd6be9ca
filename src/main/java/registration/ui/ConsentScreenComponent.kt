/*
 * Renders a stateless registration consent screen in Jetpack Compose: a header with avatar, name
 * and email, a terms title and body, a checkbox row, a completion button and, in compact mode
 * only, a help link. Every value shown, including the checked state, comes from the caller, and
 * every user action is passed back through a callback. The `compact` flag changes the padding, the
 * body text colour and the extra help link. Two previews wrap `MessageEntity` calls in
 * `PreviewTheme`, one in the default mode and one in night mode.
 */
package registration.ui

import android.content.res.Configuration

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velmeria.engage.R
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme

import app.datetime.conditional
import app.datetime.conditionalElse

import app.chat.search.HtmlText

import app.ui.MVDTextStyles

/**
 * `compact` has a default but comes before required parameters, so a caller that omits it must
 * pass the later arguments by name. The caller owns the `checked` state and must feed back the
 * value it receives in `onCheckBox` for the checkbox and label to stay in step.
 */
@Composable
fun ConsentScreen(
    displayName: String,
    compact: Boolean = false,
    email: String,
    termsTitle: String,
    termsBody: String,
    termsLabel: String,
    checked: Boolean,
    onCheckBox: (Boolean) -> Unit,
    onSeeDetailsClicked: (String) -> Unit,
    onCompleteRegistration: () -> Unit,
    onNeedHelpClick: () -> Unit = {},
) {
    // Outer padding is 16dp on all sides when compact, otherwise 32dp horizontally and 24dp
    // vertically.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                horizontal = if (compact) 16.dp else 32.dp,
                vertical = if (compact) 16.dp else 24.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Passes bottom-only padding of 16dp as the compact branch and 16dp top and bottom as the
        // other, so the non-compact header gets extra space above it.
        Row(
            modifier = Modifier.conditionalElse(compact,
                modifierTrue = { padding(bottom = 16.dp) },
                modifierFalse = { padding(vertical = 16.dp) }),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // A null `contentDescription` leaves the avatar out of accessibility announcements,
            // since the name and email follow as text.
            Image(
                painter = painterResource(id = R.drawable.ic_avatar_hcp),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 16.dp)
                    .size(50.dp)
            )
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = displayName,
                    color = colorResource(R.color.label_primary),
                    fontSize = 20.sp,
                    style = MVDTextStyles.semiBold()
                )
                Text(
                    text = email,
                    color = colorResource(R.color.label_primary),
                    fontSize = 17.sp,
                    style = MVDTextStyles.regular()
                )
            }
        }
        Text(
            text = termsTitle,
            modifier = androidx.compose.ui.Modifier.padding(vertical = 8.dp),
            color = colorResource(R.color.label_primary),
            fontSize = 20.sp,
            style = MVDTextStyles.semiBold()
        )

        // The link colour and text colour are passed as resource ids, not resolved colours as in
        // the `Text` calls. Compact mode switches the body from `label_secondary` to
        // `label_primary`. The string reported by `onUrlClick` goes straight to
        // `onSeeDetailsClicked`.
        HtmlText(
            text = termsBody,
            modifier = Modifier.padding(vertical = 16.dp),
            fontSize = 17.sp,
            linkColor = R.color.primary_button,
            onUrlClick = onSeeDetailsClicked,
            linksClickable = true,
            useAlternateColors = compact,
            textColor = if (compact) R.color.label_primary else R.color.label_secondary
        )

        // Modifier order matters here. The 8dp vertical padding is applied before `height` and
        // `background`, so the tint fills only the 56dp box and the padding stays untinted outside
        // it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp)
                .height(56.dp)
                .background(
                    colorResource(R.color.light_blue_hover),
                    shape = RoundedCornerShape(6.dp)
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The checkbox keeps no state of its own. It reports the requested value and shows
            // whatever `checked` the caller passes next.
            Checkbox(
                checked = checked,
                onCheckedChange = onCheckBox,
                modifier = Modifier.height(24.dp),
                colors = CheckboxDefaults.colors(
                    checkedColor = colorResource(R.color.primary_button),
                    uncheckedColor = colorResource(R.color.primary_button),
                    checkmarkColor = colorResource(R.color.white_always)
                )
            )

            // A single span styles the whole label, so the text has no separately clickable link
            // parts.
            val termsLabelText = AnnotatedString(
                text = termsLabel,
                spanStyle = SpanStyle(
                    color = colorResource(R.color.label_primary),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Normal
                )
            )

            // Tapping the label toggles the checkbox as well
            ClickableText(
                text = termsLabelText,
                onClick = { onCheckBox(!checked) }
            )
        }

        // Padding comes before `height(48.dp)`, so the button itself stays 48dp tall. The outer
        // footprint is 16 + 48 + 16 = 80dp when compact, and 16 + 48 + 16 + 40 = 120dp otherwise,
        // because of the extra bottom padding.
        Button(
            onClick = onCompleteRegistration,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp)
                .conditional(!compact) { padding(bottom = 40.dp) }
                .height(48.dp),
            shape = RoundedCornerShape(25.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(R.color.primary_button)
            )
        ) {
            // The button's `RowScope` receiver is handed on so the label content is laid out
            // inside the button row.
            MessageEntity.completeRegistrationLabel(this)
        }
        // The help link exists only in the compact layout. Because `onNeedHelpClick` defaults to
        // an empty lambda, a tap does nothing unless the caller supplies a handler.
        if(compact) {
            val neeHelpLabel = AnnotatedString(
                text = stringResource(R.string.need_help),
                spanStyle = SpanStyle(
                    color = colorResource(R.color.primary_button),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                )
            )
            // A full-width row with centred arrangement places the help link in the middle
            // horizontally.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                ClickableText(
                    text = neeHelpLabel,
                    modifier = Modifier.padding(top = 8.dp),
                    onClick = { onNeedHelpClick() }
                )
            }
        }
    }
}

@Preview(name = "unchecked, light mode consent screen", showBackground = true)
@Composable
fun ConsentScreenPreview() {
    PreviewTheme {
        MessageEntity.consentUnchecked()
    }
}

/**
 * Setting `uiMode` to `UI_MODE_NIGHT_YES` renders this preview with night-mode resources, so the
 * colour resources resolve to their dark variants.
 */
@Preview(
    name = "checked, dark mode consent screen",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
fun ConsentScreenPreviewDark() {
    PreviewTheme {
        MessageEntity.consentChecked()
    }
}
