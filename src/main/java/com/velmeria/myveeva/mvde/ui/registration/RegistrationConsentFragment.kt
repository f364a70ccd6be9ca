/*
 * Shows the registration consent step as a bottom sheet dialog whose Compose screen reads its text
 * and checkbox state from SignUpViewModel LiveData. show() packs the invite URL and signup source
 * into arguments, and onCreate reads them back. onCreateView seeds the view model with client
 * credentials from the activity-scoped AppStartViewModel and sets the Compose content. Once the
 * dialog is shown, the sheet is sized and expanded. Screen callbacks post the checkbox value, open
 * a details URL, or forward the signup source to complete registration. dismissAndNavigateHome
 * closes the sheet and starts HomeActivity with the invite link.
 */
package com.velmeria.myveeva.mvde.ui.registration

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import app.email.AppStartViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velmeria.myveeva.shared.HomeActivity
import dagger.hilt.android.AndroidEntryPoint
import app.contacts4.SystemIntents
import app.auth.LoggingService
import app.di.factories.ActivityNavigator2
import app.contacts.UserProfileRepository
import registration.ui.ConsentScreen
import registration.ui.HiltBottomSheetFragment
import registration.ui.RegistrationStepFragment
import app.ui.ComposeViewHelper
import app.ui.DialogHelper
import app.ui.KeyboardUtils
import app.viewmodel4.SignUpViewModel
import javax.inject.Inject

@AndroidEntryPoint
class RegistrationConsentFragment : HiltBottomSheetFragment(), RegistrationStepFragment {

    /**
     * The argument keys are shared by show() and onCreate, so renaming one breaks the round trip.
     */
    companion object {
        const val SIGNUP_SOURCE_ARG = "signupSource"
        const val INVITE_URL_ARG = "inviteUrl"
        const val CONSENT_FRAGMENT_TAG = "ConsentFragment"

        /**
         * inviteUrl may be null; it is stored unchanged and later sent as the LINK extra.
         */
        fun show(
            fragmentManager: FragmentManager,
            inviteUrl: String?,
            source: String,
        ) {
            RegistrationConsentFragment().apply {
                arguments = Bundle().apply {
                    putString(INVITE_URL_ARG, inviteUrl)
                    putString(SIGNUP_SOURCE_ARG, source)
                }
            }.show(fragmentManager, CONSENT_FRAGMENT_TAG)
        }
    }

    @Inject
    lateinit var profileRepository: UserProfileRepository

    @Inject
    lateinit var activityService: ActivityNavigator2

    /**
     * Assigned only in configureBottomSheet when the dialog is shown, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>
    /**
     * The sign-up view model lives with this fragment, while registrationViewModel is shared with
     * the host activity and supplies login state and client credentials.
     */
    private val signUpViewModel: SignUpViewModel by viewModels()
    private val registrationViewModel: AppStartViewModel by activityViewModels()

    private var inviteUrl: String? = null
    /**
     * Stays "NONE" when there are no arguments or the key is absent.
     */
    private var signupSource = "NONE"

    /**
     * The view lifecycle owner is valid only between onCreateView and onDestroyView.
     */
    override val lifecycleOwner: LifecycleOwner
        get() = viewLifecycleOwner

    override fun getRequiredContext(): Context = requireContext()

    /**
     * Returns null instead of throwing when the host is another activity type.
     */
    override fun getRegistrationActivity(): RegistrationActivity? =
        activity as? RegistrationActivity

    override fun getContentView(): View = requireView()

    override fun getConsentViewModel(): SignUpViewModel = signUpViewModel

    override fun dismissAndNavigateHome() {
        // The context is captured before dismiss() so it can still be used to build the intent.
        val fragmentContext = requireContext()
        KeyboardUtils.hideKeyboard(fragmentContext, requireView())
        dismiss()

        val intent = Intent(fragmentContext, HomeActivity::class.java).apply {
            // SIGN_IN_OR_UP is null for an already logged-in user and "SIGNED_UP" otherwise.
            putExtra(
                "SIGN_IN_OR_UP",
                if (registrationViewModel.loggedIn) {
                    null
                } else {
                    "SIGNED_UP"
                },
            )
            putExtra("LINK", inviteUrl)
        }
        // The transition runs only while the fragment still has a context; if it does not, nothing
        // navigates even though the sheet was dismissed.
        context?.let {
            activityService.transitionTo(intent, it, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, inviteUrl stays null and signupSource stays "NONE".
        arguments?.let {
            inviteUrl = it.getString(INVITE_URL_ARG)
            signupSource = it.getString(SIGNUP_SOURCE_ARG) ?: "NONE"
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        LoggingService.log("Registration communication consent screen shown")
        // Seeding runs on every view creation, before the Compose content starts observing the
        // name.
        configureConsentViewModel()

        return ComposeView(requireContext()).apply {
            ComposeViewHelper.setComposeContent(this) {
                ConsentContent()
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super<HiltBottomSheetFragment>.onViewCreated(view, savedInstanceState)
        // The dialog behavior and measured view height are only usable once the dialog is showing,
        // hence the show listener.
        requireDialog().setOnShowListener {
            configureBottomSheet(it)
        }
        // Calls the interface default directly, which does the same as this class's own
        // onStepResume override.
        super<RegistrationStepFragment>.onStepResume()
    }

    /**
     * Both overrides delegate straight to the RegistrationStepFragment implementation.
     */
    override fun onStepStart() {
        super<RegistrationStepFragment>.onStepStart()
    }

    override fun onStepResume() {
        super<RegistrationStepFragment>.onStepResume()
    }

    private fun configureConsentViewModel() {
        signUpViewModel.updateName(
            registrationViewModel.clientId,
            registrationViewModel.clientSecret,
        )
    }

    @Composable
    private fun ConsentContent() {
        // Each observeAsState starts from an empty string, so the screen renders blank text until
        // its LiveData emits.
        val fullName = signUpViewModel.fullName.observeAsState("")
        val name = fullName.getFirstStateValue()

        val registeredFor = signUpViewModel.profileValue.observeAsState("")
        val not = registeredFor.getSecondStateValue()

        val managementTitle = signUpViewModel.titleText.observeAsState("")
        val titleText = managementTitle.getThirdStateValue()

        val consentContent = signUpViewModel.bodyText.observeAsState("")
        val disclaimer = signUpViewModel.footerText.observeAsState("")
        val bodyText = consentContent.getFourthStateValue()
        // The checkbox starts unchecked until consentAgreed emits.
        val agreeConsent = signUpViewModel.consentAgreed.observeAsState(false)

        val footerText = disclaimer.getFifthStateValue()
        val consentValue = agreeConsent.getBooleanStateValue()
        ConsentScreen(
            displayName = name,
            email = not,
            termsTitle = titleText,
            termsBody = bodyText,
            termsLabel = footerText,
            checked = consentValue,
            onCheckBox = ::postSwitchValue,
            onSeeDetailsClicked = ::openConsentDetails,
            onCompleteRegistration = ::submitSignupSource,
        )
    }

    private fun State<String>.getFirstStateValue(): String = value

    private fun State<String>.getSecondStateValue(): String = value

    private fun State<String>.getThirdStateValue(): String = value

    private fun State<String>.getFourthStateValue(): String = value

    private fun State<String>.getFifthStateValue(): String = value

    private fun State<Boolean>.getBooleanStateValue(): Boolean = value

    private fun postSwitchValue(value: Boolean) {
        // postValue delivers the value asynchronously on the main thread, so the checkbox updates
        // on the next emission, not at once.
        signUpViewModel.consentAgreed.postValue(value)
    }

    /**
     * The URL is supplied by ConsentScreen's see-details callback.
     */
    private fun openConsentDetails(url: String) {
        LoggingService.log("Sign up: consent see details clicked [$url]")
        SystemIntents.openUrl(requireContext(), url)
    }

    private fun submitSignupSource() {
        signUpViewModel.onCompleteRegistration(signupSource)
    }

    private fun configureBottomSheet(dialogInterface: DialogInterface) {
        // The cast throws ClassCastException if the dialog is not a BottomSheetDialog.
        val dialog = dialogInterface as BottomSheetDialog
        bottomSheetBehavior = dialog.behavior
        // The Compose view's height at show time is passed so the helper can size the sheet.
        val measuredHeight = requireView().measuredHeight
        DialogHelper.configureBottomSheet(requireContext(), bottomSheetBehavior, measuredHeight)
        // Expanding last makes the sheet open fully, whatever state the helper set.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
