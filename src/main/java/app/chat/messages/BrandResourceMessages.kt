/*
 * Renders a chat message that presents a brand resource: a tappable card with an icon, title and
 * optional subtitle and detail lines, followed by a brand section with a learn-more button,
 * optional HTML text and a list of registration links. MessageBrandResourceContainer is the public
 * entry point; it places the message bubble in a Row and, for incoming messages that can be
 * dismissed, adds a dismiss icon beside it. The bubble stacks the card, which sits in a shadowed
 * rounded inset box, above the information column. No state is kept here; every tap is forwarded
 * to a caller-supplied callback.
 */
package app.chat.messages

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velmeria.engage.framework.core.data.model.RegLink
import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles

import app.message.BrandMessageBody
import app.core.enums.ContactChannel
import app.datetime.IconMapper
import app.datetime.ResourceProvider
import app.chat.search.Button
import app.chat.search.HtmlText
import com.velmeria.myveeva.shared.R

/**
 * Wraps the content in a full-width MessageBubble whose press-hold menu gets only the dismiss
 * callback, with the other two slots passed as null; menu visibility changes are reported through
 * onEmphasizeChanged.
 */
@Composable
private fun MessageBrandResource(
    modifier: Modifier = Modifier,
    fromMe: Boolean,
    messageBody: BrandMessageBody,
    isSelected: Boolean,
    onResourceClicked: () -> Unit,
    onEmphasizeChanged: (Boolean) -> Unit,
    onDismissClicked: (() -> Unit)? = null,
    onLearnMoreClicked: () -> Unit,
    onRegLinkClicked: (RegLink) -> Unit,
    onUrlClicked: (String) -> Unit,
) {
    MessageBubble(
        modifier,
        fromMe,
        fullWidth = true,
        pressHoldMenuItems = pressHoldMenuItems(onDismissClicked, null, null),
        onMenuVisibilityChange = onEmphasizeChanged,
    ) {
        Column {
            // The detail line is null when the device type is LINK, so the card drops it; for any
            // other ContactChannel the phone value is shown whenever it is non-null.
            BrandResourceCard(
                title = messageBody.resourceName,
                subtitle = messageBody.resourceSubtitle,
                icon = IconMapper.toIconResource(messageBody.resourceSettings),
                detail = if (messageBody.deviceType == ContactChannel.LINK) null else messageBody.phone,
                onClick = onResourceClicked
            )
            // The flags cross over: isEmphasized follows fromMe and picks the HTML text color,
            // while isFromMeStyle follows isSelected and is passed negated to the Button.
            BrandResourceInformation(
                title = messageBody.brandName,
                subtitle = messageBody.brandLogo,
                description = messageBody.brandLink,
                isEmphasized = fromMe,
                links = messageBody.regLinks,
                isFromMeStyle = isSelected,
                onAction = { onLearnMoreClicked() },
                onRegLinkClicked = onRegLinkClicked,
                onUrlClicked = onUrlClicked,
            )
        }
    }
}

/**
 * onDismissClicked has no default here, so every caller must pass a callback or an explicit null.
 */
@Composable
fun MessageBrandResourceContainer(
    modifier: Modifier = Modifier,
    fromMe: Boolean,
    messageBody: BrandMessageBody,
    isSelected: Boolean,
    onResourceClicked: () -> Unit,
    emphasizeMessage: (Boolean) -> Unit,
    onDismissClicked: (() -> Unit)?,
    onLearnMoreClicked: () -> Unit,
    onRegLinkClicked: (RegLink) -> Unit,
    onUrlClicked: (String) -> Unit,
) {
    // Outgoing messages are pushed to the end edge, while incoming ones use SpaceBetween so any
    // dismiss icon sits at the far side.
    Row(
        modifier = modifier,
        horizontalArrangement = if (fromMe) Arrangement.End else Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f, fill = false) gives the bubble at most the width left after the icon, but
        // lets it stay narrower when its content needs less.
        MessageBrandResource(
            modifier = Modifier.weight(1f, fill = false),
            fromMe = fromMe,
            messageBody = messageBody,
            isSelected = isSelected,
            onResourceClicked = onResourceClicked,
            onEmphasizeChanged = emphasizeMessage,
            onDismissClicked = onDismissClicked,
            onLearnMoreClicked = onLearnMoreClicked,
            onRegLinkClicked = onRegLinkClicked,
            onUrlClicked = onUrlClicked,
        )
        // The icon appears only for incoming messages that have a dismiss callback, and that same
        // callback is also offered through the press-hold menu.
        if (!fromMe && onDismissClicked != null) {
            Box(
                modifier = Modifier.padding(start = 9.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // requiredSize keeps the icon at 30dp even under tighter parent constraints, and
                // the null contentDescription leaves it without an accessibility label.
                Image(
                    painter = painterResource(id = R.drawable.dismiss),
                    contentDescription = null,
                    modifier = Modifier
                        .requiredSize(30.dp)
                        .clickable { onDismissClicked() },
                )
            }
        }
    }
}

/**
 * Modifier order matters here: the outer 8dp vertical padding comes before clickable, so the gap
 * around the card is not tappable. Shadow and background are drawn inside that gap, and the 16dp
 * by 8dp inner padding keeps content off the rounded edges.
 */
@Composable
private fun MessageInsetBrandResource(
    onClick: () -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                vertical = 8.dp,
            )
            .clickable { onClick() }
            .shadow(2.dp, RoundedCornerShape(15.dp))
            .background(
                color = colorResource(id = R.color.cardBackground),
                shape = RoundedCornerShape(15.dp)
            )
            .padding(
                horizontal = 16.dp,
                vertical = 8.dp
            ),
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }
}

/**
 * icon is a drawable resource id. The 58dp image width includes 8dp of end padding, so the picture
 * itself is drawn in about 50 by 50dp.
 */
@Composable
private fun BrandResourceCard(
    title: String,
    subtitle: String?,
    icon: Int,
    detail: String?,
    onClick: () -> Unit
) {
    MessageInsetBrandResource(
        onClick = onClick
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier
                    .height(50.dp)
                    .width(58.dp)
                    .padding(
                        end = 8.dp,
                    )
            )
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title,
                    color = colorResource(id = R.color.cardText),
                    fontSize = 17.sp,
                    style = MessagesTextStyles.bold()
                )
                // A null subtitle removes the line entirely instead of leaving an empty Text.
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        color = colorResource(id = R.color.cardText),
                        fontSize = 14.sp,
                        style = MessagesTextStyles.regular()
                    )
                }
                // Bottom padding is added only when the detail line exists, so the card does not
                // gain extra height without it.
                if (detail != null) {
                    Text(
                        text = detail,
                        modifier = Modifier.padding(bottom = 4.dp),
                        color = colorResource(id = R.color.cardDetailText),
                        fontSize = 14.sp,
                        style = MessagesTextStyles.regular()
                    )
                }
            }
        }
    }
}

/**
 * The onAction and onRegLinkClicked defaults do nothing, but onUrlClicked has no default and must
 * be supplied.
 */
@Composable
private fun BrandResourceInformation(
    title: String,
    subtitle: String?,
    description: String?,
    isEmphasized: Boolean,
    links: List<RegLink>?,
    isFromMeStyle: Boolean,
    onAction: () -> Unit = {},
    onRegLinkClicked: (RegLink) -> Unit = {},
    onUrlClicked: (String) -> Unit,
) {
    Column {
        Text(
            text = title,
            fontSize = 17.sp,
            style = MessagesTextStyles.regularLightModeAlways()
        )
        if (subtitle != null) {
            Text(
                text = subtitle,
                modifier = Modifier
                    .padding(bottom = 4.dp),
                fontSize = 13.sp,
                style = MessagesTextStyles.regularLightModeAlways(),
            )
        }
        // The button label is the learnMore string from ResourceProvider, and tapping it runs
        // onAction.
        Button(
            Modifier
                .padding(bottom = 8.dp),
            onAction,
            ResourceProvider.getString(R.string.learnMore),
            14.sp,
            true,
            !isFromMeStyle,
            textColorRes = R.color.link,
            colorRes = R.color.cardBackground
        )

        // The description is rendered as HTML, and links tapped inside it are passed as strings to
        // onUrlClicked.
        if (description != null) {
            HtmlText(
                text = description,
                modifier = Modifier.padding(bottom = 8.dp),
                onUrlClick = onUrlClicked,
                useAlternateColors = false,
                textColor = if (isEmphasized) R.color.emphasizedText else R.color.regularText,
                linkColor = R.color.link,
            )
        }
        // A null or empty list renders nothing. Each link becomes underlined text, and tapping it
        // passes that exact RegLink to onRegLinkClicked.
        links?.forEach { regLink ->
            Text(
                text = regLink.name,
                modifier = Modifier
                    .padding(bottom = 14.dp)
                    .clickable { onRegLinkClicked(regLink) },
                fontSize = 14.sp,
                style = MessagesTextStyles.regularLightModeAlways(),
                textDecoration = TextDecoration.Underline
            )
        }
    }

}
