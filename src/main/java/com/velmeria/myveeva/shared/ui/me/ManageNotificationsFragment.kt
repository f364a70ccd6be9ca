/*
 * Shows the notification settings screen as Compose content inside a fragment whose toolbar has a
 * centered title. Each time the view is created, it asks the view model to load the user's
 * settings, then observes the view model's mode LiveData and passes the current value into
 * ManageNotifications. The screen's selection callbacks go back to view model methods, and its
 * navigate callback opens the system notification settings for the app.
 */
package com.velmeria.myveeva.shared.ui.me

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import app.profile.NotificationSettingsViewModel
import app.ui.ComposeViewHelper
import dagger.hilt.android.AndroidEntryPoint
import app.contacts4.SystemIntents
import app.auth.LoggingService
import ui.me.ManageNotifications
import ui.me.ManageNotificationsHiltFragment
import app.chatui.ToolbarConfig

/**
 * ManageNotificationsFragment.kt
 * Screen for managing the app's notification settings.
 */
@AndroidEntryPoint
class ManageNotificationsFragment : ManageNotificationsHiltFragment<ConfigurableFragment.NoConfig>() {

    override fun createActionBarConfig(context: Context): ToolbarConfig {
        return ToolbarConfig(centerTitle = context.getString(com.velmeria.myveeva.shared.R.string.manage_notifications_title))
    }

    /**
     * ViewModel for this fragment accessed using KTX extension to get it scoped to this fragment's lifetime.
     */
    val viewModel: NotificationSettingsViewModel by viewModels()

    /**
     * Opens the device's notification settings for this app.
     */
    private fun onAppNotifications() {
        // requireContext() throws if the fragment is detached, so this relies on being called only
        // from the screen's callbacks.
        SystemIntents.openNotificationSettings(requireContext())
    }

    /**
     * Create the fragment UI.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // onCreateView runs again whenever the view is recreated, so the settings reload each
        // time.
        viewModel.loadUserSettings()
        LoggingService.info("Manage Notifications screen shown")

        val context = requireContext()
        val view = ComposeView(context)
        ComposeViewHelper.setComposeContent(view) {
            // Mode is null until the LiveData holds a value, so ManageNotifications must accept a
            // missing mode.
            val modeLiveData = viewModel.modeLiveData.observeAsState()

            ManageNotifications(
                mode = modeLiveData.value,
                onNavigate = this::onAppNotifications,
                onOptionSelected = viewModel::toggleMode,
                onRecommendedSelected = viewModel::setRecommendedMode,
                onImmediateSelected = viewModel::setImmediateMode
            )
        }

        return view
    }
}
