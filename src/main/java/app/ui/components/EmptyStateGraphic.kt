package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.R

import app.datetime.ResourceProvider

import app.chat.search.Button
import app.model2.InboxTab
import app.ui.MVDTextStyles

/**
 * Preview of the empty connections tab for a rep.
 */
@Composable
@Preview(showBackground = true)
fun ConnectionsListEmptyAsRep() {
  // Passing a rep shows the rep connections subtitle and the rep action button; the notifications
  // preview passes null, so it shows no button.
  PreviewTheme { EmptyStateGraphic(InboxTab.CONNECTIONS, Person.createRep(firstName = "Alex", lastName = "Sample")) }
}

/** @see ConnectionsListEmptyAsRep */
@Composable
@Preview(showBackground = true)
fun NotificationListEmptyAsRep() {
  PreviewTheme { EmptyStateGraphic(InboxTab.NOTIFICATIONS, null) }
}

/**
 * Shows empty state graphic for the inbox screen.
 *
 * @see ConnectionsListEmptyAsRep
 * @see NotificationListEmptyAsRep
 *
 * @param tab: represents the current tab on inbox- chat, connections, notifications
 * @param onClick: click action of the button shown for reps and HCPs
 */
@Composable
fun EmptyStateGraphic(tab: InboxTab, user: Person?, onClick: () -> Unit = {}) {
  // Fills the height and centres its children, so the graphic sits in the middle of whatever space
  // the inbox list leaves empty.
  Column(
    modifier = Modifier
      .fillMaxHeight()
      .padding(horizontal = 30.dp),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // Decorative only, so it has no content description; the title and subtitle carry the meaning.
    Image(
      painter = getImage(tab, user),
      contentDescription = null,
      modifier = Modifier.fillMaxWidth()
    )
    Text(text = getTitle(tab, user), style = MVDTextStyles.semiBold(), fontSize = 16.sp, textAlign = TextAlign.Center)
    Text(
      text = getSubtitle(tab, user),
      modifier = Modifier.padding(top = 8.dp, bottom = 24.dp),
      style = MVDTextStyles.regular(),
      fontSize = 14.sp,
      textAlign = TextAlign.Center
    )
    // Reps and HCPs each get an action button with their own label; any other person, or a null
    // user, gets only the image and text.
    if (user is Person.Rep) {
      Button(
        modifier = Modifier.defaultMinSize(minWidth = 195.dp, minHeight = 36.dp),
        onClick = onClick,
        text = ResourceProvider.getString(R.string.repEmptyStateAction)
      )
    }
    if (user is Person.HCP) {
      Button(
        modifier = Modifier.defaultMinSize(minWidth = 195.dp, minHeight = 36.dp),
        onClick = onClick,
        text = ResourceProvider.getString(R.string.hcpEmptyStateAction)
      )
    }
  }
}

/**
 * Gets the appropriate image based on the state of the [tab] and user type.
 */
@Composable
fun getImage(tab: InboxTab, user: Person?) = when (tab) {
  InboxTab.CHAT -> {
    // Only a rep with chat switched off gets the disabled art; HCPs and a null user always see the
    // plain empty-chat image.
    if (user is Person.Rep && !user.canChat) {
      painterResource(id = R.drawable.emptyChatDisabled)
    } else {
      painterResource(id = R.drawable.emptyChat)
    }
  }
  InboxTab.CONNECTIONS -> painterResource(id = R.drawable.emptyConnections)
  InboxTab.NOTIFICATIONS -> painterResource(id = R.drawable.emptyNotifications)
}

/**
 * Gets the appropriate title based on the state of the [tab] and user type.
 */
fun getTitle(tab: InboxTab, user: Person?) = when (tab) {
  InboxTab.CHAT -> {
    // Mirrors the image choice in getImage, so the title and graphic always agree on whether chat
    // is disabled.
    if (user is Person.Rep && !user.canChat) {
      ResourceProvider.getString(R.string.chatDisabledTitle)
    } else {
      ResourceProvider.getString(R.string.chatEmptyTitle)
    }
  }
  InboxTab.CONNECTIONS -> ResourceProvider.getString(R.string.connectionsEmptyTitle)
  InboxTab.NOTIFICATIONS -> ResourceProvider.getString(R.string.notificationsEmptyTitle)
}

/**
 * Gets the appropriate subtitle based on the state of the [tab] and user type.
 */
fun getSubtitle(tab: InboxTab, user: Person?) = when (tab) {
  InboxTab.CHAT -> {
    // Chat subtitles differ by rep and by chat state, while every non-rep, including a null user,
    // shares the generic subtitle.
    if (user is Person.Rep) {
      if (user.canChat) {
        ResourceProvider.getString(R.string.repChatEmptySubtitle)
      } else {
        ResourceProvider.getString(R.string.repChatDisabledSubtitle)
      }
    } else {
      ResourceProvider.getString(R.string.chatEmptySubtitle)
    }
  }
  // Connections keep one image and title for everyone; only the subtitle is rep-specific.
  InboxTab.CONNECTIONS -> if (user is Person.Rep) {
    ResourceProvider.getString(R.string.repConnectionsEmptySubtitle)
  } else {
    ResourceProvider.getString(R.string.connectionsEmptySubtitle)
  }
  InboxTab.NOTIFICATIONS -> ResourceProvider.getString(R.string.notificationsEmptySubtitle)
}
