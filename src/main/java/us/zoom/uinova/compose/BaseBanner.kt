package us.zoom.uinova.compose

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import us.zoom.component.businessline.meeting.feature.bar.tool.menu.reaction.spacer

/**
 * Simple error banner component.
 *
 * @param modifier modifier of the composable
 * @param dismissable when true a dismiss icon will be shown
 * @param message displays the banner message text
 * @param dismissIconDes content description of the dismiss icon
 * @param onDismissIconClicked the action that should be taken when the dismiss icon is clicked
 * */
@Composable
fun ZmErrorBanner(
    modifier: Modifier = Modifier,
    dismissable: Boolean,
    message: String,
    dismissIconDes: String? =
        "",
    onDismissIconClicked: () -> Unit,
) {
    // Fixes the error palette and the info icon, so callers supply only the message and the
    // dismiss behavior.
    ZmBaseBanner(
        modifier = modifier,
        dismissable = dismissable,
        message = message,
        containerColor = Color(0xFFFFF2F5),
        textColor = Color(0xFF44010D),
        closeIconColor = Color(0xFF131619),
        iconStart = {
            Icon(
                imageVector = Icons.Filled.Info,
                contentDescription = "Error Banner",
                tint = Color(0xFFF4ADC1),
            )
        },
        dismissIconDes = dismissIconDes,
        onDismissIconClicked = onDismissIconClicked,
    )
}

/**
 * Base banner component.
 *
 * @param modifier modifier of the composable
 * @param dismissable when true a dismiss icon will be shown
 * @param message displays the banner message text
 * @param containerColor background color of the container
 * @param textColor text color of the message
 * @param closeIconColor color of the dismiss icon
 * @param iconStart optional param to add a leading icon to the banner
 * @param dismissIconDes content description of the dismiss icon
 * @param onDismissIconClicked the action that should be taken when the dismiss icon is clicked
 * */
@Composable
fun ZmBaseBanner(
    modifier: Modifier = Modifier,
    dismissable: Boolean,
    message: String,
    containerColor: Color,
    textColor: Color,
    closeIconColor: Color,
    iconStart: @Composable (() -> Unit)? = null,
    dismissIconDes: String? =
        "",
    onDismissIconClicked: () -> Unit,
) {
    Row(
        modifier = modifier
            .background(color = containerColor)
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The leading spacer is added only with an icon, so a banner without one has no empty 8
        // gap before the text.
        iconStart?.let {
            it()
            spacer(8f, Modifier)
        }
        Text(
            text = message,
            modifier = Modifier
                .weight(1f)
                .clearAndSetSemantics {
                    // clearAndSetSemantics drops the Text's own semantics, so the description must
                    // be set again here or the message would not be read at all.
                    contentDescription = message
                    // Assertive makes accessibility services interrupt current speech to announce
                    // the message whenever it changes, so a new error is read out immediately.
                    liveRegion = LiveRegionMode.Assertive
                },
            color = textColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.W400,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
        )
        // With dismissable false, onDismissIconClicked and dismissIconDes go unused.
        if (dismissable) {
            // The spacer sits inside the dismissable branch so the text gets no trailing gap when
            // the button is hidden.
            spacer(8f, Modifier)
            // The 24 dp button with a 20 dp icon keeps the row compact, and a transparent
            // container leaves only the tinted cross visible on the banner background.
            FilledIconButton(
                onClick = onDismissIconClicked,
                modifier = Modifier.size(24.dp),
                colors = IconButtonDefaults.filledIconButtonColors(
                    containerColor = Color.Transparent,
                    contentColor = closeIconColor,
                ),
            ) {
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = dismissIconDes,
                    modifier = Modifier.size(20.dp),
                )
            }
        }
    }
}

@SuppressLint("UnsafeToast")
@Preview(
    showBackground = true,
    showSystemUi = false,
    name = "PreviewZmErrorBanner",
    locale = "en",
)
@Composable
fun PreviewZmErrorBanner() {
    // Full width shows how the weighted message centers between the icon and the dismiss button.
    ZmErrorBanner(
        modifier = Modifier
            .fillMaxWidth(),
        dismissable = true,
        message = "This is an error message",

        dismissIconDes = "dismiss button",

        onDismissIconClicked = {},
    )
}
