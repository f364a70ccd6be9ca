/*
 * Draws short tip banners in Compose. normalTip reads neutral background and text colors from the
 * current ZMPrismTheme and passes them to baseTip. baseTip draws a centered row with an optional
 * leading icon and a message that screen readers announce. The preview renders its content inside
 * the dark theme flavor.
 */
package us.zoom.uinova.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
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
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.prism.compose.theme.ZMPrismThemeFlavor
import us.zoom.prism.compose.theme.LocalZMPrismColors

/**
 * 极简提示
 */
@Composable
fun normalTip(
    modifier: Modifier = Modifier,
    message: String,
    iconStart: (@Composable () -> Unit)? = null
) {
    // The colors come from a composition local, so the tip follows whichever ZMPrismTheme flavor
    // encloses the call.
    val colors = LocalZMPrismColors.current

    baseTip(
        modifier = modifier,
        message = message,
        containerColor = colors.bg_neutral,
        textColor = colors.text_stronger_neutral,
        iconStart = iconStart,
    )
}

@Composable
fun baseTip(
    modifier: Modifier = Modifier,
    message: String,
    containerColor: Color,
    textColor: Color,
    iconStart: (@Composable () -> Unit)? = null
) {
    // The caller's modifier comes first and background comes before padding, so the 8 dp padding
    // stays inside the colored area.
    Row(
        modifier = modifier
            .background(
                color = containerColor,
            )
            .padding(8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null iconStart, only the text is placed, because the spacer call runs only
        // together with an icon.
        iconStart?.let {
            it.invoke()
            spacer(8f, Modifier)
        }
        Text(
            // The tip is announced immediately by accessibility services
            modifier = Modifier.clearAndSetSemantics {
                // Clearing the semantics replaces the Text's own semantics, so accessibility
                // services read only this description, which equals message.
                this.contentDescription = message
                this.liveRegion = LiveRegionMode.Assertive
            },
            text = message,
            color = textColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.W400,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
        )
    }
}


@Preview(
    name = "PreviewZmBaseTip",
    showBackground = true,
    showSystemUi = false,
    locale = "en",
)
@Composable
fun previewNormalTip() {
    // Any color lookups in the wrapped content resolve against the dark flavor's palette.
    ZMPrismTheme(flavor = ZMPrismThemeFlavor.Dark) {
        ComposableSingletonsBaseTipsKt.connectingContent()
    }
}
