/*
 * Shows the post-meeting sign-up screen. It binds itself and three fragment-scoped view models
 * into a data-bound layout, then reacts to events from the email verification view model by
 * navigating or showing alert dialogs. In onCreate, before any view exists, the deeplink mode from
 * the activity-scoped shared view model is passed to the meeting and details view models. The
 * listener callbacks do one of three things: copy the entered names into the shared view model and
 * start email validation, reset the environment and launch another activity, or open an email to
 * support. The action bar is hidden while the screen is resumed and shown again on stop or before
 * going to the trap screen.
 */
package com.velmeria.myveeva.mvde.ui.registration

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.auth.LoggingService
import app.contacts.UserProfileRepository
import app.contacts4.SystemIntents
import app.email.AppStartViewModel
import app.email.DeeplinkTarget
import app.email.EmailVerificationViewModel2
import app.inject.EnvironmentManager
import app.livedata.observeTrigger
import app.model2.SupportContact
import app.navigation.ActivityNavigator2
import app.navigation.transitions.ScaleAnimation2
import app.navigation.transitions.navigateToUri
import app.zoom.meeting.NetworkMonitorReceiver
import app.ui.DialogHelper
import app.ui.databinding.RegistrationAdvertisementBinding
import app.viewmodel4.MeetingCalloutViewModel
import app.viewmodel4.RegistrationDetailsViewModel
import com.velmeria.engage.R
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import registration.ui.RegistrationAdvertisementFragmentBase
import registration.ui.RegistrationListener

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
class RegistrationAdvertisementFragment : RegistrationAdvertisementFragmentBase<ConfigurableFragment.NoConfig>(),
    RegistrationListener, NetworkMonitorReceiver.FragmentCallbacks {

    /**
     * The cast throws if the hosting activity is of any other type, and requireActivity throws
     * when the fragment is not attached.
     */
    private val registrationActivity: RegistrationActivity
        get() = requireActivity() as RegistrationActivity

    val meetingViewModel: MeetingCalloutViewModel by viewModels()

    val advertisementViewModel: RegistrationDetailsViewModel by viewModels()

    val registrationViewModel: EmailVerificationViewModel2 by viewModels()

    /**
     * Scoped to the activity, so its mode and the fields written in onDismiss are shared with
     * other fragments of the same activity.
     */
    val sharedViewModel: AppStartViewModel by activityViewModels()

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: RegistrationAdvertisementBinding

    @Inject
    lateinit var activityNavigationActions: ActivityNavigator2

    @Inject
    lateinit var profileRepository: UserProfileRepository

    @Inject
    lateinit var environmentManager: EnvironmentManager

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)

        // A null mode falls back to MEETING, so both view models always receive a target.
        val deeplinkMode = sharedViewModel.mode ?: DeeplinkTarget.MEETING
        meetingViewModel.onSourceChanged(deeplinkMode)
        advertisementViewModel.onSourceChanged(deeplinkMode)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        LoggingService.log("Post meeting sign up screen shown")


        binding = RegistrationAdvertisementBinding.inflate(inflater, container, false)

        // The fragment itself is bound so that layout expressions can call its listener callbacks.
        binding.signupModel = this
        binding.calloutModel = meetingViewModel
        binding.userModel = registrationViewModel
        binding.popupModel = advertisementViewModel
        // Without a lifecycle owner, LiveData used in the layout would not update the views;
        // executePendingBindings applies the values now instead of on the next frame.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()


        // Observers are tied to viewLifecycleOwner, so they are dropped when the view is destroyed
        // and added again when it is recreated.
        bindObservers()
        
        return binding.root
    }
    

    @SuppressLint("ClickableViewAccessibility")
    private fun bindObservers() {
        // Each event has one reaction: a saved profile goes to code entry, a blocked domain goes
        // to the trap screen, and the other failures show alert dialogs.
        registrationViewModel.profileSaved.observeTrigger(viewLifecycleOwner) { navigateToEmailCode() }
        registrationViewModel.invalidEmail.observeTrigger(viewLifecycleOwner) { showInvalidEmailError() }
        registrationViewModel.serverError.observeTrigger(viewLifecycleOwner) { showLoginError() }
        registrationViewModel.rateLimited.observeTrigger(viewLifecycleOwner) { showTooManyAttemptsError() }
        registrationViewModel.blockedDomain.observeTrigger(viewLifecycleOwner) { navigateToTrap() }
    }


    override fun onResume() {
        super.onResume()
        // Hidden on every resume and restored in onStop, so the bar comes back when this screen
        // stops.
        registrationActivity.setActionBarVisible(false)
        registrationActivity.resetExperienceRating()
    }

    override fun onStop() {
        super.onStop()
        registrationActivity.setActionBarVisible(true)
    }

    fun showLoginError() {
        DialogHelper.showAlertDialog(requireContext(), R.string.generic_login_fail)
    }

    fun showInvalidEmailError() {
        DialogHelper.showAlertDialog(
            requireContext(), R.string.registration_email_invalid_address,
            messageId = R.string.registration_email_make_sure_correct,
        )
    }

    fun showTooManyAttemptsError() {
        DialogHelper.showAlertDialog(
            requireContext(),
            R.string.please_try_again_later,
            messageId = R.string.too_many_login_attempts,
            closeId = R.string.ok
        )
    }


    /**
     * Connectivity changes are ignored on this screen.
     */
    override fun onConnectionChanged(connected: Boolean) {
    }


    override fun onSecondaryAction() {
        // The environment is reset before the launch, so the launched activity starts after the
        // reset.
        environmentManager.reset()

        activityNavigationActions.launchEngage()
    }

    override fun onDismiss() {
        // The first and last names are stored in the clientId and clientSecret fields; the
        // validation result arrives later through the observers set up in bindObservers.
        sharedViewModel.clientId = advertisementViewModel.firstName.value
        sharedViewModel.clientSecret = advertisementViewModel.lastName.value

        registrationViewModel.validateEmail()
    }


    override fun onPrimaryAction() {
        LoggingService.log("Enter email help button tapped")
        // Opens the system email composer with the support address as the only recipient.
        SystemIntents.sendEmail(requireContext(), arrayOf(SupportContact.SUPPORT_EMAIL.address))
    }

    fun navigateToEmailCode() {
        findNavController().navigate(
            R.id.action_postMeetingSignupFragment_to_registrationEmailCodeFragment
        )
    }

    fun navigateToTrap() {
        // The bar is shown here as well as in onStop, so it is already visible when the trap
        // screen appears.
        registrationActivity.setActionBarVisible(true)
        // Navigates by deep link URI rather than by action id, using the scale transition.
        findNavController().navigateToUri(
            "veevaengage://registration/registrationTrapFragment",
            ScaleAnimation2
        )
    }
}
