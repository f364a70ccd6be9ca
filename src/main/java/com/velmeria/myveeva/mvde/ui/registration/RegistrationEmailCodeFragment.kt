/*
 * Runs the email-code step of registration as a Compose screen and sends its outcomes on to the
 * next destinations. The UI reads LiveData from the fragment-scoped EmailVerificationViewModel and
 * passes code edits, verify and resend actions back to it. The navigation callbacks read values
 * from the activity-scoped AppStartViewModel. When the view is created, the view model's timer
 * starts and a separate 30-minute link expiration Timer is scheduled. onResume re-checks that
 * deadline in case the task could not act, and onDestroyView cancels the Timer.
 */
package com.velmeria.myveeva.mvde.ui.registration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import app.auth.LoggingService
import app.chat.search.pairWithColor
import app.core.AppState
import app.email.AppStartViewModel
import app.email.EmailVerificationViewModel
import app.navigation.transitions.navigateWithArguments
import app.ui.ComposeViewHelper
import app.ui.KeyboardUtils
import androidx.compose.material.Scaffold
import com.velmeria.engage.R
import com.velmeria.myveeva.shared.HomeActivity
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import dagger.hilt.android.AndroidEntryPoint
import registration.ui.HiltEmailCodeFragment
import registration.ui.SignUpHeader
import registration.ui.RegistrationStepCallbacks
import registration.ui.VerifyScreen
import java.time.ZonedDateTime
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

/**
 * Hilt injects this fragment. The overridden callback members give the base class its context,
 * view, lifecycle owner and activity through require-style accessors, so those that require a
 * value throw if read while the fragment is detached or has no view.
 */
@AndroidEntryPoint
class RegistrationEmailCodeFragment : HiltEmailCodeFragment<ConfigurableFragment.NoConfig>(), RegistrationStepCallbacks {
    override val parentViewModel: AppStartViewModel by activityViewModels()
    /**
     * Only startLinkExpirationTimer sets this. onResume can read it because onViewCreated runs
     * before onResume; reading it before then would throw for an uninitialized lateinit.
     */
    lateinit var linkExpirationTimer: TimerTask
    /**
     * Kept so that onDestroyView can cancel the pending expiration task. It is null before the
     * view is set up and after the view is destroyed.
     */
    private var linkExpirationTimerThread: Timer? = null

    /**
     * Both the header's back action and closeScreen lead here, passing an empty Bundle with the
     * new-task and clear-task flags.
     */
    fun navigateToEmailEntry() {
        findNavController().navigateWithArguments(
                R.id.action_registrationEmailCodeFragment_to_registrationEmailFragment,
                Bundle(),
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
    }

    /**
     * Bundle.putString accepts null, so a missing name is stored under "first" or "last" as null.
     */
    override fun navigateToEnterDetails(firstName: String?, lastName: String?) {
        findNavController().navigate(
            R.id.action_registrationEmailCodeFragment_to_registrationEnterDetailsFragment,
            Bundle().apply {
                putString("first", firstName)
                putString("last", lastName)
            }
        )
    }

    override val registrationActivity: RegistrationActivity
        get() = requireActivity() as RegistrationActivity

    override fun navigateToSignupInvite() {
        findNavController().navigate(R.id.action_registrationEmailCodeFragment_to_registrationCommunicationConsentFragment)
    }

    override fun navigateToHome() {
        // The keyboard is hidden while requireView still has a view, before navigation leaves this
        // screen.
        KeyboardUtils.hideKeyboard(requireContext(), requireView())
        // The link argument is the access code when present and otherwise the deeplink from
        // deeplinkInstructions, which may also be null.
        findNavController().navigateWithArguments(
            R.id.action_registrationEmailCodeFragment_to_homeActivity,
            HomeActivity.createBundle(
                parentViewModel.connectionAction,
                "SIGNED_IN",
                parentViewModel.accessCode ?: parentViewModel.deeplinkInstructions?.deeplink,
                false
            ),
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        // The safe call makes this do nothing if the fragment is already detached.
        activity?.finish()
    }

    override val verificationViewModel: EmailVerificationViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        LoggingService.log("Email code screen shown")
        // Each shown value is read with observeAsState, so the screen recomposes when the view
        // model posts new values.
        return ComposeView(context = requireContext()).apply {
            ComposeViewHelper.setComposeContent(this@apply) {
                val profileEmail = verificationViewModel.profileEmail.observeAsState()
                // The defaults "" and true are shown until emailInput and resendEnabled hold
                // values. Typed code goes back through postValue, so a new entry appears only
                // after the main thread delivers it.
                val emailText = verificationViewModel.emailInput.observeAsState("")
                val timerActive = verificationViewModel.timerActive.observeAsState()
                val resendEnabled = verificationViewModel.resendEnabled.observeAsState(true)
                val timerText = verificationViewModel.timerText.observeAsState()
                Scaffold(
                    modifier = Modifier.background(
                        Brush.horizontalGradient(
                            R.color.color_primary.pairWithColor(0f),
                            R.color.color_primary_dark.pairWithColor(1f)
                        )
                    ),
                    topBar = {
                        SignUpHeader(isDarkMode = false, onBack = { navigateToEmailEntry() })
                    },
                    content = {
                        VerifyScreen(
                            email = profileEmail.value ?: "",
                            code = emailText.value,
                            hasInvalidCode = false,
                            resendHasMessage = resendEnabled.value,
                            message = timerText.value,
                            onCodeEntryChange = { code ->
                                verificationViewModel.emailInput.postValue(code)
                            },
                            onOpenEmailApp = ::onOpenEmailApp,
                            onVerify = verificationViewModel::submitEmail,
                            onResendCode = verificationViewModel::resendCode,
                            onNeedHelp = ::onHelp
                        )
                    }
                )
            }
        }
    }

    override fun onDestroyView() {
        // Cancelling the Timer drops the pending task so that it cannot call onLinkExpired after
        // the view is gone. Nulling the field leaves a new view free to start a fresh Timer.
        linkExpirationTimerThread?.cancel()
        linkExpirationTimerThread = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        verificationViewModel.timerActive.postValue(true)
    }

    override fun onResume() {
        super.onResume()
        // The timer task calls onLinkExpired only while AppState reports enabled, so enabling it
        // here lets a later firing act.
        AppState.enable()
        // This fires when the task's scheduled time lies between 1 and now in epoch milliseconds.
        // For example, with setup at t the deadline is t+1,800,000; resuming at t+1,860,000 falls
        // in range and expires the link, while t+1,200,000 does not. The scheduled time never
        // changes, so every resume after the deadline calls onLinkExpired again.
        if (linkExpirationTimer.scheduledExecutionTime() in 1..ZonedDateTime.now().toInstant().toEpochMilli()) {
            LoggingService.log("Email link expired")
            onLinkExpired()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The link deadline is scheduled before onScreenReady is called.
        verificationViewModel.startTimer()
        startLinkExpirationTimer()
        onScreenReady()
    }

    // The emailed link expires 30 minutes after the screen is set up
    fun startLinkExpirationTimer() {
        // This is not a daemon thread, so the pending task keeps the timer thread alive until it
        // runs or the view is destroyed. Each call creates a new Timer.
        val timer = Timer("Link Expiration", false)
        linkExpirationTimerThread = timer
        // The one-shot delay is 1,800,000 ms from this call.
        val duration = TimeUnit.MINUTES.toMillis(30L)
        linkExpirationTimer = object : TimerTask() {
            override fun run() {
                // run executes on the Timer's own thread, not the main thread. If AppState is not
                // enabled when it fires, the expiry is left to the check in onResume.
                if (AppState.isEnabled()) {
                    LoggingService.log("Email link expired")
                    onLinkExpired()
                }
            }
        }
        // The task is scheduled with no period, so it runs at most once per Timer.
        timer.schedule(linkExpirationTimer, duration)
    }

    override val requiredContext: Context get() = requireContext()
    override val viewLifecycle: LifecycleOwner get() = viewLifecycleOwner
    override val fragmentView: View get() = requireView()
    /**
     * Unlike registrationActivity, this returns null instead of throwing when the activity is
     * missing or is not a RegistrationActivity.
     */
    override val registrationActivityOrNull: RegistrationActivity? get() = activity as? RegistrationActivity
    override fun closeScreen() {
        navigateToEmailEntry()
    }
}
