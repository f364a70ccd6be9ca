/*
 * Lays out a centered vertical panel with a small handle bar at the top, followed by an optional
 * icon, a title, an optional message, an optional countdown and an optional button. A null check
 * on each optional argument decides whether its row appears, so callers shape the panel by passing
 * null. The single onDismissButton callback is wired to both the countdown's expiry and the button
 * click, so either route reaches the caller's dismiss handler. The preview functions wrap shared
 * samples from AutoDismissContentPreviews in PreviewTheme.
 */
package app.ui.components

import android.content.res.Configuration
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.search.Button
import app.datetime.ResourceProvider
import app.ui.MVDTextStyles
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.R

/**
 * With the defaults, a call shows a 5-second countdown and a button. The button label is the
 * autoDismissButtonText resource, read through ResourceProvider when the default is used. Passing
 * null for countdown or buttonText removes that row.
 */
@Suppress("LongParameterList")
@Composable
fun AutoDismissContent(
    title: String,
    message: String? = null,
    @DrawableRes icon: Int?,
    countdown: Int? = 5,
    onDismissButton: () -> Unit,
    buttonText: String? = ResourceProvider.getString(R.string.autoDismissButtonText),
    showClose: Boolean = true,
) {
    // Rows are spaced 16.dp apart. A row whose composable emits nothing adds no node, so a null
    // icon or message leaves no extra gap.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        CenterLineSmall()
        IconContent(icon = icon)
        TitleText(title = title)
        MessageContentText(message = message)
        // showClose is passed on only as displayCountdown, so it has no effect when countdown is
        // null.
        CountdownContent(countdown, onDismissButton, showClose)
        ButtonContent(buttonText, onDismissButton)
    }
}

@Composable
private fun CenterLineSmall() {
    // The 6.dp corner radius is more than half the 5.dp height, so both ends of the bar are fully
    // rounded.
    Box(
        modifier =
            Modifier
                .height(5.dp)
                .width(49.dp)
                .background(colorResource(R.color.handleBarColor), RoundedCornerShape(6.dp)),
    )
}

@Composable
private fun IconContent(
    @DrawableRes icon: Int?,
) {
    // A null icon draws nothing. A shown image has no content description, so it is treated as
    // decorative.
    if (icon != null) {
        // Padding comes after size, so the 8.dp bottom padding is taken from inside the 72.dp box,
        // which leaves the image a 72 by 64 dp area.
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(72.dp).padding(bottom = 8.dp),
        )
    }
}

@Composable
private fun TitleText(title: String) {
    Text(
        text = title,
        color = colorResource(R.color.contentTextColor),
        fontSize = 20.sp,
        textAlign = TextAlign.Center,
        style = MVDTextStyles.semiBold(),
    )
}

@Composable
private fun MessageContentText(message: String?) {
    // A null message emits no Text, so the column goes straight from the title to the countdown.
    if (message != null) {
        Text(
            text = message,
            color = colorResource(R.color.contentTextColor),
            fontSize = 17.sp,
            textAlign = TextAlign.Center,
            style = MVDTextStyles.regular(),
        )
    }
}

@Composable
private fun CountdownContent(
    countdown: Int?,
    onDismiss: () -> Unit,
    showClose: Boolean,
) {
    // A non-null countdown switches the countdown on and sets the seconds it starts from.
    if (countdown != null) {
        // The count starts from the caller's countdown value.
        AutoDismissCountdown(
            modifier = Modifier.padding(bottom = 8.dp),
            secondsToCountDown = countdown,
            onCountdownExpired = onDismiss,
            displayCountdown = showClose,
        )
    }
}

@Composable
private fun ButtonContent(
    buttonText: String?,
    onDismiss: () -> Unit,
) {
    // A null label hides the button. When shown, the button has a fixed 174 by 40 dp size and
    // calls the same dismiss handler as the countdown.
    if (buttonText != null) {
        Button(
            modifier = Modifier.width(174.dp).height(40.dp),
            onClick = onDismiss,
            text = buttonText,
        )
    }
}

@Suppress("MagicNumber")
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun Content_withText() {
    PreviewTheme {
        AutoDismissContentPreviews.autoDismissContentPreview_longText()
    }
}

@Suppress("MagicNumber")
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun Content_noCountdown() {
    PreviewTheme {
        AutoDismissContentPreviews.autoDismissContentPreview_plain()
    }
}

/**
 * This preview leaves out the night uiMode that the others set, so it renders in the default
 * configuration.
 */
@Preview(showBackground = true)
@Composable
fun Content_noButton() {
    PreviewTheme {
        AutoDismissContentPreviews.autoDismissContentPreview_countdown()
    }
}

@Suppress("MagicNumber")
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun Content_hiddenCountdown() {
    PreviewTheme {
        AutoDismissContentPreviews.autoDismissContentPreview_title()
    }
}

@Suppress("MagicNumber")
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun Content_both() {
    PreviewTheme {
        AutoDismissContentPreviews.autoDismissContentPreview_icon()
    }
}
