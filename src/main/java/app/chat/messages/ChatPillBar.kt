/*
 * Draws a horizontal bar of rounded pill buttons, each showing an optional icon and label.
 * ChatPillBar decides from its boolean flags and nullable label resource which pills and which
 * vertical divider appear, and sends each tap to the matching callback. PillButton renders a
 * single pill. The second and last pills show text only when product.isHCPUser() is true;
 * otherwise they show just their icon. The previews render the bar with several flag combinations.
 */
package app.chat.messages

import android.content.res.Configuration
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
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
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.datetime.ResourceProvider
import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles
import origin.ExperienceType
import com.velmeria.myveeva.shared.R

/**
 * With both text and iconRes null the inner Row is empty, so only the padded outline and fill are
 * drawn. When both are given, the icon comes first and 5.dp separates it from the text.
 */
@Composable
fun PillButton(
    modifier: Modifier = Modifier,
    text: String? = null,
    @DrawableRes iconRes: Int? = null,
    onClick: () -> Unit
) {
    // Modifier order matters here. clickable comes first, so taps on the border count too. The
    // border is drawn on the outer bounds, then the 1.dp padding shrinks the area before the
    // background is painted. This leaves the fill inset inside the outline with the same 25.dp
    // corners. Moving background ahead of padding would paint the fill under the full border.
    Box(
        modifier = modifier
            .clickable(onClick = { onClick() })
            .border(
                width = 1.dp,
                color = colorResource(R.color.pillBorder), // Outline color
                shape = RoundedCornerShape(25.dp)
            )
            .padding(horizontal = 1.dp, vertical = 1.dp) // Spacing between border & background
            .background(
                color = colorResource(R.color.pillBackground), // Fill color
                shape = RoundedCornerShape(25.dp)
            )
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 9.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The drawable's own colors are replaced by the pillIconTint color resource.
            iconRes?.let {
                Image(
                    painter = painterResource(id = it),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    colorFilter = ColorFilter.tint(colorResource(R.color.pillIconTint))
                )
            }
            text?.let {
                Text(
                    text = it,
                    fontSize = 14.sp,
                    style = MessagesTextStyles.semiBold()
                )
            }
        }
    }
}

@Composable
fun ChatPillBar(
    modifier: Modifier = Modifier,
    product: ExperienceType,
    showFirstButton: Boolean,
    onFirstClick: () -> Unit = {},
    showSecondButton: Boolean,
    onSecondClick: () -> Unit = {},
    showDivider: Boolean,
    lastButtonTextRes: Int?,
    onLastClick: () -> Unit = {}
) {

    // IntrinsicSize.Min makes the row only as tall as its tallest pill. This gives the divider's
    // fillMaxHeight a bounded height that matches the pills. Without it, fillMaxHeight would
    // stretch the divider to the parent's maximum height.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .background(colorResource(R.color.pillBarBackground))
            .padding(horizontal = 18.dp, vertical = 5.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {


        // First Button
        if (showFirstButton) {
            // The first pill never gets text, whatever the product.
            PillButton(
                iconRes = R.drawable.firstPillIcon,
                onClick = { onFirstClick() }
            )
        }

        // Second Button
        if (showSecondButton) {
            PillButton(
                text = if (product.isHCPUser()) {
                    // The label is looked up only for HCP users; for any other product the pill is
                    // icon-only.
                    ResourceProvider.getStringResource(R.string.secondPillLabel)
                } else {
                    null
                },
                iconRes = R.drawable.secondPillIcon,
                onClick = { onSecondClick() }
            )
        }

        // Divider
        if (showDivider) {
            // This is a 1.dp line whose height comes from the row's intrinsic minimum height.
            Box(
                modifier = Modifier
                    .width(1.dp)
                    .fillMaxHeight()
                    .background(colorResource(R.color.pillBarDivider))
            )
        }

        // Last Button
        lastButtonTextRes?.let { resId ->
            PillButton(
                text = if (product.isHCPUser()) {
                    // A null lastButtonTextRes omits the whole last pill, not just its label. A
                    // non-null id is still only turned into text for HCP users.
                    ResourceProvider.getStringResource(resId)
                } else {
                    null
                },
                iconRes = R.drawable.lastPillIcon,
                onClick = { onLastClick() }
            )
        }
    }
}

// Preview
@Preview(name = "3 buttons all icon only with a divider", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun CrmPreview() {
    // All three elements appear, in night mode. The preview name expects icon-only pills, which
    // holds only if isHCPUser() is false for CRM.
    ChatPillBar(
        product = ExperienceType.CRM,
        showFirstButton = true,
        showSecondButton = true,
        showDivider = true,
        lastButtonTextRes = R.string.crmPreviewLabel
    )
}

// Preview
@Preview(name = "button with pill icon and text", showBackground = true)
@Composable
fun EngagePreview() {
    // Only the last pill renders here, with no divider before it.
    ChatPillBar(
        product = ExperienceType.Engage,
        showFirstButton = false,
        showSecondButton = false,
        showDivider = false,
        lastButtonTextRes = R.string.engagePreviewLabel
    )
}

@Preview(name = "HCP to HCP Pill Bar", showBackground = true)
@Composable
fun HCP_To_HCP_PillBar() {
    // The second and last pills render side by side with no divider between them.
    ChatPillBar(
        product = ExperienceType.Engage,
        showFirstButton = false,
        showSecondButton = true,
        showDivider = false,
        lastButtonTextRes = R.string.hcpPreviewLabel
    )
}
