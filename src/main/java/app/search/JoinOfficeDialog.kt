/*
 * Shows a centred popup card that invites the user to join an office, with an image, a title, a
 * message and one button. JoinOfficeDialog supplies the popup and the rounded card.
 * JoinOfficeDialogContent lays out the column inside it. The caller's onJoinAnOffice lambda is
 * passed unchanged to the button, which is the dialog's only action.
 */
package app.search

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import app.chat.search.Button
import app.ui.MVDTextStyles
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.R

/**
 * Popup draws in its own window and stays shown while the caller keeps composing this function, so
 * hiding it depends on the caller's state. Padding is applied before background, so the 140 dp top
 * offset and 16 dp side margins stay transparent and the 25 dp rounded card is drawn only inside
 * them.
 */
@Composable
fun JoinOfficeDialog(
    onJoinAnOffice: () -> Unit
) = Popup(
    alignment = Alignment.Center,
    content = {
        Box(
            modifier = Modifier.padding(top = 140.dp)
                .padding(horizontal = 16.dp)
                .background(
                    colorResource(id = R.color.dialogBackground),
                    RoundedCornerShape(25.dp)
                ),
            contentAlignment = Alignment.Center,
        ) {
            // The Box centres the content inside the card and hands it the same callback.
            JoinOfficeDialogContent(onJoinAnOffice)
        }
    },
)

/**
 * Lays out only the card body, with no popup, and takes its strings and colors from resources that
 * resolve for the current configuration.
 */
@Composable
fun JoinOfficeDialogContent(onJoinAnOffice: () -> Unit) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null content description marks the 100 dp image as decorative, so accessibility
        // services skip it.
        Image(
            painter = painterResource(id = R.drawable.joinOfficeImage),
            contentDescription = null,
            modifier = Modifier.size(100.dp)
        )

        // Title and message differ only in size, weight and spacing: 17 sp semibold with a 16 dp
        // gap, then 14 sp regular with an 8 dp gap.
        Text(
            text = stringResource(id = R.string.joinOfficeTitle),
            modifier = Modifier.padding(top = 16.dp),
            color = colorResource(id = R.color.dialogText),
            fontSize = 17.sp,
            textAlign = TextAlign.Center,
            style = MVDTextStyles.semiBold(),
        )

        Text(
            text = stringResource(id = R.string.joinOfficeMessage),
            modifier = Modifier.padding(top = 8.dp),
            color = colorResource(id = R.color.dialogText),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            style = MVDTextStyles.regular(),
        )

        // Always enabled, full column width and 48 dp tall; colors are passed as resource ids, and
        // a click calls onJoinAnOffice directly.
        Button(
            modifier = Modifier.padding(top = 16.dp)
                .fillMaxWidth()
                .height(48.dp),
            onClick = onJoinAnOffice,
            text = stringResource(id = R.string.joinOfficeButton),
            enabled = true,
            colorRes = R.color.joinButtonColor,
            textColorRes = R.color.joinButtonTextColor,
        )
    }
}

/**
 * Two previews render the dialog in light mode and in night mode.
 */
@Preview(showBackground = true)
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
fun JoinOfficeDialogPreview() {
    PreviewTheme {
        // The click callback does nothing in previews.
        JoinOfficeDialog(onJoinAnOffice = {})
    }
}
