/*
 * Builds a Compose notification inbox from a list of NotificationCard values. Notifications wraps
 * NotificationList, which shows either an empty-state slot or a LazyColumn filled by
 * addNotificationItems. The same nullable callbacks pass unchanged through each layer to
 * NotificationListItem, which draws each card. The sample builders at the end produce a fixed set
 * of eight cards.
 */
package app.notifications.ui

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.deeplink.NotificationCard
import app.model2.InboxTab
import app.ui.components.EmptyStateGraphic
import com.velmeria.engage.framework.core.data.model.Channel2
import com.velmeria.engage.framework.core.data.model.Notification
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.ScheduleAdvDetails
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.R
import origin.ExperienceType

/**
 * Always adds the header as the first lazy item, even when the list is null or empty, so the
 * column holds one item more than there are cards. For example, 8 cards give 9 items: the header
 * comes first, and the cards get indices 0 to 7. Those indices come from the items block, so the
 * header does not shift them.
 */
fun LazyListScope.addNotificationItems(
    notificationCards: List<NotificationCard>?,
    headerContent: @Composable () -> Unit,
    product: ExperienceType,
    userId: String,
    accept: ((Notification) -> Unit)?,
    decline: ((Notification) -> Unit)?,
    info: ((Notification) -> Unit)?,
    onHcpFullNameClicked: ((Notification) -> Unit)?,
    onNotificationClick: ((Notification) -> Unit)?,
    onHcpCardClicked: ((Notification) -> Unit)?
) {

    item { headerContent() }

    // isNullOrEmpty smart-casts notificationCards to non-null inside this branch, which makes
    // .size legal. A null or empty list leaves only the header.
    if (!notificationCards.isNullOrEmpty()) {
        // Each row builds a new NotificationListItem from the whole list and hands it the row
        // index. It passes `this`, the LazyItemScope, so the item can use scope modifiers.
        items(notificationCards.size) { index ->
            NotificationListItem(
                notificationCards, product, userId,
                accept, decline, info, onHcpFullNameClicked, onNotificationClick, onHcpCardClicked
            )
                .RenderItem(this, index)
        }
    }
}


@Composable
fun NotificationList(
    notificationCards: List<NotificationCard>?,
    userId: String,
    product: ExperienceType,
    accept: ((Notification) -> Unit)? = {},
    decline: ((Notification) -> Unit)? = {},
    info: ((Notification) -> Unit)? = {},
    onNotificationClick: ((Notification) -> Unit)? = {},
    onHcpCardClicked: ((Notification) -> Unit)? = {},
    onHcpFullNameClicked: ((Notification) -> Unit)? = {},
    headerContent: @Composable () -> Unit = NotificationListSingletons.emptyLeadingSlot,
    emptyContent: @Composable () -> Unit = NotificationListSingletons.emptyContent,
) {
    // The empty slot replaces the list only when product.isRepUser() returns true and there are no
    // cards. For any other product, a null or empty list still renders the LazyColumn with just
    // the header.
    if (product.isRepUser() && notificationCards.isNullOrEmpty()) {
        emptyContent()
    } else {
        // spacedBy(8.dp) also puts the 8dp gap between the header and the first card. The bottom
        // padding of 24dp is larger than the top padding of 8dp.
        LazyColumn(
            modifier = Modifier
                .background(
                    color = colorResource(id = R.color.notificationListBackground)
                ),
            contentPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {

            addNotificationItems(
                notificationCards, headerContent, product, userId, accept,
                decline, info, onHcpFullNameClicked, onNotificationClick, onHcpCardClicked
            )
        }
    }

}


/**
 * Same as NotificationList, except the empty slot is fixed to the notifications-tab
 * EmptyStateGraphic for the given person. onHeaderAction drives that graphic's click, not
 * headerContent.
 */
@Composable
fun Notifications(
    notificationCards: List<NotificationCard>?,
    person: Person?,
    userId: String,
    product: ExperienceType,
    accept: ((Notification) -> Unit)? = {},
    decline: ((Notification) -> Unit)? = {},
    info: ((Notification) -> Unit)? = {},
    onNotificationClick: ((Notification) -> Unit)? = {},
    onHcpCardClicked: ((Notification) -> Unit)? = {},
    onHcpFullNameClicked: ((Notification) -> Unit)? = {},
    onHeaderAction: (() -> Unit)? = {},
    headerContent: @Composable () -> Unit = NotificationListSingletons.emptyLeadingSlot,
) {
    // The trailing lambda fills emptyContent because that is NotificationList's last parameter. So
    // this empty state only shows under NotificationList's rep-user rule.
    NotificationList(
        notificationCards = notificationCards,
        userId = userId,
        product = product,
        accept = accept,
        decline = decline,
        info = info,
        onNotificationClick = onNotificationClick,
        onHcpCardClicked = onHcpCardClicked,
        onHcpFullNameClicked = onHcpFullNameClicked,
        headerContent = headerContent
    ) {
        // A null onHeaderAction becomes a no-op, because EmptyStateGraphic is given a non-null
        // click here.
        EmptyStateGraphic(
            tab = InboxTab.NOTIFICATIONS, user = person, onClick = onHeaderAction ?: {}
        )
    }
}


/**
 * The night uiMode makes colorResource resolve the dark variants, including
 * notificationListBackground.
 */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun NotificationsDarkAsHCP() {
    PreviewTheme(NotificationListSingletons.notificationListPreview)
}

@Preview(showBackground = true)
@Composable
fun NotificationsLightAsRep() {
    PreviewTheme(NotificationListSingletons.secondNotificationListPreview)
}

/**
 * Makes eight notifications, each with a distinct type and a rep person. Only n1 sets a chat
 * channel, and only n6 to n8 carry ScheduleAdvDetails.
 */
fun buildSampleNotifications(): List<NotificationCard> {
    val n1 = Notification.create(
        "testNotif1",
        Notification.NotificationType.CXCREATED,
        person = Person.createRep(
            channelType = Channel2.ChannelMode.CHAT
        )
    )
    val n2 = Notification.create(
        "testNotif2",
        Notification.NotificationType.CXREQUEST,
        person = Person.createRep()
    )
    val n3 = Notification.create(
        "testNotif3",
        Notification.NotificationType.SCHREQUEST,
        person = Person.createRep()
    )
    val n4 = Notification.create(
        "testNotif4",
        Notification.NotificationType.SCHACCEPTED,
        person = Person.createRep()
    )
    val n5 = Notification.create(
        "testNotif5",
        Notification.NotificationType.SCHDECLINED,
        person = Person.createRep()
    )
    val n6 = Notification.create(
        "testNotif6",
        Notification.NotificationType.SCHCRMREQUEST,
        person = Person.createRep(),
        scheduleAdvDetails = ScheduleAdvDetails.create()
    )
    val n7 = Notification.create(
        "testNotif7",
        Notification.NotificationType.SCHCRMACCEPTED,
        person = Person.createRep(),
        scheduleAdvDetails = ScheduleAdvDetails.create()
    )
    val n8 = Notification.create(
        "testNotif8",
        Notification.NotificationType.SCHCRMDECLINED,
        person = Person.createRep(),
        scheduleAdvDetails = ScheduleAdvDetails.create()
    )


    // List order is display order. Each accepted type is paired with Decision.ACCEPT and each
    // declined type with Decision.DECLINE. n3 sets its event to null explicitly.
    return listOf(
        NotificationCard.createCard(notification = n1),
        NotificationCard.createCard(notification = n2),
        NotificationCard.createCard(
            notification = n3,
            event = null,
        ),
        NotificationCard.createCard(
            notification = n4,
            event = app.deeplink.Decision.ACCEPT,
        ),
        NotificationCard.createCard(
            notification = n5,
            event = app.deeplink.Decision.DECLINE,
        ),
        NotificationCard.createCard(notification = n6),
        NotificationCard.createCard(
            notification = n7,
            event = app.deeplink.Decision.ACCEPT,
        ),
        NotificationCard.createCard(
            notification = n8,
            event = app.deeplink.Decision.DECLINE,
        )
    )
}

/**
 * Calls the builder on every call, so the list is not cached between calls.
 */
fun sampleNotifications(): List<NotificationCard> = buildSampleNotifications()
