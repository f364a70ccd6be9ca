package registration.ui

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.auth.LoggingService
import app.livedata.observeEvents
import app.livedata.observeTrigger
import app.ui.DialogHelper
import app.viewmodel4.SignUpViewModel
import com.velmeria.engage.R
import com.velmeria.myveeva.mvde.ui.registration.RegistrationActivity

/**
 * The consent step of registration: the screen supplies its view model, views and the way home,
 * and these defaults react to the sign-up request's outcome.
 */
interface RegistrationStepFragment {
    val lifecycleOwner: LifecycleOwner

    fun getRequiredContext(): Context
    fun getRegistrationActivity(): RegistrationActivity?
    fun getContentView(): View
    fun getConsentViewModel(): SignUpViewModel
    fun dismissAndNavigateHome()

    fun onStepStart() {
        LoggingService.log("Registration consent step started")
    }

    /** Joins the sign-up outcomes to the screen once its view exists. */
    fun onStepResume() {
        val viewModel = getConsentViewModel()
        viewModel.successEvent.observeTrigger(lifecycleOwner) { dismissAndNavigateHome() }
        viewModel.errorEvent.observeTrigger(lifecycleOwner) {
            DialogHelper.showAlertDialog(getRequiredContext(), titleId = R.string.generic_login_fail)
        }
        viewModel.consentDialog.observeEvents(lifecycleOwner) { (title, message) ->
            DialogHelper.showAlertDialog(getRequiredContext(), title = title, message = message)
        }
    }
}
