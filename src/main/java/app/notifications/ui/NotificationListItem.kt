/*
 * Renders one notification card for a lazy-list index, choosing by notification type which of the
 * constructor's optional callbacks become the card's action slots. The card list, title and
 * callbacks are fixed at construction, and RenderItem reads items[index] on each composition. A
 * null callback still yields an action lambda, but the safe call means tapping it does nothing.
 */
package app.notifications.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.deeplink.NotificationCard
import app.display.PersonContactInfo
import app.ui.cards.notificationCard
import com.velmeria.engage.framework.core.data.model.Notification
import com.velmeria.engage.framework.core.data.model.Notification.NotificationType
import origin.ExperienceType

/**
 * Renders a single notification item in a lazy list.
 */
class NotificationListItem(
    private val items: List<NotificationCard>,
    private val experienceType: ExperienceType,
    private val title: String,
    private val onPrimaryAction: ((Notification) -> Unit)?,
    private val onCxRequestSecondAction: ((Notification) -> Unit)?,
    private val onCxRequestThirdAction: ((Notification) -> Unit)?,
    private val onCxCreatedSecondAction: ((Notification) -> Unit)?,
    private val onSchRequestSecondAction: ((Notification) -> Unit)?,
    private val onSchRequestThirdAction: ((Notification) -> Unit)?,
) {

    @Suppress("CyclomaticComplexMethod")
    @Composable
    fun RenderItem(scope: LazyItemScope, index: Int) {
        // The index must lie within items, otherwise this lookup throws IndexOutOfBoundsException.
        val item = items[index]
        // Built once per composition of this item and shared by every branch below, so each card
        // gets the same contact info.
        val personInfo = PersonContactInfo(item.person, experienceType, "", false)
        // The branches differ only in which action parameters are passed; the title, card and
        // contact info are the same everywhere.
        when (item.type) {
            NotificationType.CXREQUEST -> {
                // Every action hands the callback item.notification, the wrapped Notification,
                // rather than the NotificationCard itself.
                notificationCard(
                    title = title,
                    notification = item,
                    personInfo = personInfo,
                    primaryAction = {
                        onPrimaryAction?.invoke(item.notification)
                    },
                    secondAction = { onCxRequestSecondAction?.invoke(item.notification) },
                    thirdAction = { onCxRequestThirdAction?.invoke(item.notification) },
                )
            }
            NotificationType.CXCREATED -> {
                // The created-type callback is passed as fourthAction, so this card fills slot
                // four and leaves slots two and three unset.
                notificationCard(
                    title = title,
                    notification = item,
                    personInfo = personInfo,
                    primaryAction = {
                        onPrimaryAction?.invoke(item.notification)
                    },
                    fourthAction = { onCxCreatedSecondAction?.invoke(item.notification) },
                )
            }
            // These three schedule request types share one branch, so they all get the same second
            // and third callbacks.
            NotificationType.SCHREQUEST,
            NotificationType.SCHADVREQUEST,
            NotificationType.SCHCRMREQUEST,
            -> {
                notificationCard(
                    title = title,
                    notification = item,
                    personInfo = personInfo,
                    primaryAction = {
                        onPrimaryAction?.invoke(item.notification)
                    },
                    secondAction = { onSchRequestSecondAction?.invoke(item.notification) },
                    thirdAction = { onSchRequestThirdAction?.invoke(item.notification) },
                )
            }
            // Accepted and declined schedule types get only the primary action.
            NotificationType.SCHACCEPTED,
            NotificationType.SCHADVACCEPTED,
            NotificationType.SCHCRMACCEPTED,
            NotificationType.SCHDECLINED,
            NotificationType.SCHADVDECLINED,
            NotificationType.SCHCRMDECLINED,
            -> {
                notificationCard(
                    title = title,
                    notification = item,
                    personInfo = personInfo,
                    primaryAction = {
                        onPrimaryAction?.invoke(item.notification)
                    },
                )
            }
            NotificationType.UNKNOWN -> {
                // No action lambdas are passed for UNKNOWN, so the card relies on
                // notificationCard's own defaults.
                notificationCard(
                    title = title,
                    notification = item,
                    personInfo = personInfo,
                )
            }
        }
    }
}
