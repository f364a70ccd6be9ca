package app.notifications.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.search.Button
import app.ui.MVDTextStyles
import com.velmeria.myveeva.shared.R
import origin.ExperienceType

/**
 * The get-started card on the home tab: HCP users who have not dismissed it are offered to create
 * an office or send an invite. It can be dismissed once notifications exist; on an empty tab it is
 * all there is to see, so it stays.
 */
@Composable
fun HomeOnboardingCta(
    sessionStore: ExperienceType,
    hasNotifications: Boolean,
    onboardingDismissed: Boolean,
    onDismiss: () -> Unit,
    onCreateOffice: () -> Unit,
    onSendInvite: () -> Unit,
) {
    if (onboardingDismissed || !sessionStore.isHCPUser()) return
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Image(painter = painterResource(R.drawable.onboarding_cta_image), contentDescription = null, modifier = Modifier.size(84.dp))
        Text(
            style = MVDTextStyles.medium(),
            text = stringResource(R.string.onboardingCtaText),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            color = colorResource(id = R.color.onboardingCtaText)
        )
        Button(onClick = onCreateOffice, text = stringResource(R.string.create_new_office))
        Button(onClick = onSendInvite, text = stringResource(R.string.send_invite), filled = false)
        if (hasNotifications) {
            Button(onClick = onDismiss, text = stringResource(R.string.dismissLabel), filled = false)
        }
    }
}
