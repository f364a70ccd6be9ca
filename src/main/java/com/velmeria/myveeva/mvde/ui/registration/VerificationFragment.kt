/*
 * Shows the email-code verification step of registration as a bottom sheet whose Compose UI is
 * driven by EmailVerificationViewModel LiveData. A caller opens it through show(), which packs the
 * sign-up context into arguments that onCreate unpacks into fields. onViewCreated then starts the
 * view-model countdown and schedules a 30-minute java.util.Timer. The Timer fires on its own
 * thread, and onResume also checks for expiry, so a shared volatile flag keeps the expiry from
 * being reported twice. The navigation overrides hide the keyboard and dismiss the sheet before
 * starting the next screen.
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velmeria.engage.R
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.HomeActivity

import dagger.hilt.android.AndroidEntryPoint

import registration.ui.HiltRegistrationSheet
import registration.ui.RegistrationStepCallbacks
import registration.ui.BackPressHandler
import registration.ui.VerifyScreen

import app.contacts4.getParcelableFromBundle
import app.di.factories.ActivityNavigator2
import app.ui.setComposeContent
import app.ui.DialogHelper
import app.ui.KeyboardUtils
import app.email.AppStartViewModel
import app.email.EmailVerificationViewModel
import app.auth.LoggingService
import app.core.AppState

import java.time.ZonedDateTime
import java.util.Timer
import java.util.concurrent.TimeUnit

import javax.inject.Inject

@AndroidEntryPoint
class VerificationFragment : HiltRegistrationSheet(), RegistrationStepCallbacks, BackPressHandler {
    override val verificationViewModel: EmailVerificationViewModel by viewModels()
    override val parentViewModel: AppStartViewModel by activityViewModels()
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>

    @Inject
    lateinit var activityService: ActivityNavigator2

    /**
     * Assigned only in scheduleLinkExpiration, which runs from onViewCreated, so onResume must not
     * run before the view exists or this lateinit read throws.
     */
    private lateinit var linkExpirationTimer: java.util.TimerTask
    private var expirationTimer: Timer? = null

    /**
     * Written from the Timer thread and read on the main thread in onResume, hence volatile; it
     * stops onResume from reporting an expiry that has already been reported.
     */
    @Volatile
    private var linkExpiryReported = false
    private var isSignupFlow = false
    private var isFromPublicDbc = false
    private var isFromMain = false
    private var repCard: Person.Rep? = null
    private var inviteUrl: String? = null
    /**
     * These defaults remain whenever the matching argument is missing or null, because onCreate
     * only overwrites a field when getString returns non-null.
     */
    private var email: String = "NONE"
    private var firstName: String = "FN"
    private var lastName: String = "LN"
    private var loginSource: String = "NONE"

    override val registrationActivity: RegistrationActivity
        get() = requireActivity() as RegistrationActivity

    override val registrationActivityOrNull: RegistrationActivity?
        get() = activity as? RegistrationActivity
    override val fragmentView: View
        get() = requireView()
    override val viewLifecycle: LifecycleOwner
        get() = viewLifecycleOwner
    override val requiredContext: Context
        get() = requireContext()

    companion object {
        const val EMAIL_KEY = "email"
        const val FIRST_NAME_KEY = "firstName"
        const val LAST_NAME_KEY = "lastName"
        const val LOGIN_SOURCE_KEY = "loginSource"
        const val IS_SIGNUP_FLOW_KEY = "isSignupFlow"
        const val REP_CARD_KEY = "repCard"
        const val INVITE_URL_KEY = "inviteUrl"
        const val IS_FROM_PUBLIC_DBC_KEY = "isFromPublicDbc"
        const val IS_FROM_MAIN_KEY = "isFromMain"
        const val TAG = "VerificationFragment"

        // Creates the sheet, stores every value in its arguments so they survive recreation, and
        // shows it under TAG; nullable repName and inviteUrl are stored as null entries.
        fun show(
            fragmentManager: FragmentManager,
            email: String,
            firstName: String,
            lastName: String,
            loginSource: String,
            isSignUpFlow: Boolean,
            isFromPublicDbc: Boolean,
            isFromMain: Boolean,
            repName: String?,
            inviteUrl: String?,
        ) {
            val fragment = VerificationFragment()

            val bundle =
                bundleOf(
                    EMAIL_KEY to email,
                    FIRST_NAME_KEY to firstName,
                    LAST_NAME_KEY to lastName,
                    LOGIN_SOURCE_KEY to loginSource,
                    IS_SIGNUP_FLOW_KEY to isSignUpFlow,
                    IS_FROM_PUBLIC_DBC_KEY to isFromPublicDbc,
                    IS_FROM_MAIN_KEY to isFromMain,
                    REP_CARD_KEY to repName,
                    INVITE_URL_KEY to inviteUrl,
                )

            fragment.arguments = bundle

            fragment.show(fragmentManager, TAG)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The booleans fall back to false when their keys are absent, and repCard and inviteUrl
        // stay null unless a non-null value is found.
        arguments?.let {
            it.getString(EMAIL_KEY)?.also { email -> this.email = email }
            it.getString(FIRST_NAME_KEY)?.also { firstName -> this.firstName = firstName }
            it.getString(LAST_NAME_KEY)?.also { lastName -> this.lastName = lastName }
            it.getString(LOGIN_SOURCE_KEY)?.also { loginSource -> this.loginSource = loginSource }
            isSignupFlow = it.getBoolean(IS_SIGNUP_FLOW_KEY)
            isFromPublicDbc = it.getBoolean(IS_FROM_PUBLIC_DBC_KEY)
            isFromMain = it.getBoolean(IS_FROM_MAIN_KEY)
            it.getParcelableFromBundle(REP_CARD_KEY, Person.Rep::class)?.also { repCard = it }
            it.getString(INVITE_URL_KEY)?.also { inviteUrl = it }
        }
    }

    /**
     * Logs each time the view is built, and returns a ComposeView so the whole sheet body is the
     * VerificationContent composable.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        LoggingService.log("Email code screen shown")
        return ComposeView(requireContext()).apply {
            setComposeContent { VerificationContent() }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the pending expiry task, then posts true to timerActive so the view model's timer
        // flag is set after the sheet is gone.
        expirationTimer?.cancel()

        verificationViewModel.timerActive.postValue(true)
    }

    override fun onResume() {
        super.onResume()
        // Re-enables AppState before the check, because the timer task only reports expiry while
        // AppState.isEnabled() is true.
        AppState.enable()

        // Compares the task's scheduled run time with the current epoch millis: scheduled at 10:00
        // plus 1,800,000 ms and resumed at 10:31 gives 10:30 <= 10:31, so the link counts as
        // expired even if the task itself skipped reporting.
        val isExpired = linkExpirationTimer.scheduledExecutionTime() > 0 &&
            linkExpirationTimer.scheduledExecutionTime() <= ZonedDateTime.now().toInstant().toEpochMilli()

        if (isExpired && !linkExpiryReported) {
            linkExpiryReported = true
            LoggingService.log("Email link expired")
            super<RegistrationStepCallbacks>.onLinkExpired()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Sheet configuration waits for the show event so the dialog exists as a BottomSheetDialog
        // and the view has been measured.
        requireDialog().setOnShowListener { dialogInterface ->
            configureBottomSheet(dialogInterface)
        }

        verificationViewModel.startTimer()

        // Must run here, before onResume, because onResume reads linkExpirationTimer.
        scheduleLinkExpiration()
        super<RegistrationStepCallbacks>.onScreenReady()
    }

    override fun closeScreen() {
        dismiss()
    }

    /**
     * The SIGN_IN_OR_UP extra is "SIGNED_UP" only when the parent view model is not logged in.
     * LINK takes the first non-null of inviteUrl, accessCode and the deeplink, so with inviteUrl
     * null and accessCode "X" it becomes "X".
     */
    override fun navigateToHome() {
        KeyboardUtils.hideKeyboard(requireContext(), requireView())
        dismiss()
        val intent = Intent(context, HomeActivity::class.java)
        intent.putExtra("SIGN_IN_OR_UP", if (!parentViewModel.loggedIn) "SIGNED_UP" else null)
        intent.putExtra("LINK", inviteUrl ?: parentViewModel.accessCode ?: parentViewModel.deeplinkInstructions?.deeplink)
        context?.let {
            activityService.transitionTo(intent, it, true)
        }
    }

    /**
     * Hands the collected email, source, flags, rep card and invite URL to the next registration
     * sheet on the same parent fragment manager.
     */
    override fun proceedToNextStep() {
        KeyboardUtils.hideKeyboard(requireContext(), requireView())
        dismiss()
        RegistrationFragment.newInstance(
            parentFragmentManager,
            email,
            loginSource,
            isFromPublicDbc,
            isFromMain,
            repCard,
            inviteUrl,
        )
    }

    override fun navigateToEnterDetails(
        firstName: String?,
        lastName: String?,
    ) {
        // Unlike the other exits, this one uses the navigation graph and does not dismiss the
        // sheet or hide the keyboard; the names travel under the "first" and "last" keys.
        findNavController().navigate(
            R.id.action_registrationEmailCodeFragment_to_registrationEnterDetailsFragment,
            bundleOf(
                "first" to firstName,
                "last" to lastName,
            ),
        )
    }

    override fun navigateToSignupInvite() {
        KeyboardUtils.hideKeyboard(requireContext(), requireView())
        dismiss()
        RegistrationConsentFragment.show(
            parentFragmentManager,
            inviteUrl,
            loginSource,
        )
    }

    /**
     * The task may run on the Timer's background thread, so onLinkExpired can be invoked off the
     * main thread.
     */
    private fun scheduleLinkExpiration() {
        val expirationTimer = Timer("Link Expiration", false).also { this.expirationTimer = it }
        val timerTask =
            object : java.util.TimerTask() {
                override fun run() {
                    // Nothing is reported when AppState is disabled; onResume later detects the
                    // elapsed time and reports it there.
                    if (AppState.isEnabled()) {
                        linkExpiryReported = true
                        LoggingService.log("Email link expired")
                        onLinkExpired()
                    }
                }
            }
        // The delay is 30 minutes, so TimeUnit.MINUTES.toMillis(30) gives 1,800,000 ms. The Timer
        // is created as a non-daemon thread and is cancelled in onDestroy, so the task does not
        // fire after the sheet is gone.
        expirationTimer.schedule(timerTask, TimeUnit.MINUTES.toMillis(30)) // 30 minute link expiration
        linkExpirationTimer = timerTask
    }

    /**
     * Each of these overrides forwards to the RegistrationStepCallbacks implementation, with
     * super<...> naming that interface explicitly as the one to call.
     */
    override fun onEmailCodeSubmitted(
        email: String,
        code: String,
    ) {
        super<RegistrationStepCallbacks>.onEmailCodeSubmitted(email, code)
    }

    override fun onResendComplete() {
        super<RegistrationStepCallbacks>.onResendComplete()
    }

    override fun onOpenEmailApp() {
        super<RegistrationStepCallbacks>.onOpenEmailApp()
    }

    override fun onLinkExpired() {
        super<RegistrationStepCallbacks>.onLinkExpired()
    }

    override fun onSignUpComplete() {
        super<RegistrationStepCallbacks>.onSignUpComplete()
    }

    override fun onVerificationError() {
        super<RegistrationStepCallbacks>.onVerificationError()
    }

    override fun onScreenReady() {
        super<RegistrationStepCallbacks>.onScreenReady()
    }

    /**
     * Leaving this empty keeps the sheet open on back, so the only ways out are the navigation
     * methods or dismissal elsewhere.
     */
    override fun onBackPressed() {
        // Back presses are ignored on this screen
    }

    override fun onHelp() {
        super<RegistrationStepCallbacks>.onHelp()
    }

    /**
     * Configure the bottom sheet behavior
     */
    private fun configureBottomSheet(dialogInterface: DialogInterface?) {
        // The cast throws if the dialog is not a BottomSheetDialog; the stored behavior is then
        // sized by DialogHelper from the view's measured height and forced fully open.
        val dialog = dialogInterface as BottomSheetDialog
        bottomSheetBehavior = dialog.behavior
        val measuredHeight = requireView().measuredHeight

        DialogHelper.configureBottomSheet(
            requireContext(),
            bottomSheetBehavior,
            measuredHeight,
        )
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Recomposes whenever the observed LiveData changes. hasInvalidCode is always passed as false,
     * and typing posts each edit back into emailInput, so the code shown comes back through that
     * same LiveData.
     */
    @Composable
    private fun VerificationContent() {
        // Observe ViewModel state
        val verificationCode by verificationViewModel.emailInput.observeAsState("")
        val isTimerFinished by verificationViewModel.timerActive.observeAsState()

        val isResendEnabled by verificationViewModel.resendEnabled.observeAsState(true)
        val timerText by verificationViewModel.timerText.observeAsState()

        VerifyScreen(
            email = email,
            code = verificationCode,
            hasInvalidCode = false,
            resendHasMessage = isResendEnabled,
            message = timerText,
            onCodeEntryChange = { text -> verificationViewModel.emailInput.postValue(text) },
            onOpenEmailApp = ::onOpenEmailApp,
            onVerify = {
                verificationViewModel.submitEmailWithSource(
                    loginSource,
                    isSignupFlow,
                )
            },
            onResendCode = verificationViewModel::resendCode,
            onNeedHelp = ::onHelp,
        )
    }
}
