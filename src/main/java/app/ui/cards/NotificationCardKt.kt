package app.ui.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.search.Button
import app.chat.search.personAvatar
import app.deeplink.NotificationCard
import app.display.PersonContactInfo
import app.ui.MVDTextStyles
import com.velmeria.myveeva.shared.R

/**
 * One card of the home notification list: avatar, name, headline, label and invite message, and
 * a button for each action given. [primaryAction] is a tap on the card; [secondAction] accepts,
 * [thirdAction] declines, [fourthAction] opens the chat. [title] is the id of the current user,
 * as the list passes it: a card about that user offers no actions.
 */
@Composable
fun notificationCard(
    title: String,
    notification: NotificationCard,
    personInfo: PersonContactInfo,
    primaryAction: (() -> Unit)? = null,
    secondAction: (() -> Unit)? = null,
    thirdAction: (() -> Unit)? = null,
    fourthAction: (() -> Unit)? = null,
) {
    val self = notification.person.id == title
    genericCard(
        modifier = Modifier.fillMaxWidth(),
        enabled = !self && primaryAction != null,
        onClick = primaryAction?.takeUnless { self },
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                personAvatar(person = notification.person, size = 40.dp)
                Column {
                    Text(text = personInfo.displayName, style = MVDTextStyles.bold(), fontSize = 15.sp)
                    Text(text = stringResource(notification.headlineRes), style = MVDTextStyles.regular(), fontSize = 14.sp)
                    notification.labelRes?.let { Text(text = stringResource(it), style = MVDTextStyles.medium(), fontSize = 12.sp) }
                }
            }
            notification.detail?.let { Text(text = it, style = MVDTextStyles.regular(), fontSize = 14.sp) }
            if (!self) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    secondAction?.let { Button(onClick = it, text = stringResource(R.string.accept)) }
                    thirdAction?.let { Button(onClick = it, text = stringResource(R.string.decline), filled = false) }
                    fourthAction?.let { Button(onClick = it, text = stringResource(R.string.chat), filled = false) }
                }
            }
        }
    }
}
