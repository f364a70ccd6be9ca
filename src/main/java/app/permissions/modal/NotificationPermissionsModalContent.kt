/*
 * Shows a notification permission prompt laid out as a modal sheet: a handle bar, an illustration,
 * a title, a message, an allow button and a "later" button, stacked and centred. The composable
 * keeps no state and requests nothing itself; it only forwards button taps to the two callbacks
 * its caller supplies. Two previews render it inside PreviewTheme in light and dark modes.
 */
package app.permissions.modal

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import app.chat.search.Button
import app.ui.MVDTextStyles
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.R

/**
 * Passes no callbacks, so the defaults apply and taps in the preview do nothing.
 */
@Composable
@Preview(name = "Light", showBackground = true, uiMode = 16)
@Preview(name = "Dark", showBackground = true, uiMode = 32)
fun contentEc() {
    PreviewTheme {
        notificationPermissionsModal()
    }
}

/**
 * Renders exactly what contentEc renders, with the same theme wrapper and preview settings.
 */
@Composable
@Preview(name = "Light", showBackground = true, uiMode = 16)
@Preview(name = "Dark", showBackground = true, uiMode = 32)
fun contentEngage() {
    PreviewTheme {
        notificationPermissionsModal()
    }
}

/**
 * Both callbacks default to empty lambdas, which lets the previews call it with no arguments.
 */
@Composable
fun notificationPermissionsModal(
    onAllowNotifications: () -> Unit = {},
    onMaybeLater: () -> Unit = {}
) {
    // The two padding calls stack: 50dp on each side, then 12dp above and 50dp below.
    // spacedBy(16.dp) places 16dp between each pair of the six children, so five gaps add 80dp.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 50.dp)
            .padding(top = 12.dp, bottom = 50.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Handle bar at the top of the modal
        Box(
            modifier = Modifier
                .height(5.dp)
                .width(49.dp)
                .background(
                    color = colorResource(R.color.modal_handle),
                    shape = RoundedCornerShape(6.dp)
                )
        )

        // A null contentDescription leaves the image out of accessibility. Its 8dp vertical
        // padding adds to the 16dp spacing, giving 24dp above and below.
        Image(
            painter = painterResource(R.drawable.notification_permissions_illustration),
            contentDescription = null,
            modifier = Modifier.padding(vertical = 8.dp)
        )

        // The title is set apart from the message by a larger size (20sp against 17sp) and bold
        // weight; the colour and centring are the same.
        Text(
            text = stringResource(R.string.notification_permissions_title),
            color = colorResource(R.color.modal_text),
            fontSize = 20.sp,
            textAlign = TextAlign.Center,
            style = MVDTextStyles.bold()
        )

        Text(
            text = stringResource(R.string.notification_permissions_message),
            color = colorResource(R.color.modal_text),
            fontSize = 17.sp,
            textAlign = TextAlign.Center,
            style = MVDTextStyles.regular()
        )

        // The click lambda passes straight through, so each tap calls onAllowNotifications once.
        Button(
            modifier = Modifier.height(40.dp),
            onClick = onAllowNotifications,
            text = stringResource(R.string.notification_permissions_allow)
        )

        // filled = false together with the secondary colour keeps "later" visually weaker than
        // the allow button, which uses the default primary style.
        Button(
            modifier = Modifier.height(40.dp),
            onClick = onMaybeLater,
            text = stringResource(R.string.notification_permissions_later),
            filled = false,
            colorRes = R.color.modal_secondary_button
        )
    }
}
