package registration.ui

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.auth.LoggingService
import app.email.AppStartViewModel
import app.email.EmailVerificationViewModel
import app.livedata.observeEvents
import app.livedata.observeTrigger
import app.ui.DialogHelper
import com.velmeria.engage.R
import com.velmeria.myveeva.mvde.ui.registration.RegistrationActivity

/**
 * The email-code step of registration: the screen supplies its view models, views and navigation,
 * and these defaults react to the code check's outcome.
 */
interface RegistrationStepCallbacks {
    val verificationViewModel: EmailVerificationViewModel
    val parentViewModel: AppStartViewModel
    val registrationActivity: RegistrationActivity
    val registrationActivityOrNull: RegistrationActivity?
    val fragmentView: View
    val viewLifecycle: LifecycleOwner
    val requiredContext: Context

    fun closeScreen()
    fun navigateToHome()
    fun navigateToEnterDetails(firstName: String?, lastName: String?)
    fun navigateToSignupInvite()

    /** With no next sheet of its own, a screen goes on to the details step. */
    fun proceedToNextStep() {
        navigateToEnterDetails(null, null)
    }

    /** Joins the code check's outcomes to the screen once its view exists. */
    fun onScreenReady() {
        verificationViewModel.successEvent.observeTrigger(viewLifecycle) { onSignUpComplete() }
        // Someone new: names typed before the code (a sign-up form's, kept on the activity's view model) go on to the
        // consent step; otherwise the details step asks for them.
        verificationViewModel.signupEvent.observeEvents(viewLifecycle) { names ->
            if (parentViewModel.hasCredentials()) navigateToSignupInvite() else navigateToEnterDetails(names.first, names.second)
        }
        verificationViewModel.wrongCodeEvent.observeTrigger(viewLifecycle) { onVerificationError() }
        verificationViewModel.invalidCodeEvent.observeTrigger(viewLifecycle) { onLinkExpired() }
        verificationViewModel.rateLimitEvent.observeTrigger(viewLifecycle) {
            DialogHelper.showAlertDialog(requiredContext, titleId = R.string.please_try_again_later, messageId = R.string.too_many_login_attempts)
        }
        verificationViewModel.profileEvent.observeEvents(viewLifecycle) { onResendComplete() }
    }

    /** The code goes through the view model's input, which submitEmail reads. */
    fun onEmailCodeSubmitted(email: String, code: String) {
        LoggingService.log("Email code submitted for $email")
        verificationViewModel.emailInput.value = code
        verificationViewModel.submitEmail()
    }

    fun onResendComplete() {
        DialogHelper.showAlertDialog(requiredContext, titleId = R.string.code_resent_title)
    }

    fun onOpenEmailApp() {
        LoggingService.log("Open email app tapped")
        val intent = Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_APP_EMAIL)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        requiredContext.startActivity(intent)
    }

    /** May run on the expiry timer's thread, so the screen closes on the main thread. */
    fun onLinkExpired() {
        registrationActivityOrNull?.runOnUiThread { closeScreen() }
    }

    fun onSignUpComplete() {
        navigateToHome()
    }

    fun onVerificationError() {
        DialogHelper.showAlertDialog(requiredContext, titleId = R.string.generic_login_fail)
    }

    fun onHelp() {
        registrationActivity.sendSupportEmail()
    }
}
