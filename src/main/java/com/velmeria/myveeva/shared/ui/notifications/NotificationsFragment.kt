/*
 * Shows the notifications screen as a Compose view and routes each user action to the
 * activity-scoped NotificationViewModel or to the home view model. onCreateView builds the view,
 * starts a notification reload, subscribes to the toast trigger and refreshes the current user.
 * The composable reads the notifications and person LiveData and draws the list only once
 * notifications are non-null. It also draws an onboarding prompt whose dismissed state depends on
 * the person's type.
 */
package com.velmeria.myveeva.shared.ui.notifications

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.deeplink.NotificationCard
import app.chat4.NavigationTarget
import com.velmeria.engage.framework.core.data.model.Notification
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.R
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import com.velmeria.myveeva.shared.ui.connect.InviteFragment
import app.ui.components.NotificationTabActionBar
import app.config2.HomeConfig
import app.contacts.UserProfileRepository
import dagger.hilt.android.AndroidEntryPoint
import app.chatui.ToolbarConfig
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import app.livedata.observeTrigger
import app.auth.LoggingService
import app.navigation.transitions.FadeAnimation
import app.navigation.transitions.navigateToUri
import app.notifications.NotificationViewModel
import notifications.HomeOnboardingCTA
import app.notifications.ui.Notifications
import app.notifications.ui.NotificationsFragmentBase
import app.ui.ComposeViewHelper

/**
 * Hilt fills mvConfig and profileRepository by field injection when the fragment attaches, so they
 * must not be read before that.
 */
@AndroidEntryPoint
open class NotificationsFragment : NotificationsFragmentBase<ConfigurableFragment.NoConfig>() {
    @Inject
    lateinit var mvConfig: HomeConfig

    @Inject
    lateinit var profileRepository: UserProfileRepository
    /**
     * Scoped to the activity, so the notifications and person state outlive this fragment's view
     * and are shared with other fragments in the same activity.
     */
    val viewModel: NotificationViewModel by activityViewModels()
    private val disposables = CompositeDisposable()

    /**
     * The system toolbar is hidden because the screen draws its own NotificationTabActionBar
     * inside the Compose content.
     */
    override fun createActionBarConfig(context: Context): ToolbarConfig {
        return ToolbarConfig(hidden = true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        LoggingService.info("Notifications screen shown")
        val view = ComposeView(requireContext())
        ComposeViewHelper.setComposeContent(view) { renderScreenContent(this) }
        // Runs on every view creation, so returning to the screen fetches notifications again.
        viewModel.reloadNotifications(getHomeViewModel())
        // Uses viewLifecycleOwner, so the observer is bound to this view and a recreated view does
        // not keep earlier observers alive.
        observeMessages()
        getHomeViewModel().updateCurrentUser()
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear() disposes every held subscription but leaves the container usable afterwards.
        disposables.clear()
    }

    fun showToast() {
        // Called whenever viewState fires a trigger.
        Toast.makeText(requireContext(), R.string.notificationsToast, Toast.LENGTH_SHORT).show()
    }

    private fun createOffice() {
        LoggingService.info("Create new office button tapped on onboarding CTA")
        // Goes by deep-link URI with a fade rather than by destination id.
        findNavController().navigateToUri("veevaengage://home/offices", FadeAnimation)
    }

    private fun sendInvite() {
        LoggingService.info("Send invite button tapped on onboarding CTA")
        goToAddConnection()
    }

    private fun goToAddConnection() {
        LoggingService.info("Add connection button tapped")
        // Opens the invite screen, passing InviteFragment.Config(false) as its arguments.
        findNavController().navigate(
            R.id.inviteFragment,
            ConfigurableFragment.buildArguments(InviteFragment.Config(false)),
        )
    }

    private fun observeMessages() {
        viewModel.viewState.observeTrigger(viewLifecycleOwner) { showToast() }
    }

    fun onAcceptConnection(notification: Notification) {
        // Passes the home view model so the connect request can act on home state.
        viewModel.connectOnNotification(notification, false, getHomeViewModel())
    }

    /**
     * Given to Notifications as a tap callback; it forwards the notification to thumbsDownDecline.
     */
    private fun handleNotificationTap(notification: Notification) {
        viewModel.thumbsDownDecline(notification, getHomeViewModel())
    }

    fun onChatOrPing(notification: Notification) {
        viewModel.logNotificationSelected(notification)
        // The selection is always logged, but navigation only happens when the person has a
        // channelId. It is sent as an event on the home view model's clientEvents stream, not
        // through the nav controller.
        notification.person.channelId?.let { channelId -> getHomeViewModel().clientEvents.onNext(NavigationTarget.NavigateToChatThread(channelId)) }
    }

    companion object {
        @Composable
        private fun renderScreenContent(fragment: NotificationsFragment) {
            // observeAsState recomposes on each LiveData change and yields null until the first
            // value arrives.
            val notificationsState = fragment.viewModel.notifications.observeAsState()
            val personState = fragment.viewModel.person.observeAsState()
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Only HCP users get the icon, but the button opens the add-connection screen
                // either way.
                val canConnect = fragment.mvConfig.sessionStore.isHCPUser()
                NotificationTabActionBar(
                    withIcon = canConnect,
                    onButtonClick = fragment::goToAddConnection,
                )
                val list = unwrapNotifications(notificationsState)
                // Before the first load only the action bar is shown, while an empty list still
                // renders Notifications and its onboarding slot.
                if (list != null) {
                    Notifications(
                        list,
                        unwrapPerson(personState),
                        fragment.getHomeViewModel().currentUserId,
                        fragment.getHomeViewModel().userContext,
                        fragment.getHomeViewModel()::onNavigateToProfile,
                        fragment::onAcceptConnection,
                        { notification -> fragment.handleNotificationTap(notification) },
                        fragment.viewModel::acceptNotification,
                        fragment.viewModel::declineNotification,
                        fragment::onChatOrPing,
                        fragment::goToAddConnection,
                    ) {
                        renderOnboardingContent(fragment, list, personState)
                    }
                }
            }
        }

        private fun unwrapNotifications(state: State<List<NotificationCard>?>): List<NotificationCard>? = state.value

        private fun unwrapPerson(state: State<Person?>): Person? = state.value

        @Composable
        private fun renderOnboardingContent(fragment: NotificationsFragment, list: List<NotificationCard>, personState: State<Person?>) {
            val sessionStore = fragment.mvConfig.sessionStore
            val hasNotifications = list.isNotEmpty()
            val person = unwrapPerson(personState)
            // A null or non-HCP person counts as dismissed (true). Only an HCP person supplies its
            // stored onboardingGetStartedDismissed flag.
            val onboardingDismissed = if (person is Person.HCP) person.onboardingGetStartedDismissed else true
            // sessionStore is passed as the product, and hasNotifications tells the prompt whether
            // the list is empty.
            HomeOnboardingCTA(
                product = sessionStore,
                hasNotifications = hasNotifications,
                hasDismissed = onboardingDismissed,
                onDismiss = { fragment.viewModel.dismissOnboarding() },
                onFirstAction = { fragment.createOffice() },
                onSecondAction = { fragment.sendInvite() },
            )
        }
    }
}
