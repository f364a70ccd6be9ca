/*
 * Provides one composable lambda for each of four email notification modes. Each renders
 * ManageNotifications with that mode fixed, so each state can be shown on its own.
 */
package ui.me

import androidx.compose.runtime.Composable
import app.profile.NotificationSettingsViewModel

@Suppress("Unused")
internal object ManageNotificationsSingletons {
    val offPreview: @Composable () -> Unit = {
        ManageNotifications(NotificationSettingsViewModel.EmailNotificationMode.OFF)
    }

    val recommendedPreview: @Composable () -> Unit = {
        ManageNotifications(NotificationSettingsViewModel.EmailNotificationMode.RECOMMENDED)
    }

    val immediatePreview: @Composable () -> Unit = {
        ManageNotifications(NotificationSettingsViewModel.EmailNotificationMode.IMMEDIATE)
    }

    /**
     * Loading is a value of the same mode enum rather than a separate flag.
     */
    val loadingPreview: @Composable () -> Unit = {
        ManageNotifications(NotificationSettingsViewModel.EmailNotificationMode.LOADING)
    }
}
