/*
 * Collects the user's email during registration, renders the Compose screen, and turns validation
 * outcomes from shared view models into navigation or alert dialogs. Typed text goes into the
 * email entry view model, and the continue button calls validateEmail. The results come back as
 * one-shot triggers that observeViewModel maps to screens or dialogs. onCreate may show
 * sign-in-required alerts based on flags on the registration view model. onViewCreated loads rep
 * card data and replays pending deeplink actions, then clears them. Every view model except
 * loginViewModel is activity-scoped, so its state is shared with the other fragments of the
 * hosting activity.
 */
package com.velmeria.myveeva.mvde.ui.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.contacts4.getParcelableFromBundle
import clientconfig.di.RepLinkViewModel
import com.velmeria.engage.R
import com.velmeria.engage.framework.core.utilities.ConnectionAction
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import app.ui.components.EdgeToEdgeContainer
import dagger.hilt.android.AndroidEntryPoint
import app.magiclink.DeeplinkViewModel
import app.ui.DialogHelper
import app.ui.setComposeContent
import app.livedata.observeEvents
import app.livedata.observeTrigger
import app.auth.LoggingService
import app.navigation.transitions.SlideAnimation
import app.navigation.transitions.navigateToUri
import registration.ui.HiltEmailFragment
import registration.ui.RegistrationEmailScreen
import app.email.AppStartViewModel
import app.email.EmailVerificationViewModel2
import registration.ui.SignUpHeader
import app.chat.search.pairWithColor

/** Email entry step of the MVDE registration wizard. */
@AndroidEntryPoint
class RegistrationEmailFragment : HiltEmailFragment<ConfigurableFragment.NoConfig>() {
    private val registrationViewModel: AppStartViewModel by activityViewModels()
    private val emailViewModel: RepLinkViewModel by activityViewModels()
    val emailEntryViewModel: EmailVerificationViewModel2 by activityViewModels()
    /**
     * Fragment-scoped, unlike the three above, so a new instance comes with each fragment
     * instance.
     */
    val loginViewModel: DeeplinkViewModel by viewModels()

    /**
     * Valid only while attached; the cast throws ClassCastException if another activity hosts this
     * fragment.
     */
    private val registrationActivity
        get() = requireActivity() as RegistrationActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // introShown is not cleared here, so this alert appears on every onCreate while the flag
        // stays true.
        if (registrationViewModel.introShown) showSignInRequiredNotifications()
        // ready is reset before the alert is shown, so this alert appears once per time the flag
        // is set; both alerts can stack.
        if (registrationViewModel.ready) {
            registrationViewModel.ready = false
            showSignInRequired()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        LoggingService.info("Enter email screen shown")
        // A ComposeView is returned instead of an inflated layout, so the whole screen is drawn by
        // composeScreen.
        return ComposeView(requireContext()).apply {
            setComposeContent { composeScreen() }
        }
    }

    @Composable
    private fun composeScreen() {
        // Goes from color_primary at position 0.0 to color_primary_dark at 1.0, left to right.
        val background = Brush.horizontalGradient(
            R.color.color_primary.pairWithColor(0.0f),
            R.color.color_primary_dark.pairWithColor(1.0f),
        )
        EdgeToEdgeContainer(
            modifier = Modifier.background(background),
            topBar = { composeBackHandler() }
        ) { modifier ->
            composeContent(
                background = background,
                modifier = modifier
            )
        }
    }

    @Composable
    private fun composeBackHandler() {
        SignUpHeader(isDarkMode = false, onBack = ::onBack)
    }

    @Composable
    private fun composeContent(background: Brush, modifier: Modifier) {
        val updatedModifier = modifier.background(background)
        val email by emailEntryViewModel.email.observeAsState()
        // The initial value false makes isEmailValid true before the LiveData first emits.
        val submitting by emailEntryViewModel.submitting.observeAsState(false)
        val userRep by emailEntryViewModel.repCard.observeAsState()
        val hcpRep by emailEntryViewModel.hcpCard.observeAsState()
        // isEmailValid is simply the inverse of submitting, so it is false while a submission is
        // in flight, whatever the text is.
        RegistrationEmailScreen(
            modifier = updatedModifier,
            email = email,
            isEmailValid = !submitting,
            versionNumber = emailViewModel.configValue,
            repCard = userRep,
            hcpCard = hcpRep,
            onEmailChange = { setEmail(it) },
            onContinue = ::onVerify,
            onHelp = ::onHelp
        )
    }

    private fun onBack() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun onHelp() {
        registrationActivity.sendSupportEmail()
    }

    private fun setEmail(email: String) {
        // postValue delivers the new text on the main thread later, so the observed email state
        // updates on a following frame.
        emailEntryViewModel.email.postValue(email)
    }

    private fun onVerify() {
        LoggingService.info("Enter email continue button tapped")
        // No result is returned here; the outcome arrives through the triggers registered in
        // observeViewModel.
        emailEntryViewModel.validateEmail()
    }

    private fun showLoginFailure() {
        DialogHelper.showAlertDialog(
            requireContext(), R.string.generic_login_fail
        )
    }

    private fun showInvalidEmail() {
        DialogHelper.showAlertDialog(
            requireContext(),
            titleId = R.string.registration_email_invalid_address,
            messageId = R.string.registration_email_make_sure_correct,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()

        // The activity intent extra wins; if the activity, intent, extras or parcelable is null,
        // the registration view model's connectionAction is used instead.
        val connectionAction = activity?.intent?.extras?.run {
            getParcelableFromBundle("connectionAction", ConnectionAction::class)
        }

        emailEntryViewModel.loadRepCard(connectionAction ?: registrationViewModel.connectionAction)

        // The instructions and access code are cleared after running, so a recreated view does not
        // replay the actions; if actions is null, nothing is cleared.
        registrationViewModel.deeplinkInstructions?.actions?.let { actions ->
            actions.forEach { loginViewModel.handleInstructionAction(it) }
            registrationViewModel.deeplinkInstructions = null
            registrationViewModel.accessCode = null
        }
    }

    private fun observeViewModel() {
        // Triggers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        emailEntryViewModel.profileSaved.observeTrigger(viewLifecycleOwner) { navigateToEmailCode() }
        emailEntryViewModel.invalidEmail.observeTrigger(viewLifecycleOwner) { showInvalidEmail() }
        emailEntryViewModel.serverError.observeTrigger(viewLifecycleOwner) { showLoginFailure() }
        emailEntryViewModel.rateLimited.observeTrigger(viewLifecycleOwner) { showTooManyAttempts() }
        emailEntryViewModel.blockedDomain.observeTrigger(viewLifecycleOwner) { navigateToTrap() }
        // Unlike the triggers above, this observer uses the fragment itself as lifecycle owner.
        loginViewModel.dialogEvent.observeEvents(this@RegistrationEmailFragment) { (title, message) ->
            loginViewModel.showAlertDialog(title, message, requireContext())
        }
    }

    private fun onCodeNavigate() {
        navigateToEmailCode()
    }

    /**
     * Presents an alert informing the user that they've attempted email
     * validation too many times.
     */
    private fun showTooManyAttempts() {
        // Uses an OK close label, unlike the sign-in alerts, which use close_modal.
        DialogHelper.showAlertDialog(
            requireContext(),
            titleId = R.string.please_try_again_later,
            closeId = R.string.ok,
            messageId = R.string.too_many_login_attempts,
        )
    }

    /** Navigates to the registration trap fragment. */
    private fun navigateToTrap() {
        // Navigates by deep link URI with a slide animation instead of by a navigation action id.
        findNavController().navigateToUri("veevaengage://registration/registrationTrapFragment", SlideAnimation)
    }

    fun navigateToEmailCode() {
        // navigate throws IllegalArgumentException if this action is not reachable from the
        // current destination.
        findNavController().navigate(R.id.action_registrationEmailFragment_to_registrationEmailCodeFragment)
    }

    fun showSignInRequired() {
        // allowDismissOnOutsideTap is false, so only the close button dismisses it.
        DialogHelper.showAlertDialog(
            requireContext(),
            titleId = R.string.sign_in_required,
            closeId = R.string.close_modal,
            messageId = R.string.sign_in_to_view_messages,
            allowDismissOnOutsideTap = false,
        )
    }

    fun showSignInRequiredNotifications() {
        // Same dialog settings as showSignInRequired, with a message about managing notifications.
        DialogHelper.showAlertDialog(
            requireContext(),
            titleId = R.string.sign_in_required,
            closeId = R.string.close_modal,
            messageId = R.string.must_sign_in_to_manage_your_manage_notifications,
            allowDismissOnOutsideTap = false,
        )
    }
}
