/*
 * Shows the communication-consent step of registration as a Compose screen hosted in a fragment. A
 * fragment-scoped SignUpViewModel supplies the screen's texts and consent flag and receives the
 * user's choices. An activity-scoped AppStartViewModel supplies client credentials, login state
 * and deeplink data. onCreateView asks for the name before building the Compose view, and
 * onViewCreated then calls onStepResume. dismissAndNavigateHome turns the AppStartViewModel state
 * into arguments for HomeActivity, navigates there and finishes the hosting activity.
 */
package com.velmeria.myveeva.mvde.ui.registration

import android.content.Context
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
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import com.velmeria.engage.R
import com.velmeria.myveeva.shared.HomeActivity
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.contacts.UserProfileRepository
import app.email.AppStartViewModel
import app.viewmodel4.SignUpViewModel
import androidx.compose.material.Scaffold
import app.chat.search.pairWithColor
import app.auth.LoggingService
import app.contacts4.SystemIntents
import app.ui.KeyboardUtils
import app.ui.setComposeContent
import registration.ui.ConsentScreen
import registration.ui.SignUpHeader
import registration.ui.RegistrationCommunicationConsentFragmentBase
import registration.ui.RegistrationStepFragment

@AndroidEntryPoint
class RegistrationCommunicationConsentFragment : RegistrationCommunicationConsentFragmentBase<ConfigurableFragment.NoConfig>(), RegistrationStepFragment {

    @Inject lateinit var profileRepository: UserProfileRepository

    /**
     * Scoped to this fragment, so the consent state is created again for each new fragment
     * instance.
     */
    private val signUpViewModel: SignUpViewModel by viewModels()
    override fun getConsentViewModel(): SignUpViewModel = signUpViewModel
    override fun getRegistrationActivity(): RegistrationActivity? = activity as? RegistrationActivity
    override fun getRequiredContext(): Context = requireContext()
    override fun getContentView(): View = requireView()
    /**
     * Uses the view lifecycle, not the fragment lifecycle, so work tied to it stops when the view
     * is destroyed.
     */
    override val lifecycleOwner: LifecycleOwner
        get() = viewLifecycleOwner

    /**
     * Shared with the hosting activity, so it carries the values that activity and its other
     * fragments already hold.
     */
    private val appStartViewModel: AppStartViewModel by activityViewModels()

    @Composable
    private fun RegistrationContent() {
        // Each value starts from the given default (empty text, or false for consent) until its
        // LiveData emits.
        val name by signUpViewModel.fullName.observeAsState("")
        val subtitle by signUpViewModel.profileValue.observeAsState("")
        val title by signUpViewModel.titleText.observeAsState("")
        val content by signUpViewModel.bodyText.observeAsState("")
        val warning by signUpViewModel.footerText.observeAsState("")
        val consentAgreed by signUpViewModel.consentAgreed.observeAsState(false)

        Scaffold(
            modifier = Modifier
            .background(
                brush = Brush.horizontalGradient(
                    R.color.color_primary.pairWithColor(0.0f),
                    R.color.color_primary_dark.pairWithColor(1.0f),
                )
            ),
            topBar = {
                SignUpHeader(isDarkMode = false) {
                    navigateBack()
                }
            }
            ) {
            // The consent callback posts the new value, which comes back through the consentAgreed
            // observer, so the checkbox changes on the next LiveData dispatch.
            ConsentScreen(
                name,
                true,
                subtitle,
                title,
                content,
                warning,
                consentAgreed,
                { signUpViewModel.consentAgreed.postValue(it) },
                {
                    // The clicked value is logged and then handed to SystemIntents.openUrl as a
                    // URL.
                    LoggingService.info("Sign up: consent see details clicked [$it]")
                    SystemIntents.openUrl(requireContext(), it)
                },
                signUpViewModel::onAgreeClicked,
                ::onHelp
            )
        }
    }

    private fun navigateBack() {
        // Going through the dispatcher lets any registered back callbacks run before the default
        // back handling.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        LoggingService.info("Registration communication consent screen shown")
        // Runs on every onCreateView, so a recreated view asks for the name again.
        signUpViewModel.updateName(appStartViewModel.clientId, appStartViewModel.clientSecret)
        val view = ComposeView(requireContext())
        view.setComposeContent { RegistrationContent() }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The step's outcome observers are joined once the view exists.
        super.onViewCreated(view, savedInstanceState)
        onStepResume()
    }

    override fun dismissAndNavigateHome() {
        KeyboardUtils.hideKeyboard(requireContext(), requireView())

        val connectionAction = appStartViewModel.connectionAction
        val isUserLoggedIn = appStartViewModel.loggedIn
        // A user who is not logged in gets "SIGNED_UP"; a logged-in user gets null.
        val signUpPath = if (!isUserLoggedIn) "SIGNED_UP" else null

        // The access code wins; the deeplink from the instructions is used only when no access
        // code exists, and the result is null if neither is present.
        val deeplink = appStartViewModel.accessCode
            ?: appStartViewModel.deeplinkInstructions?.deeplink
        val userPrefs = HomeActivity.createBundle(connectionAction, signUpPath, deeplink, true)
        // Stores the same login flag, so this extra is true exactly when signUpPath is null.
        userPrefs.putBoolean("com.velmeria.myveeva.mvde.config.fromMeetingRegistration", appStartViewModel.loggedIn)
        findNavController().navigate(
            R.id.action_registrationCommunicationConsentFragment_to_homeActivity,
            userPrefs
        )
        // Finishing after navigating takes the registration activity off the back stack, so Back
        // from home does not return here.
        requireActivity().finish()
    }

    /**
     * Passed to ConsentScreen as its help callback; it forwards to the hosting
     * RegistrationActivity's support email.
     */
    fun onHelp() {
        (activity as RegistrationActivity).sendSupportEmail()
    }
}
