/*
 * Runs the join-meeting screen: it inflates a data-bound layout, binds itself and several view
 * models as layout variables, and renders a Compose logo footer. Events from the activity-scoped
 * EngageMeetingViewModel are turned into navigation or dialogs on the host EngageMeetingActivity.
 * engageActivity is assigned in onCreateView before observeViewModel, so every handler that uses
 * it must run after view creation. The environment selection dialog is kept in a nullable field,
 * which onDismissed clears.
 */
package com.velmeria.myveeva.mvde.ui.engageMeeting

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.clientconfig.ClientConfigViewModel
import com.velmeria.myveeva.mvde.ui.landing.EnvironmentSelectionFragment
import com.velmeria.myveeva.mvde.ui.registration.RegistrationActivity
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import registration.ui.LogoFooter
import app.ui.setComposeContent
import app.ui.contracts.Refreshable
import dagger.hilt.android.AndroidEntryPoint
import app.ui.databinding.MeetingIdFragmentBinding
import app.ui.dialog.DismissListener
import app.livedata.observeEvents
import app.livedata.observeTrigger
import app.auth.LoggingService
import app.meeting.EngageMeetingViewModel
import app.meeting.MeetingRefreshViewModel
import app.navigation2.HiltMeetingIdFragmentBase
import app.navigation2.NavigationCallbacks
import app.zoom.meeting.NetworkMonitorReceiver
import clientconfig.di.RepLinkViewModel

@AndroidEntryPoint
class MeetingIdFragment : HiltMeetingIdFragmentBase<ConfigurableFragment.NoConfig>(),
    NavigationCallbacks,
    NetworkMonitorReceiver.FragmentCallbacks, Refreshable, DismissListener {

    private val meetingIdViewModel: RepLinkViewModel by viewModels()
    lateinit var binding: MeetingIdFragmentBinding
    /**
     * Activity-scoped, so it is shared with the host activity; the other view models here are
     * scoped to this fragment.
     */
    private val meetingViewModel by activityViewModels<EngageMeetingViewModel>()
    val engageMeetingViewModel: MeetingRefreshViewModel by viewModels()
    lateinit var engageActivity: EngageMeetingActivity
    val registrationViewModel: ClientConfigViewModel by viewModels()
    /**
     * Non-null while the dialog is showing. onDismissed resets it so the gear can open a new
     * dialog.
     */
    var environmentSelectionDialog: DialogFragment? = null


    // ---------------- Render Logic ----------------//
    @Composable
    private fun renderMeetingIdContent() {
        val config = meetingIdViewModel.configValue
        LogoFooter(config, ::onExploreMore)
    }
    private fun handleCloseRequest() {
        engageActivity.navigateToMeetingName()
    }

    private fun submitMeetingId(meetingIdErrorMSg: String) {
        engageActivity.showMessageDialog(meetingIdErrorMSg)
    }

    private fun submitCredentials(credentials: Pair<String, String>) {
        engageActivity.showErrorDialog(credentials.first, credentials.second)
    }

    override fun onSignupDismissed() {
        LoggingService.log("Tapped Environment Selection Gear")
        // Repeated taps before dismissal do not stack a second dialog.
        if (environmentSelectionDialog == null) {
            environmentSelectionDialog = EnvironmentSelectionFragment()
            environmentSelectionDialog?.show(childFragmentManager, "EnvironmentSelectionFragment")
        }
    }

    override fun onNavigateBack() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun onDismissed() {
        environmentSelectionDialog = null
    }

    @SuppressLint("ClickableViewAccessibility")
    fun observeViewModel() {
        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and re-added on the next onCreateView.
        meetingViewModel.joinSuccessEvent.observeTrigger(viewLifecycleOwner) { handleCloseRequest() }

        // The cast throws ClassCastException if the event payload is not a String.
        meetingViewModel.errorMessageEvent.observeEvents(
            viewLifecycleOwner
        ) { submitMeetingId(it as String) }
        // Because of type erasure, the cast checks only that the payload is a Pair; its element
        // types are not checked here.
        meetingViewModel.alertEvent.observeEvents(
            viewLifecycleOwner
        ) { submitCredentials(it as Pair<String, String>) }
    }

    override fun onConnectionChanged(connected: Boolean) {
    }

    override fun onModalClosed() {
        // Meeting info is persisted before the registration screen is started.
        meetingViewModel.persistMeetingInfo()
        startActivity(
            Intent(
                requireContext(),
                RegistrationActivity::class.java
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        LoggingService.log("Join meeting screen shown")
        binding = MeetingIdFragmentBinding.inflateWithRoot(inflater, container, false)
        binding.apply {
            // Inside apply, bare names resolve to binding variables, so this@MeetingIdFragment is
            // needed to reach the fragment and its own properties.
            meetingIdViewModel = this@MeetingIdFragment
            meetingIdState = this@MeetingIdFragment
            meetingUser = meetingViewModel
            passwordViewModel = registrationViewModel
            viewModel = this@MeetingIdFragment.meetingIdViewModel
            lifecycleOwner = viewLifecycleOwner
            logoFooter.setComposeContent { renderMeetingIdContent() }
            executePendingBindings()
        }
        // Must be set before observeViewModel, whose handlers call engageActivity. The cast throws
        // if the host is a different activity.
        engageActivity = activity as EngageMeetingActivity
        observeViewModel()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on the first display.
        engageActivity.showExperienceRating()
    }

    override fun onExploreMore() {
        engageActivity.onEnterEmailHelpTapped()
    }

    override fun onSignupCompleted() {
    }

    override fun onEndMeeting() {

    }

    override fun refresh() {
        // Refresh runs the same reload-and-verify path as a cancelled prompt.
        onPromptCancelled()
    }

    override fun onPromptCancelled() {
        val meetingCode =
            meetingViewModel.meetingIdInput.value ?: ""
        engageMeetingViewModel.loadMeeting(
            meetingCode
        )
        // Verification runs after the load request, using the same activity-scoped input.
        meetingViewModel.verifyMeetingIdAndPassword()
    }

}
