/*
 * Shows a bottom-sheet sign-up form that collects a first name, a last name and an email, then
 * hands a valid entry on to VerificationFragment. The Compose screen writes each edit into shared
 * view models. A submit tap runs the fragment's own checks, then asks emailViewModel to validate.
 * The one-shot results that emailViewModel raises are observed here and become error dialogs, a
 * redirect, or the move to verification. Values from the launch arguments are read in onCreate and
 * passed both into the form and on to the next screen.
 */
package com.velmeria.myveeva.mvde.ui.registration

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velmeria.engage.R
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.RepCard
import com.velmeria.engage.framework.core.utilities.ConnectionAction

import dagger.hilt.android.AndroidEntryPoint

import app.auth.LoggingService
import app.contacts4.SystemIntents
import app.contacts4.getParcelableFromBundle
import app.di.factories.ActivityNavigator2
import app.email.AppStartViewModel
import app.email.EmailVerificationViewModel2
import app.livedata.observeTrigger
import app.model2.SupportContact
import app.navigation.transitions.ScaleAnimation2
import app.navigation.transitions.navigateToUri
import app.ui.setComposeContent
import app.ui.DialogHelper
import app.ui.KeyboardUtils
import app.viewmodel4.MeetingCalloutViewModel
import app.viewmodel4.RegistrationDetailsViewModel

import registration.ui.BackPressListener
import registration.ui.HiltRegistrationBottomSheet
import registration.ui.signUpForm

import javax.inject.Inject

/**
 * Launched through newInstance, which shows it as a dialog. It is closed by a back press, the trap
 * redirect or a successful submit.
 */
@AndroidEntryPoint
class RegistrationFragment : HiltRegistrationBottomSheet(), BackPressListener {

    /**
     * Used only by startRegistrationActivity to launch RegistrationActivity.
     */
    @Inject
    lateinit var activityService: ActivityNavigator2
    /**
     * Assigned only in onBottomSheetShow, so it can't be read before the dialog has first been
     * shown.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>

    private val loginViewModel: AppStartViewModel by activityViewModels()
    /**
     * Scoped to the parent fragment when there is one, otherwise to the activity. Its form values
     * can therefore outlive this sheet and be seen again on the next open.
     */
    private val registrationViewModel: RegistrationDetailsViewModel by viewModels(
        ownerProducer = { parentFragment ?: requireActivity() }
    )
    /**
     * Scoped two fragment levels up, or to the activity, so other screens under that owner share
     * the same validation results.
     */
    private val emailViewModel: EmailVerificationViewModel2 by viewModels(
        ownerProducer = { parentFragment?.parentFragment ?: requireActivity() }
    )

    /**
     * Falls back to this fragment itself when there is no parent, unlike the two view models
     * above, which fall back to the activity.
     */
    private val actionBarViewModel: MeetingCalloutViewModel by viewModels(
        ownerProducer = { parentFragment ?: this }
    )

    /**
     * Filled from the launch arguments. It only seeds the email field until profileValue emits.
     */
    private var email: String? = null
    /**
     * Stays "NONE" when the launch arguments carry no login source.
     */
    private var loginSource = "NONE"
    private var isFromPublicDbc: Boolean = false
    private var isFromMain: Boolean = false
    /**
     * Converted to a RepCard for RegistrationActivity, and its displayName is shown on the form
     * and passed to verification.
     */
    private var repCard: Person.Rep? = null
    private var inviteUrl: String? = null

    /**
     * Also passed into signUpForm as its back callback, so a back action always dismisses the
     * sheet.
     */
    override fun onBackPressed() {
        dismiss()
    }

    /**
     * Opens the same support email as openSupportEmail, but writes a different log line.
     */
    override fun onDismissRequest() {
        LoggingService.log("Enter email help button tapped")
        SystemIntents.sendEmail(
            requireContext(),
            arrayOf(SupportContact.SUPPORT_EMAIL.address)
        )
    }

    private fun openSupportEmail() {
        LoggingService.log("'Need Help?' button tapped, opening email")
        SystemIntents.sendEmail(
            requireContext(),
            arrayOf(SupportContact.SUPPORT_EMAIL.address)
        )
    }

    /**
     * Registered as the dialog's show listener in onViewCreated. It uses the view's measured
     * height to size the sheet, then forces it fully open.
     */
    private fun onBottomSheetShow(di: DialogInterface) {
        val bottomSheetDialog = di as BottomSheetDialog
        bottomSheetBehavior = bottomSheetDialog.behavior
        DialogHelper.configureBottomSheet(
            requireContext(), bottomSheetBehavior, requireView().measuredHeight
        )
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun showLoginError() {
        DialogHelper.showAlertDialog(requireContext(), R.string.generic_login_fail)
    }

    private fun showInvalidEmailError() {
        DialogHelper.showAlertDialog(
            requireContext(),
            R.string.registration_email_invalid_address,
            messageId = R.string.registration_email_make_sure_correct
        )
    }

    private fun showTooManyAttemptsError() {
        DialogHelper.showAlertDialog(
            requireContext(),
            R.string.please_try_again_later,
            closeId = R.string.ok,
            messageId = R.string.too_many_login_attempts
        )
    }

    /**
     * Runs when emailViewModel reports profileSaved. It reads the values the form posted, which
     * may still be null.
     */
    private fun onSubmitClicked() {
        val code = registrationViewModel.profileValue.value

        val first = registrationViewModel.firstName.value
        val last = registrationViewModel.lastName.value

        // These are set before the null check below, so they are assigned even when navigation is
        // skipped.
        loginViewModel.clientId = first
        loginViewModel.clientSecret = last
        // All three values must be non-null to move on. Otherwise the sheet just stays open.
        if (code != null && first != null && last != null) {
            navigateAfterRegistration(code, first, last, loginSource)
        }
    }

    @Composable
    private fun RegistrationScreen() {
        // The screen reads firstField and secondField, while the edit callbacks below post to
        // firstName and lastName.
        val firstName by registrationViewModel.firstField.observeAsState()
        val lastName by registrationViewModel.secondField.observeAsState()
        // Shows the email argument until profileValue has a value of its own.
        val profileValue by registrationViewModel.profileValue.observeAsState(email)
        val formValid by registrationViewModel.formValid.observeAsState()

        val bannerText by actionBarViewModel.calloutText.observeAsState()

        Surface(modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection())) {
            // Which callback writes firstName and which writes lastName depends on firstNameFirst.
            // The email callback updates both view models, because onSubmitClicked later reads
            // profileValue.
            signUpForm(
                firstName,
                lastName,
                profileValue,
                registrationViewModel.lastNameLabel,
                registrationViewModel.firstNameLabel,
                isFromPublicDbc,
                isFromMain,
                repCard?.displayName,
                bannerText,
                registrationViewModel.termsHtml,
                { if (registrationViewModel.firstNameFirst) registrationViewModel.lastName.postValue(it) else registrationViewModel.firstName.postValue(it) },
                { if (registrationViewModel.firstNameFirst) registrationViewModel.firstName.postValue(it) else registrationViewModel.lastName.postValue(it) },
                { emailViewModel.email.postValue(it); registrationViewModel.profileValue.postValue(it); },
                {
                    // A valid form goes to email validation, with the two names swapped when
                    // firstNameFirst is set. An invalid form shows an alert chosen locally. For
                    // example, first "Ann" with an empty last name gives the name alert, while
                    // both names filled gives the email alert.
                    if (formValid == true && registrationViewModel.firstNameFirst)
                        emailViewModel.validateEmail(lastName, firstName, profileValue)
                    else if (formValid == true)
                        emailViewModel.validateEmail(firstName, lastName, profileValue)
                    else if (firstName.isNullOrEmpty().not())
                        if (lastName.isNullOrEmpty().not())
                            showInvalidEmailAlert()
                        else
                            showInvalidNameAlert()
                    else
                        showInvalidNameAlert()
                },
                { openSupportEmail() },
                this::startRegistrationActivity,
                this::onBackPressed,
                { openTermsLink(it) },
            )
        }
    }

    /**
     * Each trigger fires once per event and is tied to the view lifecycle, so no handlers run
     * after the view is destroyed.
     */
    private fun observeViewModel() {
        registrationViewModel.validationError.observeTrigger(viewLifecycleOwner) { showInvalidNameAlert() }
        emailViewModel.profileSaved.observeTrigger(viewLifecycleOwner) { onSubmitClicked() }
        emailViewModel.invalidEmail.observeTrigger(viewLifecycleOwner) { showInvalidEmailError() }
        emailViewModel.serverError.observeTrigger(viewLifecycleOwner) { showLoginError() }
        emailViewModel.rateLimited.observeTrigger(viewLifecycleOwner) { showTooManyAttemptsError() }
        // A blocked domain does not show an error here; it redirects to the trap screen instead.
        emailViewModel.blockedDomain.observeTrigger(viewLifecycleOwner) { navigateToRegistrationTrap() }
    }

    /**
     * Navigates first and then dismisses, so the navigation call still has this fragment's
     * controller.
     */
    private fun navigateToRegistrationTrap() {
        findNavController().navigateToUri(
            "veevaengage://registration/registrationTrapFragment",
            ScaleAnimation2
        )
        dismiss()
    }

    private fun startRegistrationActivity() {
        // An inviteUrl of null is still wrapped in a ConnectionAction and still put into the
        // bundle.
        val connectionAction = ConnectionAction(inviteUrl)
        val repCard = this.repCard
        val repCardParcel = repCard?.toRepCard()
        val intent = Intent(requireContext(), RegistrationActivity::class.java)
        val bundle = Bundle().apply {
            putString(LINK_KEY, inviteUrl)
            putParcelable(CONNECTION_ACTION_KEY, connectionAction)
            // Uses the literal key "REP" rather than REP_CARD_KEY. The parcel is null when there
            // is no rep.
            putParcelable("REP", repCardParcel)
        }

        // The sign-in is a registration screen of its own over this one, not a repeat of the
        // sign-up the navigator last started (after a meeting), which its gate would drop.
        activityService.lastClassName = null
        activityService.transitionTo(intent, requireContext(), false, bundle)
    }

    /**
     * Maps the rep straight across, except that a null title becomes an empty string. Group fields
     * are flattened from rep.group.
     */
    private fun Person.Rep.toRepCard(): RepCard {
        return RepCard(
            id = this.id,
            firstName = this.firstName,
            lastName = this.lastName,
            displayName = this.displayName,
            rawDisplayName = this.rawDisplayName,
            title = this.title ?: "",
            groupId = this.group.id,
            groupName = this.group.name,
            brands = this.brands,
            photoUrl = this.photoUrl,
            primaryColor_ = this.group.primaryColorHex,
            roleCategory = this.roleCategory,
        )
    }

    /**
     * Hides the keyboard first so it doesn't sit over the alert. The alert can't be cancelled by
     * tapping outside it; only the close button dismisses it.
     */
    private fun showInvalidNameAlert() {
        KeyboardUtils.hideKeyboard(requireContext(), requireView())
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog)
        builder.setMessage(R.string.registration_names_make_sure_correct)
            .setCancelable(false)
            .setPositiveButton(getString(R.string.close_modal)) { dialog, _ -> dialog.cancel() }
        val alert = builder.create()
        alert.setTitle(getString(R.string.registration_names_invalid_name))
        alert.show()
    }

    /**
     * Logs the tapped link and opens it through SystemIntents.
     */
    private fun openTermsLink(it: String) {
        LoggingService.log("Sign up: Terms & Privacy link tapped [$it]")
        SystemIntents.openUrl(requireContext(), it)
    }

    /**
     * Built the same way as showInvalidNameAlert, only with the email title and message.
     */
    private fun showInvalidEmailAlert() {
        KeyboardUtils.hideKeyboard(requireContext(), requireView())
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog)
        builder.setMessage(R.string.registration_email_make_sure_correct)
            .setCancelable(false)
            .setPositiveButton(getString(R.string.close_modal)) { dialog, _ -> dialog.cancel() }
        val alert = builder.create()
        alert.setTitle(getString(R.string.invalid_email_address))
        alert.show()
    }

    /**
     * The keyboard is hidden before dismiss, while requireView still has a view.
     * VerificationFragment is shown on the parent's manager so that it outlives this sheet. It
     * receives the launch values unchanged, plus a fixed true flag.
     */
    private fun navigateAfterRegistration(code: String, first: String, last: String, source: String) {
        KeyboardUtils.hideKeyboard(requireContext(), requireView())
        dismiss()
        VerificationFragment.show(
            parentFragmentManager,
            code,
            first,
            last,
            source,
            true,
            isFromPublicDbc,
            isFromMain,
            repCard?.displayName,
            inviteUrl
        )
    }

    /** State Init */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing string arguments leave the field defaults in place. Missing booleans read as
        // false.
        arguments?.let {
            it.getString(EMAIL_KEY)?.let { code -> email = code }
            it.getString(LOGIN_SOURCE_KEY)?.let { source -> loginSource = source }
            isFromPublicDbc = it.getBoolean(IS_FROM_PUBLIC_DBC_KEY)
            isFromMain = it.getBoolean(IS_FROM_MAIN_KEY)

            // The rep is read with the same Person.Rep type that newInstance stored.
            val rep = it.getParcelableFromBundle(REP_CARD_KEY, Person.Rep::class)
            rep?.let { repCard = rep }
            it.getString(INVITE_URL_KEY)?.let { url -> inviteUrl = url }
        }

        // Both view models are told the login mode only when loginViewModel already has one. They
        // are told again on every create.
        loginViewModel.mode?.let { source ->
            registrationViewModel.onSourceChanged(source)
            actionBarViewModel.onSourceChanged(source)
        }
    }

    /** Fragment Build */

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        LoggingService.log("Registration enter details screen shown")
        // The whole UI is a ComposeView. There is no XML layout.
        val view = ComposeView(requireContext())
        view.setComposeContent { RegistrationScreen() }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The show listener must be set before the dialog shows, which happens after the view is
        // created. The observers start together with it.
        requireDialog().setOnShowListener(::onBottomSheetShow)
        observeViewModel()
    }

    companion object {
        /**
         * The first two keys are used in the activity intent bundle; the rest are fragment
         * argument keys read in onCreate.
         */
        const val CONNECTION_ACTION_KEY = "connectionAction"
        const val LINK_KEY = "LINK"
        const val FRAGMENT_TAG = "RegistrationFragment"
        const val EMAIL_KEY = "email"
        const val LOGIN_SOURCE_KEY = "loginSource"
        const val IS_FROM_PUBLIC_DBC_KEY = "isFromPublicDbc"
        const val IS_FROM_MAIN_KEY = "isFromMain"
        const val REP_CARD_KEY = "repCard"
        const val INVITE_URL_KEY = "inviteUrl"

        /**
         * Despite its name, this returns nothing. It builds the arguments and shows the sheet
         * right away under FRAGMENT_TAG.
         */
        fun newInstance(
            fragmentManager: FragmentManager,
            email: String?,
            loginSource: String,
            isFromPublicDbc: Boolean,
            isFromMain: Boolean,
            repCard: Person.Rep?,
            inviteUrl: String?,
        ) {
            RegistrationFragment().apply {
                arguments = Bundle().apply {
                    putString(EMAIL_KEY, email)
                    putString(LOGIN_SOURCE_KEY, loginSource)
                    putBoolean(IS_FROM_PUBLIC_DBC_KEY, isFromPublicDbc)
                    putBoolean(IS_FROM_MAIN_KEY, isFromMain)
                    putParcelable(REP_CARD_KEY, repCard)
                    putString(INVITE_URL_KEY, inviteUrl)
                }
                show(fragmentManager, FRAGMENT_TAG)
            }
        }
    }
}
