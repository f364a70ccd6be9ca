package app.modal

import android.content.SharedPreferences
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.edit
import androidx.fragment.app.FragmentManager
import app.permissions.modal.NotificationPermissionsLauncher

/**
 * Manages push prompts preferences for notification permissions.
 */
class PushPromptPreferences(
    private val sharedPreferences: SharedPreferences,
    private val notificationManager: NotificationManagerCompat,
    private val modalHandler: NotificationPermissionsLauncher,
    private val sdkVersion: Int = Build.VERSION.SDK_INT
) {
    /**
     * Types of push prompts requests.
     */
    enum class PushPromptRequestType(val prefName: String) {
        /**
         * Each preference name keeps its own shown flag, so the two prompts are tracked
         * separately.
         */
        CHAT_LIST("push_enable_prompt_chat_list"),
        CHAT_MESSAGE("push_enable_prompt_chat_message");
    }

    /**
     * Checks if a prompt has already been shown for the given request type.
     *
     * @param requestType The type of request to check
     * @return true if the prompt has been shown before
     */
    private fun hasBeenPrompted(requestType: PushPromptRequestType): Boolean {
        // A missing key reads as false, so a fresh install counts as never prompted.
        return sharedPreferences.getBoolean(requestType.prefName, false)
    }

    /**
     * Checks if notifications are enabled on the device.
     *
     * @return true if notifications are enabled
     */
    fun isNotificationsEnabled(): Boolean {
        return notificationManager.areNotificationsEnabled()
    }

    /**
     * Shows a push notification prompt if necessary.
     * Marks the prompt as shown and displays the modal if applicable.
     *
     * @param requestType The type of request for which to show the prompt
     * @param fragmentManager Fragment manager for showing the modal
     */
    fun promptForRequest(requestType: PushPromptRequestType, fragmentManager: FragmentManager) {
        if (!hasBeenPrompted(requestType)) {
            // The flag is written before the sdk and permission checks, so each type prompts at
            // most once even when no modal appears.
            sharedPreferences.edit { putBoolean(requestType.prefName, true) }

            // The runtime notification permission exists only from Tiramisu, so older versions
            // never show the modal; it is also skipped when notifications are already enabled.
            if (sdkVersion >= Build.VERSION_CODES.TIRAMISU && !isNotificationsEnabled()) {
                modalHandler.show12L(fragmentManager)
            }
        }
    }
}
