/*
 * Provides reusable composable lambdas for the notification list. Three of them render nothing,
 * for blank content or slots. Two render NotificationList with sample cards, a fixed user id and
 * the EngageConnect product.
 */
package app.notifications.ui

import androidx.compose.runtime.Composable
import origin.ExperienceType

/**
 * Shared composable lambdas used by the notification list screens and previews.
 */
internal object NotificationListSingletons {

    internal val emptyContent: @Composable () -> Unit = { }

    internal val emptyLeadingSlot: @Composable () -> Unit = { }

    internal val emptyTrailingSlot: @Composable () -> Unit = { }

    internal val notificationListPreview: @Composable () -> Unit = {
        NotificationList(
            notificationCards = buildSampleNotifications(),
            userId = "currentUserId",
            product = ExperienceType.EngageConnect
        )
    }

    /**
     * It passes the same arguments as notificationListPreview, so both render identical output.
     */
    internal val secondNotificationListPreview: @Composable () -> Unit = {
        NotificationList(
            notificationCards = buildSampleNotifications(),
            userId = "currentUserId",
            product = ExperienceType.EngageConnect
        )
    }
}
