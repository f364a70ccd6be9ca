/*
 * Renders a rounded status card for joining a meeting, stacked top to bottom as an optional
 * spinner, a title, up to two detail lines and a close link. The showProgress flag drives two
 * opposite choices: while true the spinner is drawn and the close link is left out, and while
 * false the link appears and calls onClose. The code and speed lines are skipped entirely when
 * null or empty, which also removes their top padding. The previews show the joining, error,
 * no-network and retrying states.
 */
package app.meetings.injection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.chat.search.ClickableText
import app.datetime.conditional
import app.ui.MVDTextStyles

import com.velmeria.engage.R

@Composable
fun MeetingJoiningModalContent(
    showProgress: Boolean,
    title: String,
    code: String?,
    speed: String?,
    onClose: () -> Unit
) {
    Column(
        modifier = Modifier
            .background(colorResource(id = R.color.background_secondary), RoundedCornerShape(16.dp))
            .padding(horizontal = 50.dp, vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        if (showProgress) {
            CircularProgressIndicator(
                modifier = Modifier.height(48.dp), color = colorResource(id = R.color.primary_button)
            )
        }
        // With showProgress false the title becomes the first child, so it sits directly under the
        // card's 24dp top padding with no extra gap.
        Text(
            // Space below the progress indicator only while it is shown
            modifier = Modifier.conditional(showProgress) { padding(top = 10.dp) },
            text = title,
            color = colorResource(id = R.color.label_primary),
            fontSize = 17.sp,
            style = MVDTextStyles.semiBold()
        )
        // isNullOrEmpty lets Kotlin smart-cast code to a non-null String here; an empty string
        // such as "" is treated the same as null, so no blank 4dp row is left behind.
        if (!code.isNullOrEmpty()) Text(
            modifier = Modifier.padding(top = 4.dp),
            text = code,
            color = colorResource(id = R.color.label_primary),
            fontSize = 14.sp,
            style = MVDTextStyles.regular()
        )
        // The previews pass any second detail line through speed, for example "Error Code: 213",
        // and it gets a wider 20dp gap above it.
        if (!speed.isNullOrEmpty()) Text(
            modifier = Modifier.padding(top = 20.dp),
            text = speed,
            color = colorResource(id = R.color.label_primary),
            fontSize = 14.sp,
            style = MVDTextStyles.semiBold()
        )
        // The long-press handler does nothing, so only a tap on the link reaches onClose.
        if (!showProgress) ClickableText(
            modifier = Modifier.padding(top = 16.dp),
            text = AnnotatedString(stringResource(id = R.string.close)),
            color = colorResource(id = R.color.primary_button_hover),
            fontSize = 14.sp,
            style = MVDTextStyles.regular(),
            onClick = { onClose() },
            onLongPress = {}
        )
    }
}

@Composable
@Preview
fun JoiningMeetingModalPreview() = MeetingJoiningModalContent(showProgress = true, title = "Joining Meeting...", code = null, speed = null, onClose = {})

/**
 * With showProgress false this preview shows the title, both detail lines and the close link, and
 * no spinner.
 */
@Composable
@Preview
fun JoiningMeetingModalErrorCodePreview() = MeetingJoiningModalContent(showProgress = false, title = "Failed to Reach Zoom", code = "Please try again later", speed = "Error Code: 213", onClose = {})

@Composable
@Preview
fun JoiningMeetingModalErrorNoNetworkPreview() = MeetingJoiningModalContent(showProgress = false, title = "No Network Connection", code = "Please try again", speed = null, onClose = {})

@Composable
@Preview
fun JoiningMeetingModalRetryingPreview() = MeetingJoiningModalContent(showProgress = true, title = "Failed to Reach Zoom", code = "Retrying...", speed = null, onClose = {})
