/*
 * Chooses and draws an onboarding call-to-action card for the home screen. HomeOnboardingCTA uses
 * the experience type and two flags to pick the full empty-state card, the shorter dismissable
 * card, or nothing. Both cards put a genericCard around a centered Column, and each wires two
 * HomeCTAButton rows to the same first and second action callbacks. Nothing here holds state, so
 * after onDismiss runs the caller must pass hasDismissed = true for the card to go away. Each
 * @Preview function renders one branch of that choice.
 */
package notifications

import android.content.res.Configuration
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.search.Button
import app.datetime.ResourceProvider
import app.ui.MVDTextStyles
import app.ui.cards.genericCard
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.R
import origin.ExperienceType

/**
 * Card shown when there are no notifications yet. It has a large image, a bold title, a message
 * and both action buttons, with no way to dismiss it.
 */
@Composable
fun HomeEmptyCTA(onFirstAction: () -> Unit, onSecondAction: () -> Unit) {
    genericCard(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // image
            Image(
                painter = painterResource(id = R.drawable.onboarding_cta_image),
                contentDescription = null,
                modifier = Modifier
                    .size(200.dp)
                    .padding(bottom = 8.dp)
            )
            // text
            Text(
                text = ResourceProvider.getString(R.string.empty_cta_title),
                fontSize = 17.sp,
                textAlign = TextAlign.Center,
                style = MVDTextStyles.bold()
            )
            // The bottom padding adds to the 8.dp column spacing, so the gap before the first
            // button is wider than the gaps between the other items.
            Text(
                text = ResourceProvider.getString(R.string.empty_cta_message),
                modifier = Modifier.padding(bottom = 8.dp),
                fontSize = 13.sp,
                textAlign = TextAlign.Center,
                style = MVDTextStyles.regular()
            )
            // buttons
            HomeCTAButton(
                onClick = onFirstAction,
                buttonColor = R.color.first_action_color,
                icon = R.drawable.first_action_icon,
                text = R.string.first_action_label,
            )
            // The second button is built the same way as the first, with its own color, icon and
            // label resources.
            HomeCTAButton(
                onClick = onSecondAction,
                buttonColor = R.color.second_action_color,
                icon = R.drawable.second_action_icon,
                text = R.string.second_action_label,
            )
        }
    }
}

/**
 * Branches are tried in order, and only HCP users ever see a card. For example, an HCP user with
 * hasNotifications = true and hasDismissed = false gets HomeDismissableCTA. With hasNotifications
 * = false, the empty card shows whatever hasDismissed is. Any non-HCP product renders nothing.
 */
@Composable
fun HomeOnboardingCTA(
    product: ExperienceType,
    hasNotifications: Boolean,
    hasDismissed: Boolean,
    onDismiss: () -> Unit = {},
    onFirstAction: () -> Unit = {},
    onSecondAction: () -> Unit = {}
) {
    when {
        product.isHCPUser() && !hasNotifications -> HomeEmptyCTA(onFirstAction, onSecondAction)
        // The !hasNotifications case was handled above, so hasNotifications here only restates it.
        // The card is hidden once hasDismissed is true.
        product.isHCPUser() && hasNotifications && !hasDismissed -> HomeDismissableCTA(
            onDismiss,
            onFirstAction,
            onSecondAction
        )

        else -> {}
    }
}

/**
 * Shared action button with an icon followed by a label. Only the icon size, text size and text
 * style can be overridden from the defaults.
 */
@Composable
fun HomeCTAButton(
    onClick: () -> Unit,
    @ColorRes buttonColor: Int,
    @DrawableRes icon: Int,
    iconSize: Dp = 16.dp,
    @StringRes text: Int,
    textSize: TextUnit = 14.sp,
    textStyle: TextStyle = MVDTextStyles.medium()
) {
    Button(
        onClick = onClick,
        colorRes = buttonColor
    ) {
        Row(
            modifier = Modifier.padding(vertical = 2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Padding comes before size, so the image is drawn at iconSize and takes 6.dp more
            // width. With the default, that is 16 + 6 = 22.dp before the label.
            Image(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 6.dp)
                    .size(iconSize)
            )
            // The label color is always cta_button_text_color, whatever buttonColor is passed.
            Text(
                text = ResourceProvider.getString(text),
                color = colorResource(id = R.color.cta_button_text_color),
                fontSize = textSize,
                style = textStyle
            )
        }
    }
}

/**
 * Renders in night mode, so the empty card can be checked against a dark background.
 */
@Preview(
    name = "should show no notification CTA, non-dismissable",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
fun CTA_NoNotifications() = PreviewTheme {
    // first throws NoSuchElementException if no ExperienceType value satisfies isHCPUser, and the
    // same holds for the predicate in each of the other previews.
    HomeOnboardingCTA(
        product = ExperienceType.values().first { it.isHCPUser() },
        hasNotifications = false,
        hasDismissed = false
    )
}

@Preview(name = "should be empty for rep", showBackground = true)
@Composable
fun CTA_Rep() = PreviewTheme {
    // A non-HCP product reaches the else branch, so this preview should show an empty background.
    HomeOnboardingCTA(
        product = ExperienceType.values().first { !it.isHCPUser() },
        hasNotifications = false,
        hasDismissed = false
    )
}

@Preview(name = "should show nothing if dismissed", showBackground = true)
@Composable
fun CTA_hasNotifications_andHasDismissed() = PreviewTheme {
    // An HCP user with notifications who has dismissed the card falls through to else, so nothing
    // is drawn.
    HomeOnboardingCTA(
        product = ExperienceType.values().first { it.isHCPUser() },
        hasNotifications = true,
        hasDismissed = true
    )
}

@Preview(name = "should show dismissable CTA", showBackground = true)
@Composable
fun CTA_hasNotifications_butHasNotDismissed() = PreviewTheme {
    HomeOnboardingCTA(
        product = ExperienceType.values().first { it.isHCPUser() },
        hasNotifications = true,
        hasDismissed = false
    )
}

/**
 * Compact card for users who already have notifications. It has a smaller image, no message text,
 * and a third button that calls onDismiss.
 */
@Composable
fun HomeDismissableCTA(
    onDismiss: () -> Unit,
    onFirstAction: () -> Unit,
    onSecondAction: () -> Unit
) {
    genericCard(
        modifier = Modifier.fillMaxWidth()
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // image
            Image(
                painter = painterResource(id = R.drawable.onboarding_cta_image),
                contentDescription = null,
                modifier = Modifier.size(120.dp)
            )
            // text
            Text(
                text = ResourceProvider.getString(R.string.dismissable_cta_title),
                fontSize = 17.sp,
                textAlign = TextAlign.Center,
                style = MVDTextStyles.semiBold()
            )

            HomeCTAButton(
                onClick = onFirstAction,
                buttonColor = R.color.first_action_color,
                icon = R.drawable.first_action_icon,
                text = R.string.first_action_label,
                textStyle = MVDTextStyles.medium()
            )

            HomeCTAButton(
                onClick = onSecondAction,
                buttonColor = R.color.second_action_color,
                icon = R.drawable.second_action_icon,
                text = R.string.second_action_label,
                textStyle = MVDTextStyles.medium()
            )

            // Only this button passes filled = false and a separate dismiss color, which sets it
            // apart from the two action buttons.
            Button(
                onClick = onDismiss,
                filled = false,
                colorRes = R.color.dismiss_button_color
            ) {
                // No font size or style is given, so the label uses Text's defaults rather than
                // the MVDTextStyles used elsewhere.
                Text(
                    text = ResourceProvider.getString(R.string.dismiss_label)
                )
            }
        }
    }
}
